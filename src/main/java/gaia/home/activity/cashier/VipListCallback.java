/*
 * Searches the store's VIP members by mobile and rebuilds the VIP home list from the result.
 * onSuccess clears layoutAdapter, then adds either one empty-state placeholder or one row per
 * member. Each row's click and long-press act on the activity's select flag. Only after that does
 * activity.keyword take the searched mobile. Results are not paged; the whole list comes from one
 * request.
 */
package gaia.home.activity.cashier;

import android.support.constraint.a.a.h;

import com.alibaba.fastjson.JSON;

import gaia.home.adapter.ImageTextAdapter;
import gaia.home.bean.AccountInfo;
import gaia.home.bean.VIPBean;
import gaia.home.request.VipReq;
import gaia.store.R;
import gaia.store.adapter.EmptyAdapter;
import gaia.store.http.request.RequestCallback;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.util.ThrottledClickListener;

import java.util.List;

import static gaia.store.ToastUtils.show;
import static gaia.util.DisplayUtils.getColor;
import static gaia.util.DisplayUtils.getDimenPixelSize;
import static gaia.util.DisplayUtils.getInteger;
import static gaia.util.SpanBuilder.from;

final class VipListCallback implements RequestCallback {
  final VIPHomeActivity activity;

  /**
   * Search term sent in the body; it is copied to activity.keyword only once its results have been
   * shown.
   */
  private String mobile;

  VipListCallback(VIPHomeActivity activity, String mobile) {
    this.activity = activity;
    this.mobile = mobile;
  }

  @Override public String getUrl() {
    return "https://shop.example/api/v2/storeVip/list";
  }

  @Override public void onSuccess(Object resp_) {
    String resp = (String) resp_;
    // Clearing before adding means each response replaces the list rather than extending it.
    activity.layoutAdapter.clear();
    activity.layoutAdapter.notifyDataSetChanged();
    List<VIPBean> response = JSON.parseArray(resp, VIPBean.class);
    // When h.b accepts the parsed list, one placeholder stands in for the rows.
    if (h.b(response)) {
      EmptyAdapter adapter = new EmptyAdapter(true).setImageRes(getDimenPixelSize(R.dimen.size_240)).setSize(getDimenPixelSize(R.dimen.size_24), 1.0F).setEmptyText(from(" ")
          .drawable(h.a(R.drawable.empty_vip, new float[0])).append("\n\n").append("没有查到相关VIP客户")
          .textSize((float) getInteger(R.integer.font_size_small)).textColor(getColor(R.color.text_color_primary)).build());
      activity.layoutAdapter.addAdapter(adapter);
      adapter.showEmpty();
    } else for (VIPBean vip : response) {
      // The avatar URL is urlPrefix and headLogo joined as strings. The text is the name, followed
      // by the mobile on a second line with its own size and colour.
      ImageTextAdapter itemAdapter = new ImageTextAdapter().setImageMode(1).showArrow(false)
          .setRowHeight(getDimenPixelSize(R.dimen.size_144)).setRowPadding(getDimenPixelSize(R.dimen.size_32)).setIconSize(getDimenPixelSize(R.dimen.size_96))
          .setOnClickListener(new ThrottledClickListener().setCallback(new VipItemClickAction(this, vip)))
          .setOnLongClickListener(new VipItemLongClickListener(this, vip)).setImageUrl(vip.urlPrefix + vip.headLogo)
          .setText(from(vip.name).textSize((float) getInteger(R.integer.font_size_small)).textColor(getColor(R.color.text_color_secondary))
              .append("\n").append(vip.mobile).textSize((float) getInteger(R.integer.font_size_middle)).textColor(getColor(R.color.text_color_tips))
              .build());
      activity.layoutAdapter.addAdapter(itemAdapter);
    }
    // This line is skipped on error, so keyword keeps the term of the last search that loaded.
    activity.keyword = mobile;
    DisplayHelper.finish(activity.ptrLayout);
  }

  @Override public void onError(String err) {
    show(err);
    DisplayHelper.finish(activity.ptrLayout);
  }

  @Override public String getLoadingMessage() {
    return null;
  }

  @Override public Object getBody() {
    VipReq req = new VipReq();
    req.storeId = AccountInfo.accountInfo().storeId;
    req.mobile = mobile;
    return req;
  }

  /**
   * Tagged with the activity itself, whereas the detail callbacks use activity.current.
   */
  @Override public Object getTag() {
    return activity;
  }

  @Override public Class<String> getResponseType() {
    return String.class;
  }
}
