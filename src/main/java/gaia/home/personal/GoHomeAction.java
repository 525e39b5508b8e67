/*
 * Asks BaseActivity.finishAllExcept to close the activities other than HomeActivity, which it
 * identifies by class name; it holds no state, so the single INSTANCE is shared.
 */
package gaia.home.personal;

import gaia.home.activity.home.HomeActivity;
import gaia.store.base.BaseActivity;

final class GoHomeAction extends c.b.b.i implements c.b.a.a_2 {
    @Override
    public final Object a() {
        BaseActivity.finishAllExcept(HomeActivity.class.getName());
        return c.i.a;
    }

    GoHomeAction() {
        super(0);
    }

    public static final GoHomeAction INSTANCE = new GoHomeAction();
}
