/*
 * Loads one page of a member's appointments for the detail screen and appends rows for it. Each
 * appointment gets a title row (the member's name plus a coloured status) and an appointment row.
 * Every adapter added also goes into adapterItems, so TabSelectedAction can remove it on a tab
 * switch. Success records the page and reports to loadMoreHelper; failure toasts and reports
 * loadFailed.
 */
package gaia.home.activity.cashier;

import android.support.constraint.a.a.h;

import com.alibaba.fastjson.JSON;

import gaia.home.adapter.AppointmentAdapter;
import gaia.home.adapter.TwoLineTextAdapter;
import gaia.home.bean.AccountInfo;
import gaia.home.bean.Appointment;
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

final class VipAppointmentListCallback implements RequestCallback {
  final VIPDetailActivity activity;

  /**
   * Page number sent as curPage; it is copied to activity.pageIndex only after that page loads.
   */
  private int page;

  VipAppointmentListCallback(VIPDetailActivity activity, int page) {
    this.activity = activity;
    this.page = page;
  }

  @Override public String getUrl() {
    return "https://shop.example/api/v2/appointmentOrder/vipAppointmentOrderList";
  }

  @Override public void onSuccess(Object resp_) {
    List<Appointment> resp = JSON.parseArray((String) resp_, Appointment.class);
    // When h.b accepts the parsed list, a single empty-state placeholder is added instead of rows.
    // It is tracked in adapterItems too, so a tab switch removes it.
    if (h.b(resp)) {
      EmptyAdapter emptyAdapter = new EmptyAdapter(true).setImageRes(getDimenPixelSize(R.dimen.size_320)).setEmptyText(from(" ")
          .drawable(h.a(R.drawable.ic_empty, new float[0])).append("\n\n没有预约记录，快去分享商品吧~").textSize((float) getInteger(R.integer.font_size_small))
          .textColor(getColor(R.color.text_color_primary)).build());
      activity.layoutHelper.addAdapter(emptyAdapter);
      activity.adapterItems.add(emptyAdapter);
      emptyAdapter.showEmpty();
    } else for (Appointment appointment : resp) {
      TwoLineTextAdapter titleAdapter =
          new TwoLineTextAdapter().setRowHeight(getDimenPixelSize(R.dimen.size_96)).setTextColorSecondary(0).setTextGravity(-1)
              .setLeftMargin(getDimenPixelSize(R.dimen.size_24)).setMinHeight(getDimenPixelSize(R.dimen.size_4)).setTextGravityCenter(21)
              .setHint(from(activity.vipBean.name).textSize((float) getInteger(R.integer.font_size_middle)).textColor(getColor(R.color.text_color_secondary))
                  .build());
      activity.layoutHelper.addAdapter(titleAdapter);
      activity.adapterItems.add(titleAdapter);

      String status;
      // Status codes 1 and 2 have their own labels; every other code, including 0, gets the
      // cancelled label. Example: status 3 shows 已取消.
      switch (appointment.appointmentStatus) {
        case 1:
          status = "待体验";
          break;
        case 2:
          status = "已体验";
          break;
        default:
          status = "已取消";
          break;
      }
      // The colour mirrors the label choice: codes 1 and 2 are red, and the cancelled label uses
      // the primary text colour. For example, status 1 gives 待体验 in red.
      int textColor =
          appointment.appointmentStatus != 1 && appointment.appointmentStatus != 2 ? getColor(R.color.text_color_primary) : getColor(R.color.color_red_error);
      titleAdapter.updateText(
          from(status).textSize((float) getInteger(R.integer.font_size_middle)).textColor(textColor).build());

      AppointmentAdapter itemAdapter = new AppointmentAdapter();
      itemAdapter.setContext(activity);
      itemAdapter.setOnItemClick(new AppointmentSnClickAction(this, appointment));
      activity.layoutHelper.addAdapter(itemAdapter);
      activity.adapterItems.add(itemAdapter);
      itemAdapter.setAppointment(appointment);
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
    req.storeId = AccountInfo.accountInfo().storeId;
    // The request uses activity.vipNo, but onSuccess reads activity.vipBean.name, so the detail
    // must have loaded before a response arrives.
    req.vipNo = activity.vipNo;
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
