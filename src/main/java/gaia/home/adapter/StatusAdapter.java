/*
 * Renders one order status line, with an optional reason below it, as a single-row vlayout
 * section. setOrderDetail stores the order and redraws. The row exists only while an order is set.
 * Binding maps the numeric status to a fixed label, then appends the reason as separately sized
 * text.
 */
package gaia.home.adapter;

import gaia.store.R;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import gaia.home.response.OrderDetailInfo;
import gaia.util.DisplayUtils;
import gaia.util.KeyboardResizer;

public final class StatusAdapter extends DelegateAdapter.Adapter {
    OrderDetailInfo orderDetail;

    @Override
    public LayoutHelper onCreateLayoutHelper () {
        com.alibaba.android.vlayout.a.i helper = new com.alibaba.android.vlayout.a.i (1);
        helper.setAutoExpand (false);
        return helper;
    }

    public void setOrderDetail (OrderDetailInfo orderDetail) {
        this.orderDetail = orderDetail;
        // The row appears with the first order and goes with a null one.
        notifyDataSetChanged ();
    }

    @Override
    public int getItemCount () {
        // A null order means no row, so onBindViewHolder is never reached with a null orderDetail.
        return orderDetail != null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder (RecyclerView.ViewHolder holder, int position) {
        StatusHolder holder1 = (StatusHolder) holder;
        String status;
        // Statuses 1, 2 and 3 have their own labels; any other number, including 0 or a negative
        // value, falls to the last label.
        switch (orderDetail.status) {
            case 1:
                status = "待供货商确认";
                break;
            case 2:
                status = "已取消";
                break;
            case 3:
                status = "进行中";
                break;
            default:
                status = "已完成";
                break;
        }
        // setText replaces the earlier content, so a recycled holder starts over before any reason
        // is appended.
        holder1.mStatus.setText(status);
        // The reason, when present, goes on a new line below the status.
        if (android.support.constraint.a.a.h.c((Object) orderDetail.reason)) {
            holder1.mStatus.setLineSpacing(DisplayUtils.getDimenPixelSize(R.dimen.line_normal), 1);
            // The appended part is built separately, so its text size from R.integer.largest
            // applies to the reason only and not to the status label.
            holder1.mStatus.append(KeyboardResizer.create("\n" + orderDetail.reason)
                    .setTextSize(DisplayUtils.getInteger2(R.integer.largest))
                    .build());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
        return new StatusHolder (parent);
    }

    class StatusHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.status)
        TextView mStatus;

        public StatusHolder (ViewGroup parent) {
            super (LayoutInflater.from (parent.getContext ()).inflate (R.layout.item_order_status, parent, false));
            ButterKnife.bind (this, itemView);
        }
    }
}
