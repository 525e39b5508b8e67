/*
 * Lists order items, one row each, showing image, name, colour and size, quantity and price. A
 * struck-through original price appears only when it differs from the price. When the item carries
 * return-button data, a status text or a return button also appears. The adapter keeps the list,
 * the click handler and the activity, and hands the handler and activity to each holder on every
 * bind. The row click (ItemClickAction) and the return button (ReturnButtonClickAction) read the
 * holder's item and activity when clicked, so they see the latest bind.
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
import gaia.store.base.BaseActivity;
import gaia.store.widget.EllipsizeTextView;
import gaia.util.BigDecimalOps;
import gaia.util.UiUtils;

import java.math.BigDecimal;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lombok.Getter;
import lombok.Setter;

public final class OrderItemAdapter extends com.alibaba.android.vlayout.a_2.a_3 {

    /**
     * Copied into every holder on bind; a null handler makes row clicks do nothing.
     */
    @Setter private Function1<? super OrderItemBean, Unit> onItemClick;
    /**
     * Passed to each holder and used by the return button as the Context that starts the return
     * screen.
     */
    @Setter private BaseActivity viewFactory;
    /**
     * setItems only swaps the reference and notifies nothing, so the caller must trigger a refresh
     * for the change to show.
     */
    private List<? extends OrderItemBean> items;

    public void setOnItemClick(Function1<? super OrderItemBean, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setViewFactory(BaseActivity viewFactory) {
        this.viewFactory = viewFactory;
    }

    public void setItems(List<? extends OrderItemBean> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so binding never indexes a null list in practice.
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return 1041;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderItemHolder orderItemHolder = (OrderItemHolder) holder;

        if (orderItemHolder != null) {
            // position is below getItemCount, so get stays in range; a null list binds null, which
            // only clears the holder's item.
            orderItemHolder.bind(items != null ? items.get(position) : null);
        }

        if (orderItemHolder != null) {
            // The handler and activity are reassigned on every bind, so a recycled holder picks up
            // the adapter's current values. They are set after bind, which works because the click
            // actions read them only when a click happens.
            orderItemHolder.setOnItemClick(onItemClick);
        }

        if (orderItemHolder != null) {
            orderItemHolder.setViewFactory(viewFactory);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same holder type, matching the single view type above.
        return new OrderItemHolder(parent);
    }

    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        // Layout helper with a divider height taken from a dimension resource and a background
        // colour.
        com.alibaba.android.vlayout.a.j layoutHelper = new com.alibaba.android.vlayout.a.j();
        layoutHelper.setDividerHeight(UiUtils.getDimenPixelSize(2131099793));
        layoutHelper.setBgColor(-1);
        return layoutHelper;
    }

    /**
     * Holds one inflated row. It keeps the bound item, the click handler and the activity so that
     * the click actions registered in the constructor and in bind can read them later.
     */
    public static final class OrderItemHolder extends RecyclerView.ViewHolder {

        /**
         * Set by the adapter on every bind; ReturnButtonClickAction reads it as the Context for
         * the return screen.
         */
        @Getter @Setter private BaseActivity viewFactory;
        /**
         * Replaced on each bind, null included; both click actions read it.
         */
        @Getter private OrderItemBean item;
        @Setter private Function1<? super OrderItemBean, Unit> onItemClick;

        // Written out as well: Lombok generates nothing once any file of the build has an error
        // javac cannot defer (e.g. a member defined twice).
        public BaseActivity getViewFactory() { return viewFactory; }
        public void setViewFactory(BaseActivity viewFactory) { this.viewFactory = viewFactory; }
        public OrderItemBean getItem() { return item; }
        public void setOnItemClick(Function1<? super OrderItemBean, Unit> onItemClick) { this.onItemClick = onItemClick; }

        public OrderItemHolder(ViewGroup parent) {
            // attachToRoot is false because the RecyclerView attaches the row itself; the parent
            // only supplies layout parameters.
            super(LayoutInflater.from(parent != null ? parent.getContext() : null).inflate(2131361847, parent, false));
            // Registered once per holder, not per bind; ItemClickAction reads the current item and
            // handler from this holder when clicked.
            UiUtils.setDebouncedClickListener(itemView, 0L, new ItemClickAction(this), 1);
        }

        @SuppressWarnings("unchecked")
        public Function1<OrderItemBean, Unit> getOnItemClick() {
            // Narrows the wildcard so ItemClickAction can pass an OrderItemBean; a function that
            // takes any supertype also accepts it.
            return (Function1<OrderItemBean, Unit>) onItemClick;
        }

        public void bind(OrderItemBean item) {

            // Stored before the null check, so binding null clears the row's item and a later
            // click does nothing, while the views keep their old content.
            this.item = item;

            if (item != null) {
                // When the product, its image list or the first image is missing, the literal
                // "empty" is passed to the image loader.
                String url = "empty";
                if (item.commodityResp != null && item.commodityResp.productImages != null
                        && !item.commodityResp.productImages.isEmpty()
                        && item.commodityResp.productImages.get(0) != null) {
                    url = item.commodityResp.productImages.get(0);
                }
                // Only the first product image is shown.
                ImageLoader.load(url, (ImageView) itemView.findViewById(R.id.img), 1);

                ((EllipsizeTextView) itemView.findViewById(R.id.name)).setText(item.commodityResp != null ? item.commodityResp.name + "" : "");//名称

                ((TextView) itemView.findViewById(R.id.attribute)).setText(item.color + "；" + item.size);//颜色尺码

                ((TextView) itemView.findViewById(R.id.number)).setText("x" + item.quantity);//数量

                ((TextView) itemView.findViewById(R.id.price)).setText(String.format("￥%.2f", item.price != null ? item.price : BigDecimal.ZERO));

                assert item.price != null;
                // A null original price or equal prices hide the struck-through original price.
                // compareTo ignores scale, so 10.0 and 10.00 count as equal.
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

                // Without return-button data, both the button and the status text are hidden and
                // binding stops here; the price views are already filled.
                if (item.returnButtonResp == null) {
                    ((TextView) itemView.findViewById(R.id.btn_next)).setVisibility(View.GONE);
                    ((TextView) itemView.findViewById(R.id.status)).setVisibility(View.GONE);
                    return;
                }
                // An empty or null label selects the status text branch.
                String button = item.returnButtonResp != null ? item.returnButtonResp.button : null;
                assert button != null;
                // An empty label shows the status text instead of the button. Otherwise the button
                // is shown with its label.
                if (button == null || button.length() == 0) {
                    ((TextView) itemView.findViewById(R.id.status)).setVisibility(View.VISIBLE);
                    ((TextView) itemView.findViewById(R.id.btn_next)).setVisibility(View.GONE);
                    ((TextView) itemView.findViewById(R.id.status)).setText(item.returnButtonResp != null ? item.returnButtonResp.statusText : null);
                } else {
                    ((TextView) itemView.findViewById(R.id.btn_next)).setText(item.returnButtonResp != null ? item.returnButtonResp.button : null);
                    ((TextView) itemView.findViewById(R.id.status)).setVisibility(View.GONE);
                    ((TextView) itemView.findViewById(R.id.btn_next)).setVisibility(View.VISIBLE);

                    BigDecimalOps.Arithmetic arithmetic = BigDecimalOps.INSTANCE;
                    assert item.price != null;
                    // Before the button is shown, the item's totalMoney is set from price (zero if
                    // null) times quantity. The return screen gets this same item object through
                    // getItem.
                    item.totalMoney = arithmetic.multiply(item.price != null ? item.price : BigDecimal.ZERO, item.quantity);

                    // A new listener replaces the old one each time a bind shows the button.
                    // ReturnButtonClickAction reads the holder's activity and item when clicked,
                    // so it uses the activity set by the adapter after bind.
                    UiUtils.setDebouncedClickListener(((TextView) itemView.findViewById(R.id.btn_next)), 0L, new ReturnButtonClickAction(this), 1);
                }
            }
        }


    }
}
