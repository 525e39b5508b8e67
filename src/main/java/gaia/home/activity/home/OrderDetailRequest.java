/*
 * Fetches a purchase order's details using the id in the activity's intent, then rebuilds the
 * entire OrderDetailActivity list from them. onSuccess stores the result in activity.orderDetail,
 * clears the delegate adapter, creates each section adapter in display order and keeps it in an
 * activity field, then fills those sections with text, the product and its standards. It also
 * wires click spans on the store and supplier rows and shows a cancel button only for status 1.
 * Success and error both end the pull-to-refresh in activity.mPtrLayout.
 */
package gaia.home.activity.home;

import android.support.constraint.a.a.h;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import gaia.home.adapter.CollectionAdapter;
import gaia.home.adapter.ColorStandardAdapter;
import gaia.home.adapter.ImageTextAdapter;
import gaia.home.adapter.StatusAdapter;
import gaia.home.adapter.TabAdapter;
import gaia.home.adapter.TwoLineTextAdapter;
import gaia.home.bean.ProductDetail;
import gaia.home.response.OrderDetailInfo;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.util.DateUtils;
import gaia.util.DisplayUtils;
import gaia.util.SpaceUtils;
import gaia.util.SpanBuilder;
import gaia.util.ThrottledClickSpan;
import gaia.util.UiUtils;

import java.util.Arrays;

final class OrderDetailRequest implements RequestCallback {
    /**
     * Package-visible so the callbacks created here (ProductClickCallback, CancelStatusAction,
     * ContactMerchantCallback, ShowCancelDialogCallback) can reach the activity through this
     * request.
     */
    final OrderDetailActivity activity;

    OrderDetailRequest(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getUrl() {
        return "https://shop-api.example/api/v2/purchase/detail";
    }

    @Override
    public void onSuccess(Object data) {
        OrderDetailInfo info = (OrderDetailInfo) data;
        // Stored first because CancelPurchaseRequest later reads the order id from
        // activity.orderDetail.
        activity.orderDetail = info;
        // Clearing before adding keeps a reload from stacking a second copy of every section;
        // since each adapter is recreated and reassigned below, the activity fields afterwards
        // point to the newly added ones.
        activity.delegateAdapter.clear();
        // The addAdapter order is the on-screen order: status, supplier header, supplier row,
        // product header, product, tabs, standards grid, receiver header, store details, other
        // header, order details, extra row.
        activity.delegateAdapter.addAdapter(activity.statusAdapter = new StatusAdapter());
        // The -1 widths here, and the -2 height further down, are the values Android uses for
        // MATCH_PARENT and WRAP_CONTENT.
        activity.delegateAdapter.addAdapter(
            activity.priceAdapter = new TwoLineTextAdapter()
                .setWidth(-1)
                .setTextColorSecondary(0)
                .setMarginTop(DisplayUtils.getDimenPixelSize(2131099803))
                .setMinHeight(DisplayUtils.getDimenPixelSize(2131099787))
                .setPaddingLeft(DisplayUtils.getDimenPixelSize(2131099792))
                .setPaddingRight(DisplayUtils.getDimenPixelSize(2131099792))
                .setHeight(DisplayUtils.getDimenPixelSize(2131099824)));
        activity.delegateAdapter.addAdapter(
            activity.typeAdapter = new TwoLineTextAdapter()
                .setWidth(-1)
                .setTextColorSecondary(0)
                .setPaddingLeft(DisplayUtils.getDimenPixelSize(2131099792))
                .setPaddingRight(DisplayUtils.getDimenPixelSize(2131099792))
                .setHeight(DisplayUtils.getDimenPixelSize(2131099825)));
        activity.delegateAdapter.addAdapter(
            activity.countAdapter = new TwoLineTextAdapter()
                .setWidth(-1)
                .setTextColorSecondary(0)
                .setMarginTop(DisplayUtils.getDimenPixelSize(2131099803))
                .setMinHeight(DisplayUtils.getDimenPixelSize(2131099785))
                .setPaddingLeft(DisplayUtils.getDimenPixelSize(2131099792))
                .setPaddingRight(DisplayUtils.getDimenPixelSize(2131099792))
                .setHeight(DisplayUtils.getDimenPixelSize(2131099824)));
        // Product rows click through ProductClickCallback, which opens the product detail for the
        // first element passed to it.
        activity
            .delegateAdapter
            .addAdapter(
                activity.collectionAdapter = new CollectionAdapter()
                    .setClickListener(new ProductClickCallback(this)));
        activity.delegateAdapter.addAdapter(activity.tabAdapter = new TabAdapter());
        // The grid uses the activity's spanCount, the same value that decides below whether a
        // fourth tab title appears.
        activity.delegateAdapter.addAdapter(
            activity.colorStandardAdapter = new ColorStandardAdapter()
                .setTopOffset(DisplayUtils.getDimenPixelSize(2131099803))
                .resetSpanCount(activity.spanCount));
        activity.delegateAdapter.addAdapter(
            activity.remarkAdapter = new TwoLineTextAdapter()
                .setWidth(-1)
                .setTextColorSecondary(0)
                .setMinHeight(DisplayUtils.getDimenPixelSize(2131099787))
                .setPaddingLeft(DisplayUtils.getDimenPixelSize(2131099792))
                .setPaddingRight(DisplayUtils.getDimenPixelSize(2131099792))
                .setHeight(DisplayUtils.getDimenPixelSize(2131099824)));
        activity.delegateAdapter.addAdapter(
            activity.filterAdapter = new ImageTextAdapter()
                .setRowHeight(DisplayUtils.getDimenPixelSize(2131099827))
                .setIconSize(-2)
                .setTextPadding(DisplayUtils.getDimenPixelSize(2131099803))
                .showArrow(false)
                .setRowPadding(DisplayUtils.getDimenPixelSize(2131099803)));
        activity.delegateAdapter.addAdapter(
            activity.timeAdapter = new TwoLineTextAdapter()
                .setWidth(-1)
                .setTextColorSecondary(0)
                .setMinHeight(DisplayUtils.getDimenPixelSize(2131099787))
                .setPaddingLeft(DisplayUtils.getDimenPixelSize(2131099792))
                .setPaddingRight(DisplayUtils.getDimenPixelSize(2131099792))
                .setHeight(DisplayUtils.getDimenPixelSize(2131099824)));
        activity.delegateAdapter.addAdapter(
            activity.dateAdapter = new TwoLineTextAdapter()
                .setHeight(-2)
                .setWidth(-1)
                .setLineSpacing(DisplayUtils.getDimenPixelSize(2131099797), 1.0f)
                .setMinHeight(DisplayUtils.getDimenPixelSize(2131099803))
                .setPaddingTop(DisplayUtils.getDimenPixelSize(2131099792))
                .setPaddingBottom(DisplayUtils.getDimenPixelSize(2131099792))
                .setPaddingLeft(DisplayUtils.getDimenPixelSize(2131099792))
                .setPaddingRight(DisplayUtils.getDimenPixelSize(2131099792)));
        activity.delegateAdapter.addAdapter(
            activity.extraAdapter
                = new TwoLineTextAdapter()
                .setHeight(DisplayUtils.getDimenPixelSize(2131099825))
                .setWidth(-1)
                .setTextGravityCenter(21));
        // Content is filled only after every adapter has been created and assigned, because each
        // fill-in step reads an activity field set above.
        activity.statusAdapter.setOrderDetail(info);
        // Store block: name, contact and mobile on the first line, then an icon whose click span
        // runs ShowCancelDialogCallback, which offers to dial the store's mobile. The address
        // forms a second line through insertSpaces, given the province, city, district, county and
        // township characters. notifyItemChanged(0) then refreshes the adapter's first row.
        activity
            .filterAdapter
            .setText(
                SpanBuilder.from(
                    String.format(
                        ("%s    %s    %s  "),
                        info.storeResp.name,
                        info.storeResp.contact,
                        info.storeResp.mobile))
                    .textSize(DisplayUtils.getInteger(2131296266))
                    .textColor(DisplayUtils.getColor(2131034172))
                    .append(" ")
                    .drawable(h.a(2131165344, new float[0]))
                    .clickSpan(
                        new ThrottledClickSpan().setCallback(new ShowCancelDialogCallback(this, info)))
                    .append("\n")
                    .append(
                        SpaceUtils.Companion.insertSpaces(
                            String.format("%s", info.storeResp.detailAddress),
                            "省市区县乡镇"))
                    .textSize(DisplayUtils.getInteger(2131296265))
                    .textColor(DisplayUtils.getColor(2131034179))
                    .build())
            .notifyItemChanged(0);
        // The four header rows get fixed labels: supplier information, product information,
        // receiver information and other information.
        activity.priceAdapter.updateText(
            SpanBuilder.from("供货商信息")
                .textSize(DisplayUtils.getInteger(2131296266))
                .textColor(DisplayUtils.getColor(2131034172))
                .build());
        activity.countAdapter.updateText(
            SpanBuilder.from("商品信息")
                .textSize(DisplayUtils.getInteger(2131296266))
                .textColor(DisplayUtils.getColor(2131034172))
                .build());
        activity.remarkAdapter.updateText(
            SpanBuilder.from("收方信息")
                .textSize(DisplayUtils.getInteger(2131296266))
                .textColor(DisplayUtils.getColor(2131034172))
                .build());
        activity.timeAdapter.updateText(
            SpanBuilder.from("其他信息")
                .textSize(DisplayUtils.getInteger(2131296266))
                .textColor(DisplayUtils.getColor(2131034172))
                .build());
        // Supplier row: the merchant's name followed by an icon whose click span opens the message
        // board through ContactMerchantCallback.
        activity.typeAdapter.updateText(
            SpanBuilder.from(String.format("供货商：%s    ", info.merchantResp.name))
                .textSize(DisplayUtils.getInteger(2131296266))
                .textColor(DisplayUtils.getColor(2131034172))
                .append(" ")
                .drawable(h.a(2131165374, new float[0]))
                .clickSpan(
                    new ThrottledClickSpan().setCallback(new ContactMerchantCallback(this, info)))
                .build());
        // The product section holds one item, the order's commodity, so index 0 in
        // ProductClickCallback refers to it.
        activity.collectionAdapter.setItems(Arrays.asList(new ProductDetail[]{info.commodityResp}));
        // When the h.b check on the standards list holds, setTabs receives no titles; otherwise a
        // spanCount of 3 adds a shipped-count title after spec, size and purchase count, and any
        // other value shows only those three.
        if (h.b(info.commodityResp.standards)) {
            activity.tabAdapter.setTabs();
        } else {
            if (activity.spanCount == 3) {
                activity.tabAdapter.setTabs("规格", "尺码", "进货数", "发货数");
            } else {
                activity.tabAdapter.setTabs("规格", "尺码", "进货数");
            }
        }
        // The standards are handed to the grid in both branches, whatever tabs were chosen.
        activity.colorStandardAdapter.setStandards(info.commodityResp.standards);
        // Order number, shipper, creation time and creator always appear; the cancel-time label
        // and value are empty strings when cancelTime is 0, and the reason label and value are
        // empty when the h.b check on reason holds. With cancelTime 0 both cancel-time appends add
        // nothing and no line break, so no blank line appears. Every segment repeats the same
        // textSize and textColor, so the whole block shares one style.
        activity
            .dateAdapter
            .updateText(
                SpanBuilder.from("单号：")
                    .textSize(DisplayUtils.getInteger(2131296265))
                    .textColor(DisplayUtils.getColor(2131034179))
                    .append(info.orderNo)
                    .textSize(DisplayUtils.getInteger(2131296265))
                    .textColor(DisplayUtils.getColor(2131034179))
                    .append("\n发货方：")
                    .textSize(DisplayUtils.getInteger(2131296265))
                    .textColor(DisplayUtils.getColor(2131034179))
                    .append(info.merchantResp.name)
                    .textSize(DisplayUtils.getInteger(2131296265))
                    .textColor(DisplayUtils.getColor(2131034179))
                    .append("\n创建时间：")
                    .textSize(DisplayUtils.getInteger(2131296265))
                    .textColor(DisplayUtils.getColor(2131034179))
                    .append(DateUtils.formatTime(info.createTime))
                    .textSize(DisplayUtils.getInteger(2131296265))
                    .textColor(DisplayUtils.getColor(2131034179))
                    .append("\n创建人：")
                    .textSize(DisplayUtils.getInteger(2131296265))
                    .textColor(DisplayUtils.getColor(2131034179))
                    .append(info.createUser)
                    .textSize(DisplayUtils.getInteger(2131296265))
                    .textColor(DisplayUtils.getColor(2131034179))
                    .append(info.cancelTime == 0L ? "" : "\n取消时间：")
                    .textSize(DisplayUtils.getInteger(2131296265))
                    .textColor(DisplayUtils.getColor(2131034179))
                    .append(info.cancelTime == 0L ? "" : DateUtils.formatTime(info.cancelTime))
                    .textSize(DisplayUtils.getInteger(2131296265))
                    .textColor(DisplayUtils.getColor(2131034179))
                    .append(h.b((Object) info.reason) ? "" : "\n取消原因：")
                    .textSize(DisplayUtils.getInteger(2131296265))
                    .textColor(DisplayUtils.getColor(2131034179))
                    .append(h.b((Object) info.reason) ? "" : info.reason)
                    .textSize(DisplayUtils.getInteger(2131296265))
                    .textColor(DisplayUtils.getColor(2131034179))
                    .build());
        // Status 1 is the only case that shows the bottom bar: the left button becomes the
        // cancel-purchase action with a 1000 ms debounce and the right button is hidden. For any
        // other status the left button's whole parent is hidden.
        if (info.status == 1) {
            ((View) activity.btnLeft.getParent()).setVisibility(View.VISIBLE);
            activity.btnRight.setVisibility(View.GONE);
            activity.btnLeft.setText("取消进货");
            activity.btnLeft.setTextColor(UiUtils.getColor(2131034167));
            UiUtils.setDebouncedClickListener(activity.btnLeft, 1000L, new CancelStatusAction(this));
        } else {
            ((View) activity.btnLeft.getParent()).setVisibility(View.GONE);
        }

        // Called after the list is rebuilt; onError makes the same call, so the refresh ends on
        // either outcome.
        DisplayHelper.finish(activity.mPtrLayout);
    }

    @Override
    public void onError(String str) {
        ToastUtils.show(str);
        DisplayHelper.finish(activity.mPtrLayout);
    }

    @Override
    public String getLoadingMessage() {
        return null;
    }

    @Override
    public Object getBody() {
        JSONObject jsonObject = new JSONObject();
        // The fallback id here is -1, while ContactMerchantCallback reads the same extra with a
        // default of 0.
        jsonObject.put("id", activity.getIntent().getLongExtra("id", -1L));
        return jsonObject;
    }

    @Override
    public Object getTag() {
        return activity;
    }

    @Override
    public Class<OrderDetailInfo> getResponseType() {
        return OrderDetailInfo.class;
    }
}
