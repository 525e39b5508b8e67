/*
 * Adapts a collection holder into a Callback. When invoked, it ignores its own arguments and
 * passes the holder's current product, in a one-element ProductDetail array, on to the wrapped
 * callback.
 */
package gaia.home.adapter;

import gaia.home.bean.ProductDetail;
import gaia.util.Callback;

final class CollectionItemCallback implements Callback {
    private final CollectionAdapter.CollectionHolder holder;
    private final Callback callback;

    CollectionItemCallback(CollectionAdapter.CollectionHolder holder, Callback callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void accept(Object[] objects) {
        CollectionAdapter.CollectionHolder collectionHolder = this.holder;
        Callback callback = this.callback;

        // The product is forwarded only when this check on the callback passes; otherwise the call
        // does nothing.
        if (android.support.constraint.a.a.h.c(callback)) {
            callback.accept(new ProductDetail[]{collectionHolder.product});
        }
    }
}
