/*
 * Maps a tapped entry label on the more-domain page to the screen it opens. a() casts the argument
 * to String, switches on it, and starts the matching screen through
 * android.support.constraint.a.a.h.a or a start helper. It logs an analytics event for three of
 * the entries and returns c.i.a. The remindNumRes and map constructor arguments are not kept.
 */
package gaia.home.activity.home;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import gaia.home.activity.cashier.CashierSaleOrderActivity;
import gaia.home.activity.cashier.SaleOrderActivity;
import gaia.home.activity.stock.StockHomeActivity;
import gaia.home.bean.AccountInfo;
import gaia.home.response.RemindNumRes;
import gaia.logistics.GoodsHomeActivity;
import gaia.wallet.WalletHomeActivity;

import java.util.Map;

final class MoreDomainClickLambda extends c.b.b.i implements c.b.a.b_2 {

    private MoreDomainActivity activity;

    MoreDomainClickLambda(MoreDomainActivity activity, RemindNumRes remindNumRes, Map map) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object a(Object obj) {
        // The cast fails for an argument that is not a String, and switching on a null string
        // throws NullPointerException.
        String it = (String) obj;
        switch (it) {
            case "\u5e93\u5b58":
                MobclickAgent.onEvent((Context) MoreDomainActivity.getActivity(activity), "rcdj_kc");
                android.support.constraint.a.a.h.a((Context) MoreDomainActivity.getActivity(activity),
                        StockHomeActivity.class);
                break;
            case "\u6536\u8d27":
                // This entry and the next both open GoodsHomeActivity; they differ only in the
                // boolean flag and the analytics event id.
                GoodsHomeActivity.start((Context) MoreDomainActivity.getActivity(activity), true);
                MobclickAgent.onEvent((Context) MoreDomainActivity.getActivity(activity), "rcdj_sh");
                break;
            case "\u8c03\u8d27":
                MobclickAgent.onEvent((Context) MoreDomainActivity.getActivity(activity), "rcdj_dh");
                GoodsHomeActivity.start((Context) MoreDomainActivity.getActivity(activity), false);
                break;
            case "\u9500\u552e\u5355":
                android.support.constraint.a.a.h.a((Context) MoreDomainActivity.getActivity(activity),
                        CashierSaleOrderActivity.class);
                break;
            case "\u9884\u552e\u5355":
                android.support.constraint.a.a.h.a((Context) MoreDomainActivity.getActivity(activity),
                        SaleOrderActivity.class);
                break;
            case "\u5e97\u94fa\u94b1\u5305":
                android.support.constraint.a.a.h.a((Context) MoreDomainActivity.getActivity(activity),
                        WalletHomeActivity.class);
                break;
            // Any label that matches no case lands here, including a new or misspelt one, instead
            // of being ignored.
            default: {
                // Any other entry opens the sales report page
                Context context = (Context) MoreDomainActivity.getActivity(activity);
                // The store id is read at tap time and substituted for %s. For example, a store id
                // of 42 yields a URL ending in storeId=42.
                String url = String.format("https://api.shop.example/api/v1/h5/reportForm/salesMoney?storeId=%s",
                        Long.valueOf(AccountInfo.accountInfo().storeId));
                WebViewActivity.start(context, url);
                break;
            }
        }
        return c.i.a;
    }
}
