/*
 * Screen that shows logistics tracking in one RecyclerView built from three stacked sections: a
 * header with company, tracking number and status, a list of delivery numbers, and a list of
 * tracking events with station and time. Each section is a DelegateAdapter.Adapter inside one
 * DelegateAdapter on a VirtualLayoutManager. Each section shows nothing until its data field is
 * set. onCreate binds the views, wires the back and home buttons, builds the sections and attaches
 * a reload listener to mPtrLayout. requestLogistics sends a ViewLogisticsRequest for this
 * activity.
 */
package gaia.logistics;

import gaia.store.R;
import android.os.Bundle;
import android.support.constraint.a.a.h;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.a.i;

import gaia.home.activity.home.HomeActivity;
import gaia.logistics.res.ViewLogisticsRes;
import gaia.store.base.BaseActivity;
import gaia.store.http.ApiClient;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.util.DisplayUtils;
import gaia.util.SpanBuilder;
import gaia.util.ThrottledClickListener;

import java.util.List;

/**
 * 查看物流
 */

public class ViewLogisticsActivity extends BaseActivity {

    /**
     * These six fields take ids from com.umeng.message.lib.R, while the row holders use
     * gaia.store.R; ViewLogisticsActivity_ViewBinding must look up the same ids.
     */
    @BindView(com.umeng.message.lib.R.id.back)
    ImageView mCashierBack;
    @BindView(com.umeng.message.lib.R.id.title)
    TextView mCashierTitle;
    @BindView(com.umeng.message.lib.R.id.menu)
    TabLayout mCashierTabLayout;
    @BindView(com.umeng.message.lib.R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(com.umeng.message.lib.R.id.ptrLayout)
    PtrLayout mPtrLayout;
    @BindView(com.umeng.message.lib.R.id.cancelBack)
    ImageView cancelBack;
    /**
     * Each section adapter reports zero items while its data field is null, so the screen starts
     * empty until those fields are filled.
     */
    HeaderAdapter headerAdapter;
    DeliveryAdapter deliveryAdapter;
    LogisticsLocusAdapter logisticsLocusAdapter;

    @Override
    public String getPageName() {
        return "查看物流";
    }

    @Override
    protected void onCreate(Bundle params) {
        super.onCreate(params);
        // The content view must be set before ButterKnife.bind, which searches the window's decor
        // view for the annotated ids.
        setContentView(2131361877);
        ButterKnife.bind(this);

        h.b(this);

        mCashierBack.setOnClickListener(new ThrottledClickListener().setCallback(new FinishActivityListener(this)));
        // cancelBack is forced visible on this screen and routed to the shared
        // NavigateHomeListener instance; both buttons go through ThrottledClickListener.
        cancelBack.setVisibility(View.VISIBLE);
        cancelBack.setOnClickListener(new ThrottledClickListener().setCallback(NavigateHomeListener.INSTANCE));
        mCashierTitle.setText("查看物流");

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        // The DelegateAdapter must use the same VirtualLayoutManager that is set on the
        // RecyclerView, since it lays out each child adapter with the LayoutHelper that adapter
        // returns.
        DelegateAdapter adapter = new DelegateAdapter(layoutManager);
        mRecyclerView.setAdapter(adapter);
        // Adapters are added in display order: header, then deliveries, then tracking events;
        // changing the addAdapter order reorders the sections.
        adapter.addAdapter(headerAdapter = new HeaderAdapter());
        adapter.addAdapter(deliveryAdapter = new DeliveryAdapter());
        adapter.addAdapter(logisticsLocusAdapter = new LogisticsLocusAdapter());
        mRecyclerView.addItemDecoration(new LogisticsTimelineDecoration(this).setDrawOver());
        DisplayHelper.attachWithListener(mPtrLayout, new ViewLogisticsReloadListener(this));
    }

    final class HeaderAdapter extends DelegateAdapter.Adapter<HeaderAdapter.HeaderHolder> {

        ViewLogisticsRes logisticsInfo;

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            // Helper built with argument 1 and auto-expand off; all three sections use the same
            // left and right padding dimension, so their rows line up.
            i helper = new i(1);
            helper.setAutoExpand(false);
            helper.setBgColor(-1);
            helper.setMarginBottom(DisplayUtils.getDimenPixelSize(2131099787));
            helper.setPaddingLeft(DisplayUtils.getDimenPixelSize(2131099792));
            helper.setPaddingRight(DisplayUtils.getDimenPixelSize(2131099792));
            return helper;
        }

        @Override
        public int getItemCount() {
            // Zero items while logisticsInfo is null, which also means onBindViewHolder only runs
            // with a non-null info.
            return logisticsInfo == null ? 0 : 1;
        }

        @Override
        public void onBindViewHolder(ViewLogisticsActivity.HeaderAdapter.HeaderHolder holder, int position) {
            ViewLogisticsRes logisticsInfo = this.logisticsInfo;
            // Puts the number in 【】 after the company, e.g. company "ABC" and number "123" give
            // "ABC【123】".
            holder.mName.setText(String.format("%s【%s】", logisticsInfo.logisticsCompany, logisticsInfo.logisticsNo));
            holder.mStatus.setText(logisticsInfo.status);
        }

        @Override
        public ViewLogisticsActivity.HeaderAdapter.HeaderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new HeaderHolder(parent);
        }

        class HeaderHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.name)
            TextView mName;
            @BindView(R.id.status)
            TextView mStatus;

            public HeaderHolder(ViewGroup parent) {
                // Inflated from the current context with attachToRoot false, because RecyclerView
                // attaches the row itself; all three sections share this row layout.
                super(LayoutInflater.from(current).inflate(2131361942, parent, false));
                // Binding in the constructor makes mName and mStatus ready before any
                // onBindViewHolder call.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    final class DeliveryAdapter extends DelegateAdapter.Adapter<DeliveryAdapter.Holder> {
        List<ViewLogisticsRes.DeliveryResp> deliveryList;

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            // Same setup as the header, plus vertical and horizontal gaps and a bottom margin from
            // a different dimension.
            i helper = new i(1);
            helper.setAutoExpand(false);
            helper.setBgColor(-1);
            helper.setMarginBottom(DisplayUtils.getDimenPixelSize(2131099803));
            helper.setVGap(DisplayUtils.getDimenPixelSize(2131099787));
            helper.setHGap(DisplayUtils.getDimenPixelSize(2131099787));
            helper.setPaddingLeft(DisplayUtils.getDimenPixelSize(2131099792));
            helper.setPaddingRight(DisplayUtils.getDimenPixelSize(2131099792));
            return helper;
        }

        @Override
        public int getItemCount() {
            return deliveryList == null ? 0 : deliveryList.size();
        }

        @Override
        public void onBindViewHolder(DeliveryAdapter.Holder holder, int position) {
            ViewLogisticsRes.DeliveryResp deliveryResp = deliveryList.get(position);
            // Both numbers share mName on one line, e.g. deliveryNo "D1" and articleNumber "A9"
            // give "发货单号 : D1    发货号 : A9"; a null field prints as "null".
            holder.mName.setText(String.format("发货单号 : %s    发货号 : %s", deliveryResp.deliveryNo, deliveryResp.articleNumber));
        }

        @Override
        public DeliveryAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(parent);
        }

        class Holder extends RecyclerView.ViewHolder {
            @BindView(R.id.name)
            TextView mName;
            @BindView(R.id.status)
            TextView mStatus;

            public Holder(ViewGroup parent) {
                super(LayoutInflater.from(current).inflate(2131361942, parent, false));
                ButterKnife.bind(this, itemView);
                // Hidden because this section shows only the name line; it must follow
                // ButterKnife.bind, or mStatus would still be null.
                mStatus.setVisibility(View.GONE);
            }
        }
    }

    final class LogisticsLocusAdapter extends DelegateAdapter.Adapter<LogisticsLocusAdapter.Holder> {
        List<ViewLogisticsRes.LogisticsLocus> locusList;

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            i helper = new i(1);
            helper.setAutoExpand(false);
            helper.setBgColor(-1);
            helper.setMarginBottom(DisplayUtils.getDimenPixelSize(2131099787));
            helper.setPaddingLeft(DisplayUtils.getDimenPixelSize(2131099792));
            helper.setPaddingRight(DisplayUtils.getDimenPixelSize(2131099792));
            return helper;
        }

        @Override
        public int getItemCount() {
            return locusList == null ? 0 : locusList.size();
        }

        @Override
        public void onBindViewHolder(LogisticsLocusAdapter.Holder holder, int position) {
            ViewLogisticsRes.LogisticsLocus logisticsLocus = locusList.get(position);
            // Builds one spanned text of acceptStation, a newline, then acceptTime, with a size
            // and color call after each segment; the colors are read through the activity context.
            holder.mName.setText(SpanBuilder.of(logisticsLocus.acceptStation)
                    .size(12.0F)
                    .color(ContextCompat.getColor(current, 2131034153))
                    .append("\n")
                    .append(logisticsLocus.acceptTime)
                    .size(10.0F)
                    .color(ContextCompat.getColor(current, 2131034157))
                    .build());
        }

        @Override
        public LogisticsLocusAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(parent);
        }

        class Holder extends RecyclerView.ViewHolder {
            @BindView(R.id.name)
            TextView mName;
            @BindView(R.id.status)
            TextView mStatus;

            public Holder(ViewGroup parent) {
                super(LayoutInflater.from(current).inflate(2131361942, parent, false));
                ButterKnife.bind(this, itemView);
                mStatus.setVisibility(View.GONE);
                // Adds extra line spacing from a dimension resource between the station and time
                // lines; multiplier 1.0 leaves the base spacing unchanged.
                mName.setLineSpacing(DisplayUtils.getDimenPixelSize(2131099797), 1.0F);
            }
        }
    }

    /**
     * Sends a ViewLogisticsRequest bound to this activity through ApiClient; nothing is returned
     * here.
     */
    final void requestLogistics() {
        ApiClient.sendRequest(new ViewLogisticsRequest(this));
    }

    /**
     * Static, so it needs no instance; it passes HomeActivity's class name to finishAllExcept.
     */
    final static void navigateHome() {
        finishAllExcept(HomeActivity.class.getName());
    }
}
