/*
 * VIP member detail screen for the vipNo passed in the launch intent. ButterKnife fills the
 * annotated view fields through VIPDetailActivity_ViewBinding, and onCreate then wires the back
 * button, a paged RecyclerView with pull-to-refresh, and EventBus registration. Details are
 * fetched by sending a VipDetailCallback request, triggered by reload and by AppointmentRefresh or
 * VIPBean events. Static helpers send the appointment-list, purchase-list and star-update requests
 * with the activity attached.
 */
package gaia.home.activity.cashier;

import android.content.Context;
import android.os.Bundle;
import android.support.constraint.a.a.h;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.lanrelor.loadmore.LoadMore;
import gaia.home.bean.AppointmentRefresh;
import gaia.home.bean.VIPBean;
import gaia.store.base.BaseActivity;
import gaia.store.http.ApiClient;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.util.ThrottledClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VIPDetailActivity extends BaseActivity {
    @BindView(2131230766)
    ImageView back;
    @BindView(2131230794)
    ImageView cancelBack;
    @BindView(com.umeng.message.lib.R.id.title)
    TextView title;
    @BindView(2131230943)
    TabLayout menu;
    @BindView(2131231005)
    RecyclerView recyclerView;
    @BindView(2131231001)
    PtrLayout ptrLayout;
    @BindView(2131230787)
    TextView btnLeft;
    @BindView(2131230791)
    TextView btnRight;

    /**
     * Read in onCreate from the "vipNo" string extra; it is null if the launch intent lacks that
     * extra.
     */
    String vipNo;
    int pageIndex;
    int pageCount;

    LoadMore loadMoreHelper;
    DelegateAdapter layoutHelper;

    VIPBean vipBean;
    List<DelegateAdapter.Adapter> adapterItems;

    @Override
    public final String getPageName() {
        return "VIP详情";
    }

    public static void start(Context context, String vipNo) {
        Bundle bundle = new Bundle();
        // Uses the same "vipNo" key that onCreate reads back.
        bundle.putSerializable("vipNo", vipNo);
        h.a(context, VIPDetailActivity.class, bundle);
    }

    static void requestByIndex(VIPDetailActivity activity, int index) {
        ApiClient.sendRequest(new VipAppointmentListCallback(activity, index));
    }

    static void requestByPosition(VIPDetailActivity activity, int position) {
        ApiClient.sendRequest(new VipPurchaseListCallback(activity, position));
    }

    static void requestUpdate(VIPDetailActivity activity) {
        ApiClient.sendRequest(new UpdateStarsCallback(activity));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131361877);
        EventBus.getDefault().register(this);
        // Must follow setContentView, because the binding finds views in the inflated layout. It
        // must also come before the lines below that use back, title, recyclerView and ptrLayout.
        ButterKnife.bind(this);
        adapterItems = new ArrayList<>();
        vipNo = getIntent().getStringExtra("vipNo");
        back.setOnClickListener(new ThrottledClickListener().setCallback(new VIPDetailFinishCallback(this)));
        title.setText("VIP详情");
        layoutHelper = h.a(recyclerView, true);
        loadMoreHelper = LoadMore.with(recyclerView, new VIPDetailLoadMoreListener(this)).showError();
        DisplayHelper.attachWithListener(ptrLayout, new VIPDetailRefreshCallback(this));
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops the refresh handlers from starting requests for a destroyed
        // screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * EventBus chooses between the two refresh overloads by the posted event's type, so either an
     * AppointmentRefresh or a VIPBean post fetches the detail again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(AppointmentRefresh refresh) {
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(VIPBean bean) {
        loadData();
    }

    private void loadData() {
        ApiClient.sendRequest(new VipDetailCallback(this));
    }

    final void reload() {
        loadData();
    }
}
