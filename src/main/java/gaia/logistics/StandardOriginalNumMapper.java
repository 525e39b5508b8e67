/*
 * Records each standard's loaded deliverNum as originalNum before any edits, then adds the
 * standard to colorStandards, the list that UpdateDeliverRequest later sends as
 * examineStandardReqs.
 */
package gaia.logistics;

import gaia.home.bean.ColorStandard;

final class StandardOriginalNumMapper implements b.a.d.d_2 {
    private final ModifyOrderNumActivity.StandardAdapter adapter;

    StandardOriginalNumMapper(ModifyOrderNumActivity.StandardAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object a(Object o) {
        ModifyOrderNumActivity.StandardAdapter adapter = this.adapter;
        ColorStandard t = (ColorStandard) o;
        t.originalNum = t.deliverNum;
        adapter.activity.colorStandards.add(t);
        return t;
    }
}
