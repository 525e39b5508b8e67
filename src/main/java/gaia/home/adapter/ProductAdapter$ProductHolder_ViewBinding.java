/*
 * Connects a ProductAdapter.ProductHolder to its item view. The constructor looks up the three
 * image slots, the name, the tag icon, and the price, profit and tag price texts by id and
 * expected class. unbind sets all eight fields back to null, so none of them can be used
 * afterwards.
 */
package gaia.home.adapter;

import gaia.store.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import gaia.store.widget.EllipsizeTextView;

public class ProductAdapter$ProductHolder_ViewBinding<T extends ProductAdapter.ProductHolder> implements Unbinder {
    private T target;

    public ProductAdapter$ProductHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.image1 = butterknife.a.a_2.a(source, R.id.image1, "field 'image1'", ImageView.class);
        target.image2 = butterknife.a.a_2.a(source, R.id.image2, "field 'image2'", ImageView.class);
        target.image3 = butterknife.a.a_2.a(source, R.id.image3, "field 'image3'", ImageView.class);
        target.name = butterknife.a.a_2.a(source, R.id.name, "field 'name'", EllipsizeTextView.class);
        target.mTagIcon = butterknife.a.a_2.a(source, R.id.tag_icon, "field 'mTagIcon'", TextView.class);
        target.price = butterknife.a.a_2.a(source, R.id.price, "field 'price'", TextView.class);
        target.profit = butterknife.a.a_2.a(source, R.id.profit, "field 'profit'", TextView.class);
        target.tagPrice = butterknife.a.a_2.a(source, R.id.tag_price, "field 'tagPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Once target is null the binding is spent, so a repeated unbind throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.image1 = null;
        target.image2 = null;
        target.image3 = null;
        target.name = null;
        target.mTagIcon = null;
        target.price = null;
        target.profit = null;
        target.tagPrice = null;

        // Clearing the holder reference comes last, after the views, and is what makes a later
        // unbind call fail the check above.
        this.target = null;
    }
}
