/*
 * Renders the home menu as a block of cells in a vlayout RecyclerView, one cell per entry of
 * itemCounts: the key is the cell title and the value an image resource id. Positions map to
 * entries through the map's iteration order, which both binding and MenuClickListener rely on.
 * Binding sets icon, title and a red badge whose number comes from the RemindNumRes given to
 * setRemindNum for a fixed set of titles; taps pass the cell's title to the callback from
 * setOnItemClickListener.
 */
package gaia.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import gaia.home.response.RemindNumRes;
import gaia.store.R;
import gaia.util.ThrottledClickListener;
import gaia.util.UiUtils;

import java.util.Map;

/**
 * 首页菜单列表适配器
 */
public final class HomeMenuAdapter extends com.alibaba.android.vlayout.a_2.a_3<RecyclerView.ViewHolder> {

    /**
     * Gets the tapped cell's title; while null, taps do nothing.
     */
    private kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onItemClickListener;

    /**
     * Source of badge numbers; while null every counter reads as 0 and the badge is hidden.
     */
    private RemindNumRes remindNum;

    /**
     * Public so MenuClickListener can look up a title by position; the same iteration order must
     * hold between bind and tap.
     */
    public Map<String, Integer> itemCounts;

    @Override
    public final com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        com.alibaba.android.vlayout.a.i layoutHelper = new com.alibaba.android.vlayout.a.i(4);
        layoutHelper.setBgColor(-1);
        // Both gaps use the same dimension, so horizontal and vertical spacing between cells
        // match.
        layoutHelper.setVGap(UiUtils.getDimenPixelSize(2131099785));
        layoutHelper.setHGap(UiUtils.getDimenPixelSize(2131099785));
        layoutHelper.setAutoExpand(false);
        layoutHelper.setPaddingBottom(UiUtils.getDimenPixelSize(2131099792));
        return layoutHelper;
    }

    @Override
    public final int getItemCount() {
        // A map not yet set yields an empty menu.
        return itemCounts != null ? itemCounts.size() : 0;
    }

    @Override
    public final int getItemViewType(int i) {
        return 1048;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder == null) {
            return;
        }
        View itemView = viewHolder.itemView;
        if (itemView != null) {
            // The position is captured per bind; recycled views get a fresh listener with their
            // new position.
            ThrottledClickListener listener = new ThrottledClickListener().setCallback(new MenuClickListener(this, i));
            itemView.setOnClickListener((View.OnClickListener) listener);
            // A value of 0 means no icon was given, so a fallback drawable resource is shown.
            if (((Number) c.a.f.b((Iterable) itemCounts.values()).get(i)).intValue() != 0) {
                ((ImageView) itemView.findViewById(R.id.img)).setImageResource(((Number) c.a.f.b((Iterable) itemCounts.values()).get(i)).intValue());
            } else {
                ((ImageView) itemView.findViewById(R.id.img)).setImageResource(2131165286);
            }
            ((TextView) itemView.findViewById(R.id.title)).setText((CharSequence) c.a.f.b((Iterable) itemCounts.keySet()).get(i));

            // Only the titles below have badges; several sum two counters, e.g. 调货 with
            // transferReceivedNum 2 and transferWaitSendNum 3 shows 5.
            String title = (String) c.a.f.b((Iterable) itemCounts.keySet()).get(i);
            switch (title) {
                case "库存":
                    if ((remindNum != null ? remindNum.expireStockNum : 0) > 0) {
                        ((TextView) itemView.findViewById(R.id.red)).setVisibility(View.VISIBLE);
                        ((TextView) itemView.findViewById(R.id.red)).setText(String.valueOf(remindNum != null ? remindNum.expireStockNum : 0));
                    } else {
                        ((TextView) itemView.findViewById(R.id.red)).setVisibility(View.GONE);
                    }
                    // Each case returns after handling the badge, so the hide step after the
                    // switch applies only to unlisted titles.
                    return;
                case "调货":
                    int transferReceivedNum = remindNum != null ? remindNum.transferReceivedNum : 0;
                    int transferWaitSendNum = remindNum != null ? remindNum.transferWaitSendNum : 0;

                    if (transferReceivedNum + transferWaitSendNum > 0) {
                        ((TextView) itemView.findViewById(R.id.red)).setVisibility(View.VISIBLE);
                        ((TextView) itemView.findViewById(R.id.red)).setText("" + (transferReceivedNum + transferWaitSendNum));
                    } else {
                        ((TextView) itemView.findViewById(R.id.red)).setVisibility(View.GONE);
                    }
                    return;
                case "预约记录":
                    if ((remindNum != null ? remindNum.waitExperienceNum : 0) > 0) {
                        ((TextView) itemView.findViewById(R.id.red)).setVisibility(View.VISIBLE);
                        ((TextView) itemView.findViewById(R.id.red)).setText(String.valueOf(remindNum != null ? remindNum.waitExperienceNum : 0));
                    } else {
                        ((TextView) itemView.findViewById(R.id.red)).setVisibility(View.GONE);
                    }
                    return;
                case "销售单":
                    if ((remindNum != null ? remindNum.waitSalePayNum : 0) > 0) {
                        ((TextView) itemView.findViewById(R.id.red)).setVisibility(View.VISIBLE);
                        ((TextView) itemView.findViewById(R.id.red)).setText(String.valueOf(remindNum != null ? remindNum.waitSalePayNum : 0));
                    } else {
                        ((TextView) itemView.findViewById(R.id.red)).setVisibility(View.GONE);
                    }
                    return;
                case "预售单":
                    int waitPresalePayNum = (remindNum != null ? remindNum.waitPresalePayNum : 0);
                    int waitDeliveryNum = (remindNum != null) ? remindNum.waitDeliveryNum : 0;

                    // A sum of 0 hides the badge; e.g. 1 unpaid presale and 0 awaiting delivery
                    // shows 1.
                    if (waitPresalePayNum + waitDeliveryNum > 0) {
                        ((TextView) itemView.findViewById(R.id.red)).setVisibility(View.VISIBLE);
                        ((TextView) itemView.findViewById(R.id.red)).setText("" + (waitPresalePayNum + waitDeliveryNum));
                    } else {
                        ((TextView) itemView.findViewById(R.id.red)).setVisibility(View.GONE);
                    }
                    return;
                case "收货":
                    int receivedNum = remindNum != null ? remindNum.receivedNum : 0;
                    int waitReceivedNum = remindNum != null ? remindNum.waitReceivedNum : 0;

                    if (receivedNum + waitReceivedNum > 0) {
                        ((TextView) itemView.findViewById(R.id.red)).setVisibility(View.VISIBLE);
                        ((TextView) itemView.findViewById(R.id.red)).setText("" + (receivedNum + waitReceivedNum));
                    } else {
                        ((TextView) itemView.findViewById(R.id.red)).setVisibility(View.GONE);
                    }
                    return;
                // Unlisted titles fall through to hide the badge, needed because a recycled cell
                // may still show a badge from an earlier title.
                default:
                    break;
            }

            ((TextView) itemView.findViewById(R.id.red)).setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without attaching; RecyclerView adds the view itself.
        return new MenuViewHolder(viewGroup, LayoutInflater.from(viewGroup != null ? viewGroup.getContext() : null).inflate(2131361852, viewGroup, false));
    }

    public final void setOnItemClickListener(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> consumer) {
        onItemClickListener = consumer;
    }

    /**
     * Only stores the counters; visible badges change when cells are bound again.
     */
    public final void setRemindNum(RemindNumRes remindNumRes) {
        remindNum = remindNumRes;
    }

    public final RemindNumRes getRemindNum() {
        return remindNum;
    }

    /**
     * Keeps the given map itself; it is read on every bind and tap, so its size and order decide
     * the cells.
     */
    public final void setItemCounts(Map<String, Integer> map) {
        itemCounts = map;
    }

    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> getOnItemClickListener() {
        // Narrows the stored wildcard type for callers with an unchecked cast.
        return (kotlin.jvm.functions.Function1<String, kotlin.Unit>) onItemClickListener;
    }
}
