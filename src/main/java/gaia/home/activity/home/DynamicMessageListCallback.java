/*
 * Loads one page of the store's staff messages, twenty per page, and turns them into rows on the
 * timeline screen. The request body holds the store id, the page and the page size, and the
 * request is tagged with the activity's current value. Each message is added under a day header,
 * and activity.filter remembers the last header's day across pages, so a day that continues onto
 * the next page gets no second header. After the rows are added, the page is stored, the refresh
 * ends and the load-more helper is told the result.
 */
package gaia.home.activity.home;

import com.alibaba.fastjson.JSONObject;

import gaia.home.adapter.ImageTextAdapter;
import gaia.home.adapter.TwoLineTextAdapter;
import gaia.home.bean.AccountInfo;
import gaia.home.response.DynamicMessageList;
import gaia.store.ToastUtils;
import gaia.store.adapter.EmptyAdapter;
import gaia.store.http.request.RequestCallback;
import gaia.util.CommonUtils;
import gaia.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

import static gaia.store.pulltorefresh.DisplayHelper.finish;
import static gaia.util.DisplayUtils.getColor;
import static gaia.util.DisplayUtils.getDimenPixelSize;
import static gaia.util.DisplayUtils.getInteger;
import static gaia.util.SpanBuilder.from;

final class DynamicMessageListCallback implements RequestCallback {

    private TimeLineActivity activity;
    private Integer page;

    DynamicMessageListCallback(TimeLineActivity activity, Integer page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public String getUrl() {
        return "https://store.example/api/v1/store/message/list";
    }

    @Override
    public Object getBody() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("storeId", AccountInfo.accountInfo().storeId);
        jsonObject.put("curPage", page);
        jsonObject.put("pageSize", 20);
        return jsonObject;
    }

    @Override
    public Object getTag() {
        return activity.current;
    }

    @Override
    public Class<DynamicMessageList> getResponseType() {
        return DynamicMessageList.class;
    }

    @Override
    public void onSuccess(Object response) {
        DynamicMessageList dynamicMessageList = (DynamicMessageList) response;
        // The Integer page is unboxed for this check, so the comparison is by value.
        if (page == 1) {
            activity.adapter.clear();
            activity.adapter.notifyDataSetChanged();

            // Clearing filter means the first message of a fresh list never equals it, so that
            // message gets a day header.
            activity.filter = null;
            // empty state shown when the first page has no messages
            if (android.support.constraint.a.a.h.b(dynamicMessageList) || android.support.constraint.a.a.h.b(dynamicMessageList.dynamicMessages))
                activity.adapter.addAdapter(new EmptyAdapter(true).padding(getDimenPixelSize(2131099806)).lineSpacing(getDimenPixelSize(2131099797), 1.0F).text
                    (from(" ").appendImage(android.support.constraint.a.a.h.a(2131165376, new float[0])).append("\n\n当前还没有员工动态").textSize((float) getInteger(2131296266)).textColor(getColor(2131034179))
                        .build()));

        }
        // Without messages the loop is skipped, but the page, refresh and load-more steps below
        // still run.
        if (dynamicMessageList != null && dynamicMessageList.dynamicMessages != null)
        for (DynamicMessageList.DynamicMessage dynamicMessage : dynamicMessageList.dynamicMessages) {
            // Worked example: messages dated A, A, B produce header A, row, row, header B, row.
            String day = CommonUtils.formatDay(dynamicMessage.createTime);
            // a day header is inserted whenever the day changes
            if (!day.equals(activity.filter)) {
                activity.filter = day;
                activity.adapter.addAdapter(new TwoLineTextAdapter().height(getDimenPixelSize(2131099821)).textColor
                    (getColor(2131034176)).text(day));
            }

            // When the h.b check on userLogo holds, the string "empty" is used as the image url.
            // The row text is the content, then on a new line the time as HH:mm in the default
            // locale, each part with its own size and colour.
            activity.adapter.addAdapter(new ImageTextAdapter().setImageMode(2).showArrow(false).setIconSize(getDimenPixelSize(2131099828))
                .setRowPadding(getDimenPixelSize(2131099824))
                .setImageUrl(android.support.constraint.a.a.h.b((Object) dynamicMessage.userLogo) ? "empty" : dynamicMessage.userLogo)
                .setText(from(dynamicMessage.content).textSize((float) getInteger(2131296266)).textColor(getColor(2131034172))
                    .append("\n").append(DateUtils.format(dynamicMessage.createTime, new
                    SimpleDateFormat(
                        "HH:mm",
                        Locale
                            .getDefault
                                ()))).textSize((float) getInteger(2131296265)).textColor(getColor(2131034176)).build()));
        }
        // The page is stored only on success; onError leaves activity.page unchanged.
        activity.page = page;
        finish(activity.ptrLayout);
        // A null response passes null to h.a together with the page size 20, which matches the
        // body.
        activity.loadMoreHelper.loadComplete(android.support.constraint.a.a.h.a(dynamicMessageList == null ? null : dynamicMessageList.dynamicMessages, 20));
    }

    @Override
    public void onError(String message) {
        ToastUtils.show(message);
        // A failure still ends the pull-to-refresh, but it marks load-more as failed rather than
        // complete.
        activity.loadMoreHelper.loadFailed();
        finish(activity.ptrLayout);
    }

    @Override
    public String getLoadingMessage() {
        return null;
    }
}
