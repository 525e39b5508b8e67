/*
 * Request callback for the cashier list call: getBody builds the request from the current sale
 * rows, and onSuccess parses the JSON reply and redraws the cashier screen. When parsing gives
 * null, confirm is disabled and a zero total is shown. Otherwise the screen's DelegateAdapter is
 * emptied and the paid and discount text is shown. When products come back, the sale rows stored
 * under "1" are replaced with one row per product, and the list is rebuilt from a fresh query with
 * a clear footer below it. The footer's ClearCashierDataAction reaches the activity through this
 * callback.
 */
package gaia.home.activity.cashier;

import android.content.Context;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.fastjson.JSON;

import gaia.home.adapter.ClearFooterAdapter;
import gaia.home.adapter.SaleAdapter;
import gaia.home.bean.AccountInfo;
import gaia.home.bean.CashierListReq;
import gaia.home.bean.CashierListRes;
import gaia.home.bean.ColorStandard;
import gaia.home.bean.ProductDetail;
import gaia.home.bean.ProductStandards;
import gaia.home.bean.SaleData;
import gaia.home.bean.VIPBean;
import gaia.store.R;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;
import gaia.util.DisplayUtils;
import gaia.util.KeyboardResizer;
import gaia.util.SpanBuilder;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CashierListCallback implements RequestCallback {

    /**
     * Package-visible so ClearCashierDataAction can reach the activity through the callback it
     * holds.
     */
    final CashierHomeActivity activity;
    /**
     * Raw list that getBody casts to List<SaleData>, so every element must be a SaleData or the
     * loop fails with a ClassCastException.
     */
    private List saleDataList;

    CashierListCallback(CashierHomeActivity activity, List saleDataList) {
        this.activity = activity;
        this.saleDataList = saleDataList;
    }

    @Override
    public final String getUrl() {
        return "https://store.gaiasys.cn/api/v2/cashier/list";
    }

    @Override
    public final Class<String> getResponseType() {
        // The reply is delivered as plain text, and onSuccess casts it to String and parses it
        // with fastjson itself.
        return String.class;
    }

    @Override
    public final Object getTag() {
        // Tags the request with the owning activity.
        return this.activity;
    }

    @Override
    public final void onSuccess(Object response) {
        CashierListRes data = JSON.parseObject((String) response, CashierListRes.class);
        if (data != null) {
            // The adapter is fetched and null-checked again before each use; clearing and then
            // notifying drops every old section before the new ones are added further down.
            DelegateAdapter delegateAdapter = CashierHomeActivity.getDelegateAdapter(this.activity);
            if (delegateAdapter != null) {
                delegateAdapter.clear();
            }

            delegateAdapter = CashierHomeActivity.getDelegateAdapter(this.activity);
            if (delegateAdapter != null) {
                delegateAdapter.notifyDataSetChanged();
            }

            TextView textView = (TextView) this.activity.findViewById(R.id.confirm);
            textView.setEnabled(true);

            textView = (TextView) this.activity.findViewById(R.id.actualPrice);
            // The label is one span: the paid label, the amount and the item count share one size,
            // the amount has its own color, and a second line holds the discount in other color
            // and size resources.
            SpanBuilder builder = KeyboardResizer.from((CharSequence) "实付：").textColor(DisplayUtils.getColor(2131034172)).textSize((float) DisplayUtils.getInteger(2131296266));
            // %.2f keeps two decimals, so a pay amount of 12.5 shows as ¥12.50, followed by "
            // (3件)" for a total of 3; Arrays.copyOf only wraps the single format argument.
            String payAmount = String.format("¥%.2f", Arrays.copyOf(new Object[]{data.getPayAmount()}, 1));
            builder = builder.append((CharSequence) payAmount).textColor(DisplayUtils.getColor(2131034177)).textSize((float) DisplayUtils.getInteger(2131296266)).append((CharSequence) (" (" + data.getTotalNum() + "件)")).textColor(DisplayUtils.getColor(2131034172)).textSize((float) DisplayUtils.getInteger(2131296266));
            String discount = String.format("\n已优惠：¥%.2f", Arrays.copyOf(new Object[]{data.getTotalSubtractionAmount()}, 1));
            textView.setText((CharSequence) builder.append((CharSequence) discount).textColor(DisplayUtils.getColor(2131034179)).textSize((float) DisplayUtils.getInteger(2131296265)).build());
            if (data.getProducts() != null) {
                List<ProductDetail> products = data.getProducts();

                if (!products.isEmpty()) {
                    // Old rows under "1" are deleted before any new row is saved, so afterwards
                    // storage holds only this reply's products.
                    SaleData.Companion.deleteDb("1");
                    List<SaleData> savedList = new ArrayList<>();
                    for (ProductDetail detail : data.getProducts()) {
                        SaleData saleData = new SaleData();
                        saleData.setKey(detail.key);
                        saleData.setType(1);
                        saleData.setStoreId(AccountInfo.accountInfo().storeId);
                        List<ProductStandards> standards = detail.standards;
                        // First pass: every color standard of every standard gets its stockNum
                        // overwritten with its derivedStockNum.
                        if (standards != null) {
                            // every color standard of all the product's standards
                            List<ColorStandard> colorStandards = new ArrayList<>();
                            for (ProductStandards productStandards : standards) {
                                CollectionsKt.addAll(colorStandards, productStandards.colorStandards);
                            }

                            for (ColorStandard colorStandard : colorStandards) {
                                colorStandard.stockNum = colorStandard.derivedStockNum;
                            }
                        }

                        // Second pass over the same standards picks the first color standard whose
                        // num is above zero, so nums 0, 2, 5 select the second one; with none
                        // above zero, any colorStandard the product already had is kept.
                        List<ProductStandards> standards1 = detail.standards;
                        List<ColorStandard> chosenStandards;
                        if (standards1 != null) {
                            List<ColorStandard> colorStandards = new ArrayList<>();
                            for (ProductStandards productStandards : standards1) {
                                CollectionsKt.addAll(colorStandards, productStandards.colorStandards);
                            }

                            // only the color standards with a quantity
                            chosenStandards = new ArrayList<>();
                            for (ColorStandard colorStandard : colorStandards) {
                                if (colorStandard.num > 0) {
                                    chosenStandards.add(colorStandard);
                                }
                            }
                        } else {
                            chosenStandards = null;
                        }

                        if (chosenStandards != null && !chosenStandards.isEmpty()) {
                            detail.colorStandard = chosenStandards.get(0);
                        }

                        ColorStandard colorStandard = detail.colorStandard;
                        // Color and size are copied from the chosen standard, or set to null when
                        // the product has none.
                        saleData.setColor(colorStandard != null ? colorStandard.color : null);
                        colorStandard = detail.colorStandard;
                        saleData.setSize(colorStandard != null ? colorStandard.size : null);
                        saleData.setSaleData(detail);
                        savedList.add(saleData);
                        saleData.save();
                    }

                    // The adapter shows the rows as read back from storage, not the objects built
                    // in the loop.
                    List<SaleData> queried = SaleData.Companion.queryDb("1");
                    SaleAdapter saleAdapter = new SaleAdapter();
                    saleAdapter.setContext((Context) this.activity);
                    saleAdapter.setSaleList(queried);
                    CashierHomeActivity.setSaleAdapter(this.activity, saleAdapter);
                    delegateAdapter = CashierHomeActivity.getDelegateAdapter(this.activity);
                    if (delegateAdapter != null) {
                        // The sale section is added first, so the clear footer added next sits
                        // below it.
                        delegateAdapter.addAdapter((DelegateAdapter.Adapter) CashierHomeActivity.getSaleAdapter(this.activity));
                    }

                    delegateAdapter = CashierHomeActivity.getDelegateAdapter(this.activity);
                    if (delegateAdapter != null) {
                        ClearFooterAdapter adp = new ClearFooterAdapter();
                        adp.setClearAction(new ClearCashierDataAction(this));
                        adp.show();
                        delegateAdapter.addAdapter((DelegateAdapter.Adapter) adp);
                    }
                }
            }
        } else {
            TextView textView = (TextView) this.activity.findViewById(R.id.confirm);
            // Without parsed data, confirm is disabled, the label shows a fixed zero total, and
            // the list is left as it was.
            textView.setEnabled(false);

            textView = (TextView) this.activity.findViewById(R.id.actualPrice);
            textView.setText((CharSequence) KeyboardResizer.from((CharSequence) "合计：¥0.00").textColor(DisplayUtils.getColor(2131034172)).textSize((float) DisplayUtils.getInteger(2131296266)).build());
        }
    }

    @Override
    public final void onError(String message) {
        // The error text is shown as a toast.
        ToastUtils.show((CharSequence) message);
    }

    @Override
    public final String getLoadingMessage() {
        return "";
    }

    @Override
    public final Object getBody() {
        CashierListReq req = new CashierListReq();
        req.setStoreId(AccountInfo.accountInfo().storeId);
        VIPBean vip = CashierHomeActivity.getVipBean(activity);
        // The VIP id is sent only when the activity has a VIP; otherwise the field is null.
        req.setVipId(vip != null ? Long.valueOf(vip.id) : null);
        ArrayList<CashierListReq.Product> products = new ArrayList<>();

        // Each sale row becomes one product carrying exactly one item.
        for (SaleData saleData : (List<SaleData>) this.saleDataList) {
            CashierListReq.Product product = new CashierListReq.Product();
            ArrayList<CashierListReq.Product.Item> items = new ArrayList<>();
            product.setProductId(saleData.getKey());
            ProductDetail detail = saleData.getSaleData();
            ColorStandard colorStandard;
            if (detail != null) {
                colorStandard = detail.colorStandard;
            } else {
                colorStandard = null;
            }

            CashierListReq.Product.Item item = new CashierListReq.Product.Item();
            // Quantity and standard id come from the row's chosen colorStandard, and both are null
            // when the row has no detail or no chosen standard.
            item.setQuantity(colorStandard != null ? Long.valueOf(colorStandard.num) : null);
            item.setSalesSandardId(colorStandard != null ? Long.valueOf(colorStandard.id) : null);
            items.add(item);
            product.setItems(items);
            products.add(product);
        }

        req.setProducts(products);
        return req;
    }
}
