/*
 * Request callback that posts the pre-sale basket of a PreSaleHomeActivity to the save endpoint.
 * getBody builds a SavePreSaleReq from the account's store id, the screen's selected VIP, a fixed
 * delivery method of 1 and the store's detail address. It turns each basket row into a SaveSale of
 * standard id, price and quantity. On success it clears locally stored sale data and reloads the
 * screen's list; when a response body arrived, it also posts a wallet refresh event and passes the
 * order's id, order number, amount and product count on. Errors are shown as a toast.
 */
package gaia.home.activity.cashier;

import gaia.home.bean.AccountInfo;
import gaia.home.bean.ColorStandard;
import gaia.home.bean.ProductDetail;
import gaia.home.bean.SaleData;
import gaia.home.bean.SaveSale;
import gaia.home.bean.VIPBean;
import gaia.home.adapter.SaleAdapter;
import gaia.home.request.SavePreSaleReq;
import gaia.home.response.SaleOrderRes;
import gaia.home.response.StoreInfoRes;
import gaia.store.http.request.RequestCallback;
import gaia.store.ToastUtils;
import gaia.wallet.bean.WalletRefresh;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public final class PreSaleSaveRequest implements RequestCallback {
    private PreSaleHomeActivity activity;
    PreSaleSaveRequest(PreSaleHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final String getUrl() {
        return "https://store.retail.example/api/v3/presaleOrder/savePresale";
    }

    @Override
    public final void onSuccess(Object response) {
        SaleOrderRes orderRes = (SaleOrderRes)response;
        // Local data is cleared and the list reloaded before the null check, so the basket empties
        // even when the response body is null.
        SaleData.Companion.deleteDb("2");
        PreSaleHomeActivity.reloadSaleList(this.activity);
        if(orderRes != null) {
            EventBus.getDefault().post(WalletRefresh.REFRESH);
            PreSaleHomeActivity homeActivity = this.activity;
            Long id = orderRes.getId();
            String presaleOrderSn = orderRes.getPresaleOrderSn();
            BigDecimal orderAmount = orderRes.getOrderAmount();
            Integer proNum = orderRes.getProNum();
            // A null product count is passed as 0, and the last argument is always BigDecimal.ZERO
            // on this path.
            android.support.constraint.a.a.h.a(homeActivity, id, presaleOrderSn, null, orderAmount, proNum != null?proNum.intValue():0, BigDecimal.ZERO);
        }

    }

    @Override
    public final void onError(String s) {
        ToastUtils.showError((CharSequence)s);
    }

    @Override
    public final String getLoadingMessage() {
        return "";
    }

    @Override
    public final Object getBody() {
        SavePreSaleReq request = new SavePreSaleReq();
        request.setStoreId(AccountInfo.accountInfo().storeId);

        VIPBean vip = PreSaleHomeActivity.getVip$p(this.activity);
        // With no VIP chosen, the request carries a null vip id instead of failing.
        request.setVipId(vip != null ? Long.valueOf(vip.id) : null);
        request.setDeliveryMethod(1);
        request.setAddress(StoreInfoRes.store().detailAddress);
        SaleAdapter saleAdapter = PreSaleHomeActivity.getSaleAdapter$p(this.activity);
        // Stays null, and so does the request's sale list, when the screen has no adapter or the
        // adapter has no list; an empty list gives an empty, non-null result.
        List result;
        if(saleAdapter != null) {
            List saleList = saleAdapter.getSaleList();
            if(saleList != null) {
                Collection saveSales = (Collection)(new ArrayList(c.a.f.a((Iterable)saleList, 10)));
                Iterator iterator = saleList.iterator();

                // One SaveSale is added per basket row, in list order, so the request has as many
                // entries as saleList has rows.
                while(iterator.hasNext()) {
                    SaleData item = (SaleData)iterator.next();
                    SaveSale saveSale = new SaveSale();
                    Long standardId;
                    Integer quantity;
                    ProductDetail detail = item.getSaleData();
                    // A row without product detail, or whose detail has no colorStandard, gets a
                    // null standard id; quantity below follows the same rule.
                    if(detail != null) {
                        ColorStandard colorStandard = detail.colorStandard;
                        standardId = colorStandard != null?colorStandard.id:null;
                    } else {
                        standardId = null;
                    }

                    saveSale.setSalesSandardId(standardId);
                    detail = item.getSaleData();
                    // Price is read from the detail itself, so a row can carry a price while its
                    // standard id and quantity stay null.
                    saveSale.setPrice(detail != null?detail.price:null);
                    detail = item.getSaleData();
                    quantity = null;
                    if(detail != null) {
                        ColorStandard standard = detail.colorStandard;
                        quantity = standard != null?standard.num:null;
                    }

                    saveSale.setQuantity(quantity);
                    saveSales.add(saveSale);
                }

                result = (List)saveSales;
            } else {
                result = null;
            }
        } else {
            result = null;
        }

        request.setSaveSale(result);
        return request;
    }

    @Override
    public final Object getTag() {
        return this.activity;
    }

    @Override
    public final Class<SaleOrderRes> getResponseType() {
        return SaleOrderRes.class;
    }
}
