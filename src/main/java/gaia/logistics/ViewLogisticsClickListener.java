/*
 * Passes the holder's activity context, ViewLogisticsActivity.class and a bundle with the delivery
 * id under the "index" key to h.a; the objects argument is ignored.
 */
package gaia.logistics;

import android.os.Bundle;
import android.support.constraint.a.a.h;

import gaia.util.Callback;

final class ViewLogisticsClickListener implements Callback {
    private final GoodDetailActivity.ExpressAdapter.ExpressHolder holder;

    ViewLogisticsClickListener(GoodDetailActivity.ExpressAdapter.ExpressHolder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Object[] objects) {
        GoodDetailActivity.ExpressAdapter.ExpressHolder self = holder;
        Bundle bundle = new Bundle();
        bundle.putLong("index", self.detail.id);
        h.a(self.adapter.activity.current, ViewLogisticsActivity.class, bundle);
    }
}
