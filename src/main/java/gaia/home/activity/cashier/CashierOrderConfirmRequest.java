/*
 * Request callback that confirms a cashier sale. It supplies the endpoint, a body built from the
 * current sale items and VIP, and CashierSaleOrderRes as the response type. On success it updates
 * local sale state and hands the new order's id, number, amount and product count to h.a. On error
 * it shows the error text as a toast.
 */
package gaia.home.activity.cashier;

import gaia.home.bean.AccountInfo;
import gaia.home.bean.ColorStandard;
import gaia.home.bean.ProductDetail;
import gaia.home.bean.SaleData;
import gaia.home.bean.VIPBean;
import gaia.home.request.CashierConfirmOrderReq;
import gaia.home.response.CashierSaleOrderRes;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;
import gaia.wallet.bean.WalletRefresh;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CashierOrderConfirmRequest implements RequestCallback {
    private CashierHomeActivity activity;
    /**
     * Raw list whose elements must be SaleData; getBody casts each one and calls getSaleData on
     * it, so any other element type throws ClassCastException there.
     */
    private List items;

    CashierOrderConfirmRequest(CashierHomeActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public String getUrl() {
        return "https://backend.example/api/v2/sales/confirmation";
    }

    @Override
    public void onSuccess(Object response) {
        // This cast holds only because getResponseType declares CashierSaleOrderRes.
        CashierSaleOrderRes res = (CashierSaleOrderRes)response;
        // Calls deleteDb with "1" before reloadSales, so the reload runs after the deletion, and
        // the wallet refresh event is posted after both.
        SaleData.Companion.deleteDb("1");
        CashierHomeActivity.reloadSales(this.activity);
        EventBus.getDefault().post(WalletRefresh.REFRESH);
        // A null product count is sent as 0.
        Integer proNum = res.getProNum();
        android.support.constraint.a.a.h.a(this.activity, res.getId(), null, res.getSalesOrderNo(), res.getOrderAmount(),
                proNum != null ? proNum.intValue() : 0, BigDecimal.ZERO);
    }

    @Override
    public void onError(String error) {
        ToastUtils.show((CharSequence)error);
    }

    @Override
    public String getLoadingMessage() {
        return "";
    }

    @Override
    public Object getBody() {
        CashierConfirmOrderReq confirmOrderRequest = new CashierConfirmOrderReq();
        VIPBean vipBean = CashierHomeActivity.getVipBean(this.activity);
        // vipId stays null when the activity has no VIP selected, so a sale without a member is
        // still sent.
        confirmOrderRequest.vipId = vipBean != null ? Long.valueOf(vipBean.id) : null;
        confirmOrderRequest.storeId = AccountInfo.accountInfo().storeId;

        // Keeps one entry per sale item, in list order, including nulls returned by getSaleData;
        // the grouping loop below skips those nulls.
        List<ProductDetail> details = new ArrayList<>(items.size());
        for (SaleData saleData : (List<SaleData>)items) {
            details.add(saleData.getSaleData());
        }

        // group the sold items by product, keeping their first-seen order
        Map<Long, List<ProductDetail>> byProduct = new LinkedHashMap<>();
        for (ProductDetail detail : details) {
            if (detail == null) {
                continue;
            }
            // Details sharing a key land in the same list. For example, keys 5, 7, 5 give two
            // groups, 5 with two details and 7 with one, in that order. A null key is also allowed
            // by LinkedHashMap and forms its own group.
            List<ProductDetail> group = byProduct.get(detail.key);
            if (group == null) {
                group = new ArrayList<>();
                byProduct.put(detail.key, group);
            }
            group.add(detail);
        }

        List<CashierConfirmOrderReq.ProductItem> products = new ArrayList<>(byProduct.size());
        for (Map.Entry<Long, List<ProductDetail>> entry : byProduct.entrySet()) {
            CashierConfirmOrderReq.ProductItem productItem = new CashierConfirmOrderReq.ProductItem();
            productItem.productId = entry.getKey();
            List<CashierConfirmOrderReq.StandardItem> standards = new ArrayList<>(entry.getValue().size());
            // Each detail in a group becomes one StandardItem, so product 5 in the example above
            // gets two standards.
            for (ProductDetail it : entry.getValue()) {
                CashierConfirmOrderReq.StandardItem standardItem = new CashierConfirmOrderReq.StandardItem();
                ColorStandard colorStandard = it.colorStandard;
                // A detail without a colorStandard still yields a StandardItem, with both num and
                // id left null.
                standardItem.num = colorStandard != null ? colorStandard.num : null;
                ColorStandard standard = it.colorStandard;
                standardItem.id = standard != null ? standard.id : null;
                standards.add(standardItem);
            }
            productItem.standards = standards;
            products.add(productItem);
        }
        confirmOrderRequest.products = products;
        return confirmOrderRequest;
    }

    @Override
    public Object getTag() {
        // The activity is returned as the tag for this request.
        return this.activity;
    }

    @Override
    public Class<CashierSaleOrderRes> getResponseType() {
        return CashierSaleOrderRes.class;
    }
}
