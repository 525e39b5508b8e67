/*
 * Looks up the tab strip, pager, back arrow and title of a GoodsHomeActivity by id and stores them
 * in its fields, then nulls them again when unbind is called. The target reference is kept only
 * between these two steps, so a second unbind finds it null and throws.
 */
package gaia.logistics;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.umeng.message.lib.R;

public class GoodsHomeActivity_ViewBinding<T extends GoodsHomeActivity> implements Unbinder {
    private T target;

    public GoodsHomeActivity_ViewBinding(T target, View view) {
        this.target = target;
        // All four views are required; a missing id or a wrong view type raises an exception
        // during construction.
        target.mTabLayout = Utils.findRequiredViewAsType(view, 2131231091, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(view, 2131231145, "field 'mViewPager'", ViewPager.class);
        target.mCashierBack = Utils.findRequiredViewAsType(view, 2131230766, "field 'mCashierBack'", ImageView.class);
        target.mCashierTitle = Utils.findRequiredViewAsType(view, R.id.title, "field 'mCashierTitle'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mTabLayout = null;
        target.mViewPager = null;
        target.mCashierBack = null;
        target.mCashierTitle = null;
        this.target = null;
    }
}
