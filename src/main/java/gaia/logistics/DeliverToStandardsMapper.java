/*
 * Serves as the first flatMap step in PreUpdateModifyOrderRequest: for each delivery it appends
 * the product row and then that product's standards to the adapter's items, and emits those
 * standards one by one downstream.
 */
package gaia.logistics;

import gaia.logistics.bean.ExpressDetail;

final class DeliverToStandardsMapper implements b.a.d.d_2 {
    private final ModifyOrderNumActivity.StandardAdapter adapter;

    DeliverToStandardsMapper(ModifyOrderNumActivity.StandardAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object a(Object o) {
        ModifyOrderNumActivity.StandardAdapter adapter = this.adapter;
        ExpressDetail.Deliver t = (ExpressDetail.Deliver) o;
        adapter.items.add(t.commodityResp);
        adapter.items.addAll(t.commodityResp.standards);
        return io.reactivex.Flowable.fromIterable(t.commodityResp.standards);
    }
}
