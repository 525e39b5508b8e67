/*
 * ButterKnife binding that fills the four @BindView fields of PurchaseOrderListActivity from a
 * root view and clears them in unbind. A missing or wrongly typed view makes
 * findRequiredViewAsType throw during construction.
 */
package gaia.home.activity.home;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.umeng.message.lib.R;

public class PurchaseOrderListActivity_ViewBinding<T extends PurchaseOrderListActivity> implements Unbinder {
    /**
     * Null after unbind, which makes a repeated unbind throw IllegalStateException.
     */
    private T target;

    public PurchaseOrderListActivity_ViewBinding(T t, View view) {
        this.target = t;
        t.mBack = (ImageView) Utils.findRequiredViewAsType(view, 2131230766, "field 'mBack'", ImageView.class);
        t.mTitle = (TextView) Utils.findRequiredViewAsType(view, R.id.title, "field 'mTitle'", TextView.class);
        t.tabLayout = (TabLayout) Utils.findRequiredViewAsType(view, 2131231091, "field 'tabLayout'", TabLayout.class);
        t.mViewPager = (ViewPager) Utils.findRequiredViewAsType(view, 2131231145, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public final void unbind() {
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.mBack = null;
        t.mTitle = null;
        t.tabLayout = null;
        t.mViewPager = null;
        // Cleared last, after the fields, so the binding no longer refers to the activity.
        this.target = null;
    }
}
