/*
 * Shows the details of one pre-sale order as rows in a RecyclerView with pull-to-refresh, and
 * fetches them by sending a SaleOrderDetailCallback2 request. A fetch happens in onRestart, when a
 * NamedContent event named after AddCouponActivity arrives, and through the static reload hook.
 * Static helpers open the delivery-confirmation and cancel dialogs, whose results go to
 * SaleOrderFinishCallback and SaleOrderCancelCallback, and append minus-signed amount rows to the
 * list adapter.
 */
package gaia.home.activity.cashier;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.constraint.a.a.h;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import gaia.home.adapter.TextRowAdapter;
import gaia.home.bean.SaleOrder;
import gaia.home.pair.NamedContent;
import gaia.store.R;
import gaia.store.base.BaseActivity;
import gaia.store.dialog.InputContentDialog;
import gaia.store.http.ApiClient;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.util.DisplayUtils;
import gaia.util.UiUtils;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class SaleOrderDetailActivity extends BaseActivity {

    /**
     * Stays null until onCreate runs; addAmountRow adds nothing while it is null.
     */
    private DelegateAdapter layoutHelper;

    private HashMap viewCache;

    public final View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    @Override
    public final String getPageName() {
        return "预售订单详情";
    }

    public final DelegateAdapter getLayoutHelper() {
        return this.layoutHelper;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131361877);
        h.b((Activity) this);
        UiUtils.setDebouncedClickListener((ImageView) this.findCachedView(R.id.back), 0L, new SaleOrderDetailFinishAction(this), 1);
        ((TextView) this.findViewById(com.umeng.message.lib.R.id.title)).setText("预售订单详情");

        this.layoutHelper = h.a((RecyclerView) this.findCachedView(R.id.recyclerView));
        PtrLayout ptrLayout = (PtrLayout) this.findCachedView(R.id.ptrLayout);
        // The pull-down gesture runs SaleOrderDetailRefreshAction with this activity.
        DisplayHelper.attachWithCallback(ptrLayout, new SaleOrderDetailRefreshAction(this));
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected final void onRestart() {
        super.onRestart();
        this.loadDetail();
    }

    private void loadDetail() {
        ApiClient.sendRequest(new SaleOrderDetailCallback2(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void refresh(NamedContent e) {
        // Only events named after AddCouponActivity trigger a fetch. Other NamedContent posts,
        // such as ScanCouponActivity's scan results, are ignored here.
        if (Intrinsics.areEqual(e.getName(), AddCouponActivity.class.getName())) {
            this.loadDetail();
        }
    }

    public static final void reload(SaleOrderDetailActivity activity) {
        activity.loadDetail();
    }

    /**
     * The feedback text may be empty and is limited to 200 characters over 4 lines. The result is
     * handled by SaleOrderFinishCallback together with the order.
     */
    public static final void showDeliveryConfirmDialog(final SaleOrderDetailActivity activity, final SaleOrder data) {
        InputContentDialog dialog = new InputContentDialog((Context) activity);
        dialog.setTitle("请确定是否已将货物交付客户？");
        dialog.setHint("请输入用户体验");
        dialog.setAllowEmpty(true);
        dialog.setMaxLength(200);
        dialog.setMaxLines(4);
        dialog.show();
        dialog.setResultCallback(new SaleOrderFinishCallback(activity, data));
    }

    public static final void showCancelDialog(final SaleOrderDetailActivity activity, final SaleOrder data, final int afterDeliver) {
        InputContentDialog dialog = new InputContentDialog((Context) activity);
        // When afterDeliver is 1, the dialog shows the short title and requires a reason. Any
        // other value shows the longer notice, which says the amount goes back to the store wallet
        // for the store to return to the customer, and the reason is optional.
        dialog.setTitle(afterDeliver == 1 ? "取消订单" : "请确认是否取消订单？取消后订单金额会退到店铺钱包由店铺返还给客户");
        dialog.setHint("请输入取消原因");
        dialog.setAllowEmpty(afterDeliver != 1);
        dialog.setMaxLength(200);
        dialog.setMaxLines(4);
        dialog.show();
        dialog.setResultCallback(new SaleOrderCancelCallback(activity, afterDeliver, data));
    }

    public static final void addAmountRow(SaleOrderDetailActivity activity, String label, BigDecimal value) {
        // compareTo is used rather than equals, so both 0 and 0.00 count as zero and add no row; a
        // null value adds none either.
        if (value != null && value.compareTo(BigDecimal.ZERO) != 0) {
            DelegateAdapter adapter = activity.layoutHelper;
            if (adapter != null) {
                TextRowAdapter row = new TextRowAdapter();
                row.setLeftBackgroundColor(DisplayUtils.getColor(2131034174));
                row.setLeftText((CharSequence) label);
                // For a BigDecimal, %.2f rounds half-up to two places. For example, 12.5 shows as
                // "-¥12.50" and 3.456 as "-¥3.46".
                String format = "-¥%.2f";
                Object[] args = new Object[]{value};
                String rightText = String.format(format, Arrays.copyOf(args, args.length));

                row.setRightText((CharSequence) rightText);
                row.setRightTextColor(UiUtils.getColor(2131034179));
                adapter.addAdapter(row);
            }

        }
    }

    /**
     * Exposes the inherited current field to static callers.
     */
    public static final BaseActivity getActivity(SaleOrderDetailActivity activity) {
        return activity.current;
    }
}
