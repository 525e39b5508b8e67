/*
 * Binds the five view fields of WalletListActivity to views found by id in source. unbind sets
 * them back to null and clears the target.
 */
package gaia.wallet;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.umeng.message.lib.R;

public class WalletListActivity_ViewBinding<T extends WalletListActivity> implements Unbinder {
    private T target;

    public WalletListActivity_ViewBinding(T target, View source) {
        this.target = target;

        // mCashierTabLayout is bound to the menu id. The tab layout that onCreate links to the
        // ViewPager is mTabLayout, bound to the tablayout id.
        target.mCashierBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mCashierBack'", ImageView.class);
        target.mCashierTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mCashierTitle'", TextView.class);
        target.mCashierTabLayout = Utils.findRequiredViewAsType(source, R.id.menu, "field 'mCashierTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    }

    @Override
    public final void unbind() {
        // After a successful unbind the target is null, so calling it again throws
        // IllegalStateException.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mCashierBack = null;
        target.mCashierTitle = null;
        target.mCashierTabLayout = null;
        target.mViewPager = null;
        target.mTabLayout = null;
        this.target = null;
    }
}
