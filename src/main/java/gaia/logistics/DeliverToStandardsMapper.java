package gaia.logistics;

import gaia.logistics.res.ModifyOrderRes;

final class DeliverToStandardsMapper implements b.a.d.d_2 {
    private final ModifyOrderNumActivity.StandardAdapter adapter;

    DeliverToStandardsMapper(ModifyOrderNumActivity.StandardAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object a(Object o) {
        ModifyOrderNumActivity.StandardAdapter adapter = this.adapter;
        ModifyOrderRes.Deliver t = (ModifyOrderRes.Deliver) o;
        adapter.rows.add(t.commodityResp);
        adapter.rows.addAll(t.commodityResp.standards);
        return io.reactivex.Flowable.fromIterable(t.commodityResp.standards);
    }
}
