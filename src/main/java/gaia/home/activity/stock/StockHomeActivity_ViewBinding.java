/*
 * ButterKnife binding for StockHomeActivity. The constructor looks up each required view in source
 * by id and stores it in the matching activity field, and unbind clears those fields and the
 * stored target.
 */
package gaia.home.activity.stock;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.umeng.message.lib.R;

public class StockHomeActivity_ViewBinding<T extends StockHomeActivity> implements Unbinder {

    private T target;

    public StockHomeActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view is missing or has another type, naming the
        // quoted field in its message.
        target.mCashierBack = Utils.findRequiredViewAsType(source, 2131230766, "field 'mCashierBack'", ImageView.class);
        target.mCashierTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mCashierTitle'", TextView.class);
        target.mCashierTabLayout = Utils.findRequiredViewAsType(source, 2131230943, "field 'mCashierTabLayout'", TabLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, 2131231091, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, 2131231145, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public final void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call fails instead of silently doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mCashierBack = null;
        target.mCashierTitle = null;
        target.mCashierTabLayout = null;
        target.tabLayout = null;
        target.viewPager = null;

        this.target = null;
    }
}
