/*
 * Function object whose a() builds a new VipManager on each call; its single INSTANCE is the one
 * VipHolder passes in.
 */
package gaia.home;

import c.b.b.i;

final class VipManagerFactory extends i implements c.b.a.a_2 {
    public static final VipManagerFactory INSTANCE = new VipManagerFactory();

    VipManagerFactory() {
        super(0);
    }

    @Override
    public final Object a() {
        return new VipManager();
    }
}
