package gaia.staff.bean;

/**
 * One store permission; id is one of the codes in StorePermissionConfig.
 */
public class StorePermission {
    public long id;
    public String name;
    //是否拥有
    public boolean has;
}
