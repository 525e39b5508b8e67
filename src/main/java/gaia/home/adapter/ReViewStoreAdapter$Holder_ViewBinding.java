/*
 * Connects a ReViewStoreAdapter.Holder to its item view: the constructor looks up img, status and
 * view by id and expected class, and unbind sets the three fields back to null and then drops the
 * holder.
 */
package gaia.home.adapter;

import gaia.store.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

public class ReViewStoreAdapter$Holder_ViewBinding<T extends ReViewStoreAdapter.Holder> implements Unbinder {
    private T target;

    public ReViewStoreAdapter$Holder_ViewBinding(T target, View source) {
        this.target = target;

        target.img = butterknife.a.a_2.a(source, R.id.img, "field 'img'", ImageView.class);
        target.status = butterknife.a.a_2.a(source, R.id.status, "field 'status'", TextView.class);
        target.view = butterknife.a.a_2.a(source, R.id.view, "field 'view'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A cleared target means unbind already ran, so calling it again throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.img = null;
        target.status = null;
        target.view = null;

        this.target = null;
    }
}
