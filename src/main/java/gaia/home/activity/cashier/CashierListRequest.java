/*
 * A request callback that sends the pre-sale cart to the cashier list endpoint and rebuilds the
 * PreSaleHomeActivity screen from the reply. getBody turns each cached SaleData into one product
 * holding a single item (the chosen variant's id and quantity), plus the store id and an optional
 * VIP id. onSuccess clears the DelegateAdapter and writes the paid, count and discount summary. It
 * then replaces the type "2" SaleData rows in the local database with the priced products and
 * re-adds a SaleAdapter and a clearing footer. A null parse result instead disables confirm and
 * shows a zero total.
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class CashierListRequest implements RequestCallback {
    final PreSaleHomeActivity activity;
    /**
     * The cart lines to price. getBody dereferences this list, so it must not be null when the
     * request is built.
     */
    private List saleDataList;

    CashierListRequest(PreSaleHomeActivity preSaleHomeActivity, List list) {
        this.activity = preSaleHomeActivity;
        this.saleDataList = list;
    }

    @Override
    public final String getUrl() {
        return "https://store.shop.example/api/v2/cashier/list";
    }

    @Override
    public final void onSuccess(Object obj) {
        // The body is parsed as JSON. A null result means there is no usable reply and leads to
        // the reset at the end of this method.
        CashierListRes cashierListRes = JSON.parseObject((String) obj, CashierListRes.class);
        if (cashierListRes != null) {
            // The adapter is cleared and refreshed before anything is re-added, so sections from a
            // previous response are dropped rather than stacked.
            DelegateAdapter delegateAdapter = PreSaleHomeActivity.getAdapter$p(this.activity);
            if (delegateAdapter != null) {
                delegateAdapter.clear();
            }
            DelegateAdapter delegateAdapter2 = PreSaleHomeActivity.getAdapter$p(this.activity);
            if (delegateAdapter2 != null) {
                delegateAdapter2.notifyDataSetChanged();
            }
            ((TextView) this.activity.findViewCached(R.id.confirm)).setEnabled(true);
            TextView textView = (TextView) this.activity.findViewCached(R.id.actualPrice);
            SpanBuilder textColor = KeyboardResizer.from((CharSequence) "实付：").textColor(DisplayUtils.getColor(R.color.color_2592C9))
                    .textSize((float) DisplayUtils.getInteger2(R.integer.subscriptTextSize));
            // Formats to two decimals with a yuan sign: a payAmount of 12.5 becomes "¥12.50", and
            // a totalNum of 3 then appends " (3件)".
            String charSequence = String.format("¥%.2f", Arrays.copyOf(new Object[]{cashierListRes.getPayAmount()}, 1));
            Intrinsics.checkExpressionValueIsNotNull(charSequence, "java.lang.String.format(this, *args)");
            SpanBuilder append = textColor.append((CharSequence) charSequence).textColor(DisplayUtils.getColor(R.color.color_D6433D))
                    .textSize((float) DisplayUtils.getInteger2(R.integer.subscriptTextSize))
                    .append((CharSequence) (" (" + cashierListRes.getTotalNum() + "件)")).textColor(DisplayUtils.getColor(R.color.color_2592C9))
                    .textSize((float) DisplayUtils.getInteger2(R.integer.subscriptTextSize));
            // The discount line starts on a new line and uses the normal text size, unlike the
            // subscript-sized paid line.
            String charSequence2 = String.format("\n已优惠：¥%.2f", Arrays.copyOf(new Object[]{cashierListRes.getTotalSubtractionAmount()}, 1));
            Intrinsics.checkExpressionValueIsNotNull(charSequence2, "java.lang.String.format(this, *args)");
            textView.setText((CharSequence) append.append((CharSequence) charSequence2).textColor(DisplayUtils.getColor(R.color.color_F5A623)).textSize((float) DisplayUtils.getInteger2(R.integer.normalTextSize)).build());
            // Nothing below runs when the reply has a null or empty product list. The adapter then
            // stays empty even though the summary above was updated.
            if (cashierListRes.getProducts() != null) {
                List<ProductDetail> products = cashierListRes.getProducts();
                if (products == null) {
                    Intrinsics.throwNpe();
                }
                if (!products.isEmpty()) {
                    // Rows of type "2" are deleted first so the table holds only this reply's
                    // products. Each new SaleData is saved with type 2 to match.
                    SaleData.Companion.deleteDb("2");
                    ArrayList arrayList = new ArrayList();
                    List<ProductDetail> products2 = cashierListRes.getProducts();
                    if (products2 == null) {
                        Intrinsics.throwNpe();
                    }
                    for (ProductDetail productDetail : products2) {
                        SaleData saleData = new SaleData();
                        saleData.setKey(productDetail.key);
                        saleData.setType(2);
                        saleData.setStoreId(AccountInfo.accountInfo().storeId);
                        List<ProductStandards> list3 = productDetail.standards;
                        // A null standards list skips both the stock copy and the variant
                        // selection, leaving colorStandard as it was parsed.
                        if (list3 != null) {
                            // Every variant's stock count takes the derived stock
                            Collection collection = new ArrayList();
                            for (ProductStandards productStandards : list3) {
                                CollectionsKt.addAll(collection, (Iterable) productStandards.colorStandards);
                            }
                            for (ColorStandard colorStandard : (List<ColorStandard>) collection) {
                                colorStandard.stockNum = colorStandard.derivedStockNum;
                            }
                        }
                        List<ProductStandards> list4 = productDetail.standards;
                        List list;
                        if (list4 != null) {
                            Collection collection2 = new ArrayList();
                            for (ProductStandards productStandards2 : list4) {
                                CollectionsKt.addAll(collection2, (Iterable) productStandards2.colorStandards);
                            }
                            // Keeps only variants whose num is above zero. For example, variants
                            // with num 0, 2 and 1 leave the last two, and the one with num 2
                            // becomes the chosen variant.
                            Collection selected = new ArrayList();
                            for (Object next : (List) collection2) {
                                if (((ColorStandard) next).num > 0) {
                                    selected.add(next);
                                }
                            }
                            list = (List) selected;
                        } else {
                            list = null;
                        }
                        // The first variant with a quantity becomes the product's chosen variant
                        if (list != null && !list.isEmpty()) {
                            productDetail.colorStandard = (ColorStandard) list.get(0);
                        }
                        // If no variant has a quantity, the reply's own colorStandard is kept.
                        // Colour and size are null only when that is null too.
                        ColorStandard colorStandard2 = productDetail.colorStandard;
                        saleData.setColor(colorStandard2 != null ? colorStandard2.color : null);
                        ColorStandard colorStandard3 = productDetail.colorStandard;
                        saleData.setSize(colorStandard3 != null ? colorStandard3.size : null);
                        saleData.setSaleData(productDetail);
                        arrayList.add(saleData);
                        // Each row is saved as soon as it is built. The adapter below is fed from
                        // a fresh query of type "2" rather than from arrayList.
                        saleData.save();
                    }
                    List<SaleData> queryDb = SaleData.Companion.queryDb("2");
                    PreSaleHomeActivity preSaleHomeActivity = this.activity;
                    SaleAdapter saleAdapter = new SaleAdapter();
                    saleAdapter.setContext((Context) this.activity);
                    saleAdapter.setSaleList(queryDb);
                    // The new SaleAdapter is stored on the activity first, so the addAdapter call
                    // below reads back this same instance.
                    PreSaleHomeActivity.setSaleAdapter$p(preSaleHomeActivity, saleAdapter);
                    delegateAdapter2 = PreSaleHomeActivity.getAdapter$p(this.activity);
                    if (delegateAdapter2 != null) {
                        delegateAdapter2.addAdapter((DelegateAdapter.Adapter) PreSaleHomeActivity.getSaleAdapter$p(this.activity));
                    }
                    delegateAdapter2 = PreSaleHomeActivity.getAdapter$p(this.activity);
                    if (delegateAdapter2 != null) {
                        ClearFooterAdapter clearFooterAdapter = new ClearFooterAdapter();
                        // The footer's clear action is ClearSaleDataAction, which deletes the type
                        // "2" rows and reloads the sale list.
                        clearFooterAdapter.setClearAction((Function0) new ClearSaleDataAction(this));
                        clearFooterAdapter.show();
                        delegateAdapter2.addAdapter((DelegateAdapter.Adapter) clearFooterAdapter);
                    }
                }
            }
            // Returning here means the reset to a disabled confirm button and "合计：¥0.00" runs only
            // when parsing produced null.
            return;
        }
        ((TextView) this.activity.findViewCached(R.id.confirm)).setEnabled(false);
        ((TextView) this.activity.findViewCached(R.id.actualPrice)).setText((CharSequence) KeyboardResizer.from((CharSequence) "合计：¥0.00").textColor(DisplayUtils.getColor(R.color.color_2592C9)).textSize((float) DisplayUtils.getInteger2(R.integer.subscriptTextSize)).build());
    }

    @Override
    public final void onError(String str) {
        // The error text is shown as a toast; the list and totals are left as they were.
        ToastUtils.show((CharSequence) str);
    }

    @Override
    public final String getLoadingMessage() {
        return "";
    }

    @Override
    public final Object getBody() {
        CashierListReq cashierListReq = new CashierListReq();
        cashierListReq.setStoreId(AccountInfo.accountInfo().storeId);
        Long l;
        VIPBean vipBean = PreSaleHomeActivity.getVip$p(this.activity);
        // With no VIP chosen on the activity, vipId is sent as null.
        if (vipBean != null) {
            l = Long.valueOf(vipBean.id);
        } else {
            l = null;
        }
        cashierListReq.setVipId(l);
        Collection arrayList = new ArrayList();
        List<SaleData> list = this.saleDataList;
        if (list == null) {
            Intrinsics.throwNpe();
        }
        // Each cart row becomes one product with exactly one item. A row whose saleData or chosen
        // variant is null still sends an item, with a null quantity and a null variant id.
        for (SaleData saleData : list) {
            CashierListReq.Product product = new CashierListReq.Product();
            Collection arrayList2 = new ArrayList();
            product.setProductId(saleData.getKey());
            ProductDetail saleData2 = saleData.getSaleData();
            ColorStandard colorStandard = saleData2 != null ? saleData2.colorStandard : null;
            CashierListReq.Product.Item item = new CashierListReq.Product.Item();
            Long l2 = null;
            Long valueOf = colorStandard != null ? Long.valueOf(colorStandard.num) : null;
            item.setQuantity(valueOf);
            if (colorStandard != null) {
                l2 = Long.valueOf(colorStandard.id);
            }
            item.setSalesSandardId(l2);
            arrayList2.add(item);
            product.setItems((List) arrayList2);
            arrayList.add(product);
        }
        cashierListReq.setProducts((List) arrayList);
        return cashierListReq;
    }

    @Override
    public final Object getTag() {
        return this.activity;
    }

    @Override
    public final Class<String> getResponseType() {
        return String.class;
    }
}
