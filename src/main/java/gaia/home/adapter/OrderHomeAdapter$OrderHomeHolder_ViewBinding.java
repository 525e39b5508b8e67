/*
 * Connects an OrderHomeAdapter.OrderHomeHolder to its item view: the constructor looks up img,
 * name, attribute and money by id and expected view class, and unbind sets all four back to null
 * before dropping the holder.
 */
package gaia.home.adapter;

import gaia.store.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import gaia.store.widget.EllipsizeTextView;

public class OrderHomeAdapter$OrderHomeHolder_ViewBinding<T extends OrderHomeAdapter.OrderHomeHolder> implements Unbinder {
    private T target;

    public OrderHomeAdapter$OrderHomeHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.img = butterknife.a.a_2.a(source, R.id.img, "field 'img'", ImageView.class);
        target.name = butterknife.a.a_2.a(source, R.id.name, "field 'name'", EllipsizeTextView.class);
        target.attribute = butterknife.a.a_2.a(source, R.id.attribute, "field 'attribute'", TextView.class);
        target.money = butterknife.a.a_2.a(source, R.id.money, "field 'money'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing
        // anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.img = null;
        target.name = null;
        target.attribute = null;
        target.money = null;

        this.target = null;
    }
}
