/*
 * Handles a click on a sale order row of the wallet log detail: it takes the SaleOrderItem and
 * passes its commodity id, together with the parent request's activity, to openProductDetail.
 */
package gaia.home.personal;

import gaia.home.bean.SaleOrderItem;
import gaia.wallet.res.WalletLogDetailRes;

final class SaleOrderItemClickAction extends c.b.b.i implements c.b.a.b_2 {
    SaleOrderItemClickAction(WalletLogDetailRequest parent, WalletLogDetailRes walletDetail) {
        super(1);
        this.parent = parent;
    }

    @Override
    public final Object a(Object it) {
        c.b.b.h.b((SaleOrderItem) it, "it");
        android.support.constraint.a.a.h.openProductDetail(this.parent.activity, ((SaleOrderItem) it).getCommodityId());
        return c.i.a;
    }

    private WalletLogDetailRequest parent;
}
