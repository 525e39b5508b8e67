/*
 * Long-click listener that sends the holder's current product, in a one-element ProductDetail
 * array, to a callback.
 */
package gaia.home.adapter;

import android.view.View;

import gaia.home.bean.ProductDetail;
import gaia.util.Callback;

final class CollectionLongClickListener implements View.OnLongClickListener {
    private final CollectionAdapter.CollectionHolder holder;
    private final Callback callback;

    CollectionLongClickListener(CollectionAdapter.CollectionHolder holder, Callback callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final boolean onLongClick(View it) {
        CollectionAdapter.CollectionHolder collectionHolder = this.holder;
        Callback callback = this.callback;

        // Returning true consumes the long click once the product is sent. When the check on the
        // callback fails, false leaves the event unconsumed.
        if (android.support.constraint.a.a.h.c(callback)) {
            callback.accept(new ProductDetail[]{collectionHolder.product});
            return true;
        }

        return false;
    }
}
