/*
 * Detail screen for one purchase order. start packs an id, a column count and the cancel reasons
 * into a Bundle. onCreate sets up a VirtualLayoutManager and DelegateAdapter on the
 * ButterKnife-bound RecyclerView and connects pull-to-refresh to OrderRefreshCallback, while
 * loadData sends an OrderDetailRequest through ApiClient. The adapter fields and orderDetail have
 * package access, and showCancelReasonDialog reads orderDetail.reasons, so orderDetail must be set
 * before that dialog is opened.
 */
package gaia.home.activity.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;

import gaia.home.adapter.CollectionAdapter;
import gaia.home.adapter.ColorStandardAdapter;
import gaia.home.adapter.ImageTextAdapter;
import gaia.home.adapter.TwoLineTextAdapter;
import gaia.home.adapter.StatusAdapter;
import gaia.home.adapter.TabAdapter;
import gaia.home.response.OrderDetailInfo;
import gaia.store.base.BaseActivity;
import gaia.store.dialog.SingleSelectDialog;
import gaia.store.http.ApiClient;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.util.ThrottledClickListener;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends BaseActivity {
    CollectionAdapter collectionAdapter;
    @BindView(2131230787)
    TextView btnLeft;
    @BindView(2131230791)
    TextView btnRight;
    TwoLineTextAdapter countAdapter;
    TwoLineTextAdapter dateAdapter;
    TwoLineTextAdapter extraAdapter;

    ColorStandardAdapter colorStandardAdapter;
    ImageTextAdapter filterAdapter;
    @BindView(2131230766)
    ImageView mBack;
    @BindView(2131231001)
    PtrLayout mPtrLayout;
    @BindView(2131231005)
    RecyclerView mRecyclerView;
    @BindView(com.umeng.message.lib.R.id.title)
    TextView mTitle;

    TabAdapter tabAdapter;

    TwoLineTextAdapter remarkAdapter;

    TwoLineTextAdapter priceAdapter;
    StatusAdapter statusAdapter;
    TwoLineTextAdapter timeAdapter;
    TwoLineTextAdapter typeAdapter;
    OrderDetailInfo orderDetail;
    DelegateAdapter delegateAdapter;
    /**
     * Read from the "spanCount" extra, default 1, and also writable through setSpanCount.
     */
    int spanCount;

    // Stores the given column count and returns it.
    static int setSpanCount(OrderDetailActivity activity, int i) {
        activity.spanCount = i;
        return i;
    }

    /**
     * l is unboxed with longValue and list is copied into a new ArrayList, so a null id or a null
     * list throws NullPointerException. The copy is a Serializable ArrayList whatever List type
     * was passed.
     */
    public static void start(Context context, Long l, int i, List<String> list) {
        Bundle bundle = new Bundle();
        bundle.putLong("id", l.longValue());
        bundle.putInt("spanCount", i);
        bundle.putSerializable("reasons", new ArrayList(list));
        android.support.constraint.a.a.h.a(context, OrderDetailActivity.class, bundle);
    }

    /**
     * Throws NullPointerException if orderDetail has not been set; the chosen reason goes to
     * OrderCancelClickCallback.
     */
    static void showCancelReasonDialog(OrderDetailActivity activity) {
        new SingleSelectDialog<>(activity.current).withTitle("选择取消原因").withItems(activity.orderDetail.reasons)
                .withOnSelectListener(new OrderCancelClickCallback(activity)).show();
    }

    @Override
    public final String getPageName() {
        return "进货单详情";
    }

    final void loadData() {
        ApiClient.execute(new OrderDetailRequest(this));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131361877);
        android.support.constraint.a.a.h.b(this);
        // Defaults to 1 column when the extra is absent.
        this.spanCount = getIntent().getIntExtra("spanCount", 1);
        getIntent().getSerializableExtra("reasons");
        this.mBack.setOnClickListener(new ThrottledClickListener().setCallback(new OrderFinishCallback(this)));
        this.mTitle.setText("进货单详情");
        // The same layout manager must be set on the RecyclerView and given to the
        // DelegateAdapter, since the DelegateAdapter lays out its sub-adapters through it.
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager((Context) this);
        this.mRecyclerView.setLayoutManager(virtualLayoutManager);
        this.delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        this.mRecyclerView.setAdapter(this.delegateAdapter);
        // Pull-to-refresh on mPtrLayout is routed to OrderRefreshCallback.
        DisplayHelper.bindRefresh(this.mPtrLayout, new OrderRefreshCallback(this));
    }
}
