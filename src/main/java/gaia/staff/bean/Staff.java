package gaia.staff.bean;

/**
 * One employee of the store. An empty instance is also posted on EventBus to say the staff list
 * changed.
 */
public class Staff {
    public long id;
    public String name;
    public String mobile;
    public String logo;
    //职位: 老板, 店长, ...
    public String positionName;
    //是否可查看权限
    public boolean viewFlag;
}
