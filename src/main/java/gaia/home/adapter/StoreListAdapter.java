package gaia.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import gaia.home.bean.Store;
import gaia.util.DisplayUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * The user's stores, one card each: name and review status, then contact and address. A tap
 * hands the row's position to onItemClick; the selected row is drawn highlighted.
 */
public final class StoreListAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    public List<Store> data;

    public Function1<Integer, Unit> onItemClick;

    /**
     * Call notifyDataSetChanged afterwards to redraw the rows.
     */
    public final void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    @Override
    public final LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper helper = new LinearLayoutHelper();
        helper.setDividerHeight(DisplayUtils.getDimenPixelSize(2131099803));
        return helper;
    }

    @Override
    public final int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return 1064;
    }

    /**
     * Child 0 is the name and status line, child 1 the contact and address, in the order
     * onCreateViewHolder adds them.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Store store = data.get(position);
        LinearLayout card = (LinearLayout) holder.itemView;
        String status = statusText(store.status);
        ((TextView) card.getChildAt(0)).setText(status.isEmpty() ? store.name : store.name + "  " + status);
        ((TextView) card.getChildAt(1)).setText(String.format("%s  %s\n%s",
                store.contact == null ? "" : store.contact,
                store.mobile == null ? "" : store.mobile,
                store.detailAddress == null ? "" : store.detailAddress));
        card.setBackgroundColor(position == selectedIndex ? DisplayUtils.getColor(2131034180) : -1);
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) {
                    onItemClick.invoke(position);
                }
            }
        });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        LinearLayout card = new LinearLayout(parent.getContext());
        card.setOrientation(LinearLayout.VERTICAL);
        card.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = DisplayUtils.getDimenPixelSize(2131099792);
        card.setPadding(padding, padding, padding, padding);
        TextView nameView = new TextView(parent.getContext());
        nameView.setTextSize(2, DisplayUtils.getInteger2(2131296266));
        nameView.setTextColor(DisplayUtils.getColor(2131034172));
        TextView infoView = new TextView(parent.getContext());
        infoView.setTextSize(2, DisplayUtils.getInteger2(2131296265));
        infoView.setTextColor(DisplayUtils.getColor(2131034179));
        card.addView(nameView);
        card.addView(infoView);
        return new PlaceholderViewHolder(parent, card);
    }

    /**
     * The review states named by ReViewStoreAdapter; other codes show no label.
     */
    private static String statusText(int status) {
        switch (status) {
            case 2:
                return "待审核";
            case 3:
                return "审核中";
            case 4:
                return "审核失败";
            case 5:
                return "审核通过";
            case 8:
                return "店铺已关闭";
            default:
                return "";
        }
    }

    private int selectedIndex = -1;
}
