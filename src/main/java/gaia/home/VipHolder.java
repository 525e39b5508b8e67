/*
 * Gives out a VipManager: getVipManager casts and returns whatever vipLazy.a() yields, and vipLazy
 * is a static field built once, at class load, from VipManagerFactory.INSTANCE.
 */
package gaia.home;

import c.b.b.m;
import c.b.b.t;

public final class VipHolder {
    private static c.d.d_2[] $$delegatedProperties = {(c.d.d_2) t.a(new m(t.a(VipHolder.class, "app_gaiaRelease"), "selectVip",
            "getSelectVip()Lgaia/home/VipManager;"))};
    private static final c.b_2 vipLazy = c.c_2.a((c.b.a.a_2) VipManagerFactory.INSTANCE);

    /**
     * 获取选择会员
     */
    public static final VipManager getVipManager() {
        return (VipManager) vipLazy.a();
    }
}
