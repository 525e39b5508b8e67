/*
 * Holds a version number and name; versionCode starts at 0 instead of null, so getVersionCode
 * returns 0 until a value is set.
 */
package gaia.home.bean;

public final class Version {
    private Integer versionCode = 0;
    private String versionName;

    public final Integer getVersionCode() {
        return versionCode;
    }

    public final String getVersionName() {
        return versionName;
    }

    public final void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }

    public final void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
