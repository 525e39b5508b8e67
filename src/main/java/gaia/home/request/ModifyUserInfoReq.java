/*
 * Each profile field is a private boxed value reached through a final getter and setter pair, so a
 * field left unset reads as null.
 */
package gaia.home.request;

/**
 * 修改用户信息请求bean
 */
public final class ModifyUserInfoReq {

    private String username;
    private String avatar;
    /**
     * Sex and age are Integer rather than int, so an unset value is null instead of reading as 0.
     */
    private Integer sex;
    private Integer age;
    /**
     * Long, so it stays null until setOrgId is called.
     */
    private Long orgId;


    public final Integer getAge() {
        return this.age;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final Long getOrgId() {
        return this.orgId;
    }

    public final Integer getSex() {
        return this.sex;
    }

    public final String getUsername() {
        return this.username;
    }


    public final void setAge(Integer age) {
        this.age = age;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public final void setSex(Integer sex) {
        this.sex = sex;
    }

    public final void setUsername(String username) {
        this.username = username;
    }

}
