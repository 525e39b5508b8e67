/*
 * Binds a product header holder to five views (image, name, price, delivery number and tab strip).
 * Each view is found by id in the inflated row and cast to its widget type. unbind nulls all five
 * fields and then the target, so any further unbind call throws instead of clearing twice.
 */
package gaia.logistics;

import gaia.store.R;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GoodDetailActivity$ProductHolder_ViewBinding<T extends GoodDetailActivity.ProductHolder> implements Unbinder {
    private T target;

    public GoodDetailActivity$ProductHolder_ViewBinding(T target, View view) {
        this.target = target;
        target.mImg = Utils.findRequiredViewAsType(view, R.id.iv_img, "field 'mImg'", ImageView.class);
        target.mName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'mName'", TextView.class);
        target.mPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'mPrice'", TextView.class);
        target.mDeliveryNo = Utils.findRequiredViewAsType(view, R.id.tv_delivery_no, "field 'mDeliveryNo'", TextView.class);
        // A missing id, or a view of another type, makes the constructor throw with the field's
        // name in the message.
        target.tabLayout = Utils.findRequiredViewAsType(view, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    public final void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.mImg = null;
            target.mName = null;
            target.mPrice = null;
            target.mDeliveryNo = null;
            target.tabLayout = null;
            this.target = null;
        }
    }
}
