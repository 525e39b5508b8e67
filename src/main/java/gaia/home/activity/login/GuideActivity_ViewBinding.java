/*
 * Assigns the guide screen's ViewPager from the inflated layout to the activity's field on
 * construction and nulls it in unbind. unbind throws IllegalStateException if called twice,
 * because the first call clears the target reference.
 */
package gaia.home.activity.login;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GuideActivity_ViewBinding<T extends GuideActivity> implements Unbinder {
    private T target;

    public GuideActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, 2131231145, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public final void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mViewPager = null;

        this.target = null;
    }
}
