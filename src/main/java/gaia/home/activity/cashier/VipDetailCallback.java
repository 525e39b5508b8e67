/*
 * Loads one member's details and rebuilds the member detail screen from them. getBody sends the
 * store id and activity.vipNo. onSuccess stores the VIPBean on the activity, sets up the star and
 * call buttons, clears layoutHelper, and adds a header, a three-figure comparison row and a
 * two-tab bar whose TabSelectedAction loads the lists. onError only toasts and ends the refresh.
 */
package gaia.home.activity.cashier;

import android.graphics.Color;
import android.support.constraint.a.a.h;
import android.view.View;

import gaia.home.adapter.TabAdapter2;
import gaia.home.adapter.TextListAdapter2;
import gaia.home.adapter.VipHeaderAdapter;
import gaia.home.bean.AccountInfo;
import gaia.home.bean.VIPBean;
import gaia.home.request.VipReq;
import gaia.store.R;
import gaia.store.http.request.RequestCallback;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.util.TabCallbackListener;
import gaia.util.ThrottledClickListener;

import java.math.BigDecimal;
import java.util.Arrays;

import static gaia.store.ToastUtils.show;
import static gaia.util.DisplayUtils.getColor;
import static gaia.util.DisplayUtils.getInteger;
import static gaia.util.SpanBuilder.from;

final class VipDetailCallback implements RequestCallback {
  final VIPDetailActivity activity;

  VipDetailCallback(VIPDetailActivity activity) {
    this.activity = activity;
  }

  @Override public String getUrl() {
    return "https://shop.example/api/v3/storeVip/view";
  }

  @Override public void onSuccess(Object resp_) {
    VIPBean vipBean = (VIPBean) resp_;
    // Stored first because the star request and both list callbacks read activity.vipBean later.
    activity.vipBean = vipBean;
    ((View) activity.btnRight.getParent()).setVisibility(View.VISIBLE);
    ((View) activity.btnRight.getParent()).setBackgroundColor(Color.WHITE);
    // The label and icon follow stars: a starred member shows the hover icon and 已为星标客户, otherwise
    // the normal icon and 标为星标客户 appear.
    activity.btnLeft.setText(from(" ").drawable(h.a(vipBean.stars ? R.drawable.mine_cn_hover : R.drawable.mine_cn_normal, new float[0]))
        .append(vipBean.stars ? "  已为星标客户" : "  标为星标客户").textSize((float) getInteger(R.integer.font_size_middle))
        .textColor(getColor(R.color.text_color_primary)).build());
    // The star button runs ReloadVipDetailAction through a ThrottledClickListener. The label is
    // set only here, so it reflects stars as of this load.
    activity.btnLeft.setOnClickListener(new ThrottledClickListener().setCallback(new ReloadVipDetailAction(this)));
    activity.btnRight.setText(from(" ").drawable(h.a(R.drawable.ic_phone, new float[0])).append("  拨打电话")
        .textSize((float) getInteger(R.integer.font_size_middle)).textColor(getColor(R.color.text_color_primary)).build());
    activity.btnRight.setOnClickListener(new ThrottledClickListener().setCallback(new CallVipDialogAction(this, vipBean)));

    // Removing every adapter first makes each successful load rebuild the page from empty instead
    // of stacking a second header under the first.
    activity.layoutHelper.clear();
    activity.layoutHelper.notifyDataSetChanged();

    VipHeaderAdapter headerAdapter = new VipHeaderAdapter();
    headerAdapter.context = activity;
    headerAdapter.setVipBean(vipBean);
    activity.layoutHelper.addAdapter(headerAdapter);

    // Each figure picks an icon by comparing the member with the bean's matching average. Zero
    // gives ic_contrast_nothing, equal gives ic_contrast_equal, above gives ic_contrast_less and
    // below gives ic_contrast_more; for example, lastConsume 12 against averageIntervalDays 7
    // picks ic_contrast_less and shows 12天前. A null or zero consumeAmount gives the nothing icon.
    // BigDecimal.compareTo returns only -1, 0 or 1, so == 1 means above. The amount shows two
    // decimals only when h.b rejects it and it is positive; for example, 123.456 shows 123.46元,
    // and anything else shows 0.
    TextListAdapter2 infoAdapter = new TextListAdapter2().setTexts(new CharSequence[]{
        from(" ").drawable(h.a(vipBean.lastConsume == 0 ? R.drawable.ic_contrast_nothing : vipBean.lastConsume == vipBean.averageIntervalDays ?
            R.drawable.ic_contrast_equal : vipBean.lastConsume > vipBean.averageIntervalDays ? R.drawable.ic_contrast_less : R.drawable.ic_contrast_more, new float[0]))
            .append("\n\n最近消费").textSize((float) getInteger(R.integer.font_size_small)).textColor(getColor(R.color.text_color_secondary))
            .append(vipBean.lastConsume == 0 ? "\n0" : String.format("\n%d天前", vipBean.lastConsume)).textSize((float) getInteger(R.integer.caption))
            .textColor(getColor(R.color.text_color_primary)).build(),
        from(" ").drawable(h.a(vipBean.consumeNumbers == 0 ? R.drawable.ic_contrast_nothing : vipBean.consumeNumbers == vipBean.averageConsumeNumbers ?
            R.drawable.ic_contrast_equal : vipBean.consumeNumbers > vipBean.averageConsumeNumbers ? R.drawable.ic_contrast_less : R.drawable.ic_contrast_more, new float[0]))
            .append("\n\n消费次数").textSize((float) getInteger(R.integer.font_size_small)).textColor(getColor(R.color.text_color_secondary))
            .append(String.format("\n%d", vipBean.consumeNumbers)).textSize((float) getInteger(R.integer.caption))
            .textColor(getColor(R.color.text_color_primary)).build(),
        from(" ").drawable(h.a(vipBean.consumeAmount != null && vipBean.consumeAmount.compareTo(BigDecimal.ZERO) != 0 ? vipBean.consumeAmount.compareTo(vipBean.averageConsumeAmount) == 0 ?
            R.drawable.ic_contrast_equal : vipBean.consumeAmount.compareTo(vipBean.averageConsumeAmount) == 1 ? R.drawable.ic_contrast_less : R.drawable.ic_contrast_more : R.drawable.ic_contrast_nothing, new float[0]))
            .append("\n\n消费金额").textSize((float) getInteger(R.integer.font_size_small)).textColor(getColor(R.color.text_color_secondary))
            .append(!h.b(vipBean.consumeAmount) && vipBean.consumeAmount.compareTo(BigDecimal.ZERO) > 0
                ? String.format("\n%.2f元", vipBean.consumeAmount) : "\n0")
            .textSize((float) getInteger(R.integer.caption)).textColor(getColor(R.color.text_color_primary)).build()
    });
    activity.layoutHelper.addAdapter(infoAdapter);

    // Tab selection goes to TabSelectedAction, which branches on position 0 versus any other. The
    // order of the two titles set below therefore decides which request each tab makes.
    TabAdapter2 tabAdapter = new TabAdapter2().setTabSelectedListener(new TabCallbackListener().disableReselect(true).setCallback(new TabSelectedAction(this)));
    activity.layoutHelper.addAdapter(tabAdapter);
    tabAdapter.setTabs(Arrays.asList(new CharSequence[]{"  预约记录  ", "  购买记录  "}));

    DisplayHelper.finish(activity.ptrLayout);
  }

  /**
   * On failure the previous content and buttons stay as they were; only the error is toasted and
   * the refresh indicator stopped.
   */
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
    req.vipNo = activity.vipNo;
    return req;
  }

  @Override public Object getTag() {
    return activity.current;
  }

  /**
   * The response is typed as VIPBean here, so onSuccess casts it directly. The list callbacks
   * instead take a String and parse it with fastjson.
   */
  @Override public Class<VIPBean> getResponseType() {
    return VIPBean.class;
  }
}
