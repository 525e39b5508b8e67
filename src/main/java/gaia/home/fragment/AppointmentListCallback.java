/*
 * Fetches one page of store appointments and builds or extends the fragment's list from the
 * result. getBody sends the page, store id, status filter and a page size of 10. onSuccess parses
 * the JSON string itself and clears the list only for page 1. It then adds a status row and a
 * detail card for each appointment, stores the waiting-for-experience count through LitePal and
 * posts the stored row on EventBus. Finally it records the page and ends the refresh and load-more
 * states; onError only ends those states and shows the message.
 */
package gaia.home.fragment;

import android.content.ContentValues;
import android.content.Context;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.fastjson.JSON;
import com.lanrelor.loadmore.LoadMore;
import gaia.home.adapter.AppointmentAdapter;
import gaia.home.adapter.TextRowAdapter;
import gaia.home.bean.AccountInfo;
import gaia.home.bean.AppintmentListRes;
import gaia.home.bean.Appointment;
import gaia.home.request.AppointmentListReq;
import gaia.home.response.RemindNumRes;
import gaia.store.R;
import gaia.store.adapter.EmptyAdapter;
import gaia.store.http.request.RequestCallback;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.store.ToastUtils;
import gaia.util.KeyboardResizer;
import gaia.util.UiUtils;
import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

import java.util.ArrayList;
import java.util.List;

public final class AppointmentListCallback implements RequestCallback {
    /**
     * The page this request asks for; it reaches the fragment through setPage only after a
     * successful response, so a failed load leaves the fragment's page unchanged.
     */
    private int page;

    final AppointmentFragment fragment;

    AppointmentListCallback(AppointmentFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public final Class<String> getResponseType() {
        return String.class;
    }

    @Override
    public final String getUrl() {
        return "https://backend.example/api/v1.9.1/appointmentOrder/list";
    }

    @Override
    public final void onSuccess(Object o) {
        // The response type is String, so parsing happens here; res may be null, and every later
        // use of it checks for that.
        AppintmentListRes res = JSON.parseObject((String) o, AppintmentListRes.class);
        // Page 1 is a fresh load, so the old rows are removed before new ones are added; later
        // pages append after whatever is already shown.
        if (page == 1) {
            DelegateAdapter delegateAdapter = AppointmentFragment.getDelegateAdapter(fragment);
            if (delegateAdapter != null) {
                delegateAdapter.clear();
            }

            // The adapter is looked up again before each use, so every step copes with the
            // fragment having none.
            delegateAdapter = AppointmentFragment.getDelegateAdapter(fragment);
            if (delegateAdapter != null) {
                delegateAdapter.notifyDataSetChanged();
            }

            List<Appointment> appointments = null;
            if (res != null) {
                appointments = res.getAppointments();
            }
            // When h.b accepts the appointment list, a placeholder is added with an image and the
            // text "No appointment records, go share some products".
            if (android.support.constraint.a.a.h.b(appointments)) {
                delegateAdapter = AppointmentFragment.getDelegateAdapter(fragment);
                if (delegateAdapter != null) {
                    EmptyAdapter emptyAdapter = new EmptyAdapter(true);
                    emptyAdapter.setHeight(UiUtils.getDimen(2131099802));
                    emptyAdapter.setText(KeyboardResizer.create("img")
                            .append(android.support.constraint.a.a.h.a(2131165355, new float[0]))
                            .append("\n")
                            .append("\n")
                            .append("没有预约记录，快去分享商品吧~")
                            .setTextSize((float) UiUtils.getInteger(2131296266))
                            .setColor(UiUtils.getColor(2131034179))
                            .build());
                    emptyAdapter.show();
                    delegateAdapter.addAdapter(emptyAdapter);
                }
            }
        }

        // A null response or a null list becomes an empty list, so the loop below adds nothing.
        List<Appointment> appointments = res != null && res.getAppointments() != null ? res.getAppointments() : new ArrayList<Appointment>();
        // Each appointment adds two adapters, a status row and then a card, so 3 appointments add
        // 6 adapters in that order.
        for (Appointment appointment : appointments) {
            DelegateAdapter delegateAdapter = AppointmentFragment.getDelegateAdapter(fragment);
            if (delegateAdapter != null) {
                TextRowAdapter textRowAdapter = new TextRowAdapter();
                textRowAdapter.setLeftText(appointment.storeVipResp != null ? appointment.storeVipResp.name : null);
                // Status 1 shows "awaiting experience", status 2 shows "experienced", and any
                // other value shows "cancelled". The colour on the next line is chosen separately:
                // one colour for status 3 and another for every other status.
                textRowAdapter.setRightText(appointment.appointmentStatus == 1 ? "待体验"
                        : (appointment.appointmentStatus == 2 ? "已体验" : "已取消"));
                textRowAdapter.setRightTextColor(appointment.appointmentStatus == 3 ? UiUtils.getColor(2131034179) : UiUtils.getColor(2131034167));
                delegateAdapter.addAdapter(textRowAdapter);
            }

            DelegateAdapter delegateAdapter1 = AppointmentFragment.getDelegateAdapter(fragment);
            if (delegateAdapter1 != null) {
                AppointmentAdapter appointmentAdapter = new AppointmentAdapter();
                appointmentAdapter.setContext(fragment.getActivity());
                appointmentAdapter.setAppointment(appointment);
                // The click handler keeps both this appointment and this callback.
                appointmentAdapter.setOnItemClick(new AppointmentOpener(appointment, this));
                delegateAdapter1.addAdapter(appointmentAdapter);
            }
        }

        // The stored count changes only when the response has a remind block; without one it keeps
        // its old value.
        if (res != null && res.getRemindLineNumResp() != null) {
            ContentValues values = new ContentValues();
            RemindNumRes remindLineNumResp = res.getRemindLineNumResp();
            values.put("waitExperienceNum", remindLineNumResp != null ? Integer.valueOf(remindLineNumResp.waitExperienceNum) : 0);
            // updateAll writes the count into every stored RemindNumRes row. The first row is then
            // read back and posted, so subscribers receive the stored object rather than the raw
            // response.
            DataSupport.updateAll(RemindNumRes.class, values);
            EventBus.getDefault().post(DataSupport.findFirst(RemindNumRes.class));
        }

        // The page is recorded here, after success, and nowhere else.
        AppointmentFragment.setPage(fragment, page);
        PtrLayout ptrLayout = (PtrLayout) AppointmentFragment.getContentView(fragment).findViewById(R.id.ptrLayout);
        if (ptrLayout != null) {
            ptrLayout.refreshComplete();
        }

        LoadMore loadMore = AppointmentFragment.getLoadMoreHelper(fragment);
        if (loadMore != null) {
            List<Appointment> appointments1 = null;
            if (res != null) {
                appointments1 = res.getAppointments();
            }
            // The 10 matches pageSize in getBody; the returned list and that size decide the
            // load-more no-data state.
            loadMore.setNoData(android.support.constraint.a.a.h.a(appointments1, 10));
        }
    }

    @Override
    public final void onError(String error) {
        // Both refresh and load-more are ended on failure, so neither stays in its loading state;
        // then the error text is shown as a toast.
        PtrLayout ptrLayout = (PtrLayout) AppointmentFragment.getContentView(fragment).findViewById(R.id.ptrLayout);
        if (ptrLayout != null) {
            ptrLayout.refreshComplete();
        }

        LoadMore loadMore = AppointmentFragment.getLoadMoreHelper(fragment);
        if (loadMore != null) {
            loadMore.loadFailed();
        }

        ToastUtils.show(error);
    }

    @Override
    public final String getLoadingMessage() {
        return null;
    }

    @Override
    public final Object getBody() {
        AppointmentListReq req = new AppointmentListReq();
        req.curPage = page;
        req.storeId = AccountInfo.accountInfo().storeId;
        // The status filter is read from the fragment when the body is built, so it reflects the
        // status at send time.
        req.appointmentStatus = fragment.getStatus();
        req.pageSize = 10;
        return req;
    }

    @Override
    public final Object getTag() {
        // The hosting activity is used as the request's tag.
        return (Context) fragment.getActivity();
    }
}
