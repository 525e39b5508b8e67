/*
 * Stored version record that decides whether the guide is shown.
 */
package gaia.home.bean;

import org.litepal.b.d_2;

public class GuideBean extends d_2 {
    public String version;
    public int versionCode;

    public static boolean isToGuide() {
        GuideBean guideBean = d_2.findFirst(GuideBean.class);
        // True when no row is stored or the stored versionCode is below 5008.
        return guideBean == null || 5008 > guideBean.versionCode;
    }
}
