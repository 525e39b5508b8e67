/*
 * Loads one page of a member's purchase orders for the detail screen and appends rows for it. Each
 * order gets a title row with the member's name and the order's status text, a row of its order
 * items, and a footer with the item count and total. Every adapter also goes into adapterItems, so
 * TabSelectedAction can remove it on a tab switch. Success records the page and reports to
 * loadMoreHelper; failure toasts and reports loadFailed.
 */
package gaia.home.activity.cashier;

import android.support.constraint.a.a.h;

import com.alibaba.fastjson.JSON;

import gaia.home.adapter.SimpleOrderItemAdapter;
import gaia.home.adapter.TwoLineTextAdapter;
import gaia.home.bean.OrderBean;
import gaia.home.request.AppointmentListReq;
import gaia.store.R;
import gaia.store.adapter.EmptyAdapter;
import gaia.store.http.request.RequestCallback;
import gaia.store.pulltorefresh.DisplayHelper;

import java.util.List;

import static gaia.store.ToastUtils.show;
import static gaia.util.DisplayUtils.getColor;
import static gaia.util.DisplayUtils.getDimenPixelSize;
import static gaia.util.DisplayUtils.getInteger;
import static gaia.util.SpanBuilder.from;

final class VipPurchaseListCallback implements RequestCallback {
  final VIPDetailActivity activity;

  /**
   * Page number sent as curPage; activity.pageIndex takes it only after this page loads.
   */
  private int page;

  VipPurchaseListCallback(VIPDetailActivity activity, int page) {
    this.activity = activity;
    this.page = page;
  }

  @Override public String getUrl() {
    return "https://shop.example/api/v2/storeVip/vippurchaselist";
  }

  @Override public void onSuccess(Object resp_) {
    List<OrderBean> resp = JSON.parseArray((String) resp_, OrderBean.class);
    // When h.b accepts the parsed list, a single placeholder replaces the rows and is tracked like
    // them.
    if (h.b(resp)) {
      EmptyAdapter emptyAdapter = new EmptyAdapter(true).setImageRes(getDimenPixelSize(R.dimen.size_320)).setEmptyText(from(" ")
          .drawable(h.a(R.drawable.ic_empty, new float[0])).append("\n\n没有销售订单，加油销售哦~").textSize((float) getInteger(R.integer.font_size_small))
          .textColor(getColor(R.color.text_color_primary)).build());
      activity.layoutHelper.addAdapter(emptyAdapter);
      activity.adapterItems.add(emptyAdapter);
      emptyAdapter.showEmpty();
    } else for (OrderBean purchase : resp) {
      TwoLineTextAdapter titleAdapter =
          new TwoLineTextAdapter().setRowHeight(getDimenPixelSize(R.dimen.size_96)).setTextColorSecondary(0).setTextGravity(-1)
              .setLeftMargin(getDimenPixelSize(R.dimen.size_24)).setMinHeight(getDimenPixelSize(R.dimen.size_4)).setTextGravityCenter(21)
              .setHint(from(activity.vipBean.name).textSize((float) getInteger(R.integer.font_size_middle)).textColor(getColor(R.color.text_color_secondary))
                  .build());
      activity.layoutHelper.addAdapter(titleAdapter);
      activity.adapterItems.add(titleAdapter);

      // Status 1 uses the primary text colour and every other status uses red; the label itself
      // comes from getOrderStatusText.
      int textColor = purchase.orderStatus == 1 ? getColor(R.color.text_color_primary) : getColor(R.color.color_red_error);
      titleAdapter.updateText(
          from(purchase.getOrderStatusText()).textSize((float) getInteger(R.integer.font_size_middle)).textColor(textColor).build());

      SimpleOrderItemAdapter itemAdapter = new SimpleOrderItemAdapter();
      // The click action holds this order, so a tap reports this order's status and id.
      itemAdapter.setOnItemClick(new OrderStatusClickAction(this, purchase));
      activity.layoutHelper.addAdapter(itemAdapter);
      activity.adapterItems.add(itemAdapter);
      itemAdapter.setItems(purchase.orderItemResps);

      TwoLineTextAdapter footerAdapter =
          new TwoLineTextAdapter().setRowHeight(getDimenPixelSize(R.dimen.size_160)).setTextColorSecondary(0).setTextGravity(-1)
              .setMinHeight(getDimenPixelSize(R.dimen.size_4)).setTextGravityCenter(21);
      activity.layoutHelper.addAdapter(footerAdapter);
      activity.adapterItems.add(footerAdapter);

      // Example: proNum 3 and orderAmount 59.9 give 共3件商品  合计：¥ followed by 59.90 in the larger
      // font.
      footerAdapter.updateText(from(String.format("共%d件商品  合计：¥", purchase.proNum)).textSize((float) getInteger(R.integer.font_size_middle))
          .textColor(getColor(R.color.text_color_secondary))
          .append(String.format("%.2f", purchase.orderAmount)).textSize((float) getInteger(R.integer.font_size_large)).textColor(getColor(R.color.text_color_secondary))
          .build());
    }
    // pageIndex advances only on success, so a failed load leaves it at the last page that
    // arrived.
    activity.pageIndex = page;
    DisplayHelper.finish(activity.ptrLayout);
    // h.a receives the list and 10, the same page size that getBody sends.
    activity.loadMoreHelper.loadComplete(h.a(resp, 10));
  }

  @Override public void onError(String err) {
    show(err);
    DisplayHelper.finish(activity.ptrLayout);
    activity.loadMoreHelper.loadFailed();
  }

  @Override public String getLoadingMessage() {
    return null;
  }

  @Override public Object getBody() {
    AppointmentListReq req = new AppointmentListReq();
    // This needs activity.vipBean, which VipDetailCallback.onSuccess sets before it adds the tabs.
    // The request reuses AppointmentListReq but sends vipId rather than storeId and vipNo.
    req.vipId = activity.vipBean.id;
    req.curPage = page;
    req.pageSize = 10;
    return req;
  }

  @Override public Object getTag() {
    return activity.current;
  }

  @Override public Class<String> getResponseType() {
    return String.class;
  }
}
