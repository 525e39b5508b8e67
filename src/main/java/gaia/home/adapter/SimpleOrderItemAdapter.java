/*
 * Lists order items, one row each, showing image, name, colour and size, quantity, price and, when
 * it differs from the price, a struck-through original price. Unlike OrderItemAdapter it has no
 * return button and needs no activity, and it takes the name from commodityName. The adapter keeps
 * the list and a click handler and copies the handler into each holder on bind.
 * SimpleItemClickAction, registered once per holder, reads both the holder's item and handler when
 * clicked.
 */
package gaia.home.adapter;

import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import gaia.home.bean.OrderBean.OrderItemBean;
import gaia.store.ImageLoader;
import gaia.store.R;
import gaia.store.widget.EllipsizeTextView;
import gaia.util.UiUtils;

import java.math.BigDecimal;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lombok.Setter;

public final class SimpleOrderItemAdapter extends com.alibaba.android.vlayout.a_2.a_3 {

    /**
     * setItems only replaces the reference and notifies nothing, so the caller must trigger a
     * refresh.
     */
    private List<? extends OrderItemBean> items;

    /**
     * Copied into each holder on every bind; a null handler makes row clicks do nothing.
     */
    private Function1<? super OrderItemBean, Unit> onItemClick;

    public void setOnItemClick(Function1<? super OrderItemBean, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setItems(List<? extends OrderItemBean> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so bind never reads from a null list in practice.
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return 1041;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SimpleOrderItemHolder simpleOrderItemHolder = (SimpleOrderItemHolder) holder;

        if (simpleOrderItemHolder != null) {
            // position stays below getItemCount, so get is in range; a null list binds null, which
            // only clears the holder's item.
            simpleOrderItemHolder.bind(items != null ? items.get(position) : null);
        }

        if (simpleOrderItemHolder != null) {
            // Set after bind on every pass, so recycled holders use the adapter's current handler.
            // This is enough because the click action reads it only when a click happens.
            simpleOrderItemHolder.setOnItemClick(onItemClick);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses this holder, matching the single view type.
        return new SimpleOrderItemHolder(parent);
    }

    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        // Layout helper with a divider height from a dimension resource and a background colour.
        com.alibaba.android.vlayout.a.j layoutHelper = new com.alibaba.android.vlayout.a.j();
        layoutHelper.setDividerHeight(UiUtils.getDimenPixelSize(2131099793));
        layoutHelper.setBgColor(-1);
        return layoutHelper;
    }

    /**
     * Holds one inflated row plus the bound item and click handler that SimpleItemClickAction
     * reads when clicked.
     */
    public final static class SimpleOrderItemHolder extends RecyclerView.ViewHolder {

        /**
         * Replaced on each bind, null included.
         */
        private OrderItemBean item;

        public OrderItemBean getItem() {
            return item;
        }

        @Setter
        private Function1<? super OrderItemBean, Unit> onItemClick;

        // Written out as well: Lombok generates nothing once any file of the build has an error
        // javac cannot defer.
        public void setOnItemClick(Function1<? super OrderItemBean, Unit> onItemClick) { this.onItemClick = onItemClick; }

        public SimpleOrderItemHolder(ViewGroup parent) {
            // attachToRoot is false because the RecyclerView attaches the row itself; the parent
            // only supplies layout parameters.
            super(LayoutInflater.from(parent != null ? parent.getContext() : null).inflate(2131361848, parent, false));
            // Registered once per holder; the action looks up the current item and handler when
            // clicked, so rebinding needs no new listener.
            UiUtils.setDebouncedClickListener(itemView, 0L, new SimpleItemClickAction(this), 1);
        }

        @SuppressWarnings("unchecked")
        public Function1<OrderItemBean, Unit> getOnItemClick() {
            // Narrows the wildcard so SimpleItemClickAction can pass an OrderItemBean; a function
            // that takes a supertype accepts it.
            return (Function1<OrderItemBean, Unit>) onItemClick;
        }

        public void bind(OrderItemBean item) {

            // Stored before the null check, so binding null makes clicks do nothing but leaves the
            // views showing the old content.
            this.item = item;

            if (item != null) {
                // Falls back to the literal "empty" when there is no product, image list or first
                // image; only the first image is ever used.
                String url = "empty";

                if (item.commodityResp != null && item.commodityResp.productImages != null
                        && !item.commodityResp.productImages.isEmpty()
                        && item.commodityResp.productImages.get(0) != null) {
                    url = item.commodityResp.productImages.get(0);
                }

                ImageLoader.load(url, (ImageView) itemView.findViewById(R.id.img), 1);//主图

                ((EllipsizeTextView) itemView.findViewById(R.id.name)).setText(item.commodityName + "");//名称

                ((TextView) itemView.findViewById(R.id.attribute)).setText(item.color + "；" + item.size);//颜色尺码

                ((TextView) itemView.findViewById(R.id.number)).setText("x" + item.quantity);//数量

                ((TextView) itemView.findViewById(R.id.price)).setText(String.format("￥%.2f", item.price != null ? item.price : BigDecimal.ZERO));
                ((TextView) itemView.findViewById(R.id.price)).setText(String.format("￥%.2f", item.price != null ? item.price : BigDecimal.ZERO));


                //价格
                if (item.originalPrice == null || (item.price != null ? item.price : BigDecimal.ZERO).compareTo(item.originalPrice) == 0) {//价格
                    ((TextView) itemView.findViewById(R.id.old_price)).setVisibility(View.GONE);//划线价
                    ((TextView) itemView.findViewById(R.id.price)).setText(String.format("¥%.2f", item.price != null ? item.price : BigDecimal.ZERO));//价格
                } else {
                    ((TextView) itemView.findViewById(R.id.old_price)).setVisibility(View.VISIBLE);//划线价
                    ((TextView) itemView.findViewById(R.id.price)).setText(String.format("¥%.2f", item.price != null ? item.price : BigDecimal.ZERO));//价格
                    ((TextView) itemView.findViewById(R.id.old_price)).setText(String.format("¥%.2f", item.originalPrice != null ? item.originalPrice : BigDecimal.ZERO));//划线价
                    ((TextView) itemView.findViewById(R.id.old_price)).getPaint().setFlags(((TextView) itemView.findViewById(R.id.old_price)).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//添加删除线
                    ((TextView) itemView.findViewById(R.id.old_price)).invalidate();
                }
            }
        }
    }
}
