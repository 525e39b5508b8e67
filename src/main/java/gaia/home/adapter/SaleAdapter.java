/*
 * Adapter listing sales, one row per SaleData, with tap-to-edit and long-press-to-delete.
 * onBindViewHolder hands the row's context and sale to SaleViewHolder, which fills name, chosen
 * attributes, quantity, prices, image and promotion remarks, then attaches EditSaleAction and
 * DeleteSaleAction. Both actions later read the sale back from the holder. Edits and deletions
 * announce themselves by posting this class's name on the default EventBus, and deletion also
 * removes the sale from the same list the adapter displays. The context from setContext is what
 * each holder passes to its remark grid's layout manager.
 */
package gaia.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import gaia.home.bean.ProductDetail;
import gaia.home.bean.SaleData;
import gaia.store.ImageLoader;
import gaia.store.R;
import gaia.store.widget.EllipsizeTextView;
import gaia.store.widget.ItemOffsetDecoration;
import gaia.util.DisplayUtils;
import gaia.util.UiUtils;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class SaleAdapter extends com.alibaba.android.vlayout.a_2.a_3 {

    /**
     * Removes the sale from the adapter's own list by equality, deletes it through SaleData.delete
     * and posts the class name as a String event. It makes no notify call itself, and a null list
     * makes the whole call do nothing.
     */
    public static final void removeSale(SaleAdapter adapter, SaleData sale) {
        List<SaleData> list = adapter.saleList;
        if (list != null) {
            list.remove(list.indexOf(sale));
            sale.delete();
            EventBus.getDefault().post(SaleAdapter.class.getName());
        }

    }

    @Override
    public final com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        com.alibaba.android.vlayout.a.j helper = new com.alibaba.android.vlayout.a.j();
        helper.setDividerHeight(UiUtils.getDimenPixelSize(2131099793));
        helper.setBgColor(-1);
        return (com.alibaba.android.vlayout.LayoutHelper) helper;
    }

    /**
     * Context handed to each holder on bind; it stays null until setContext runs.
     */
    private Context context;
    private List<SaleData> saleList;

    public final void setContext(Context context) {
        this.context = context;
    }

    /**
     * Replacing the list triggers a full refresh, unlike removeSale, which changes the list in
     * place.
     */
    public final void setSaleList(List<SaleData> value) {
        this.saleList = value;
        this.notifyDataSetChanged();
    }

    public final List<SaleData> getSaleList() {
        return this.saleList;
    }

    @Override
    public final int getItemCount() {
        List<SaleData> list = this.saleList;
        return list != null ? list.size() : 0;
    }

    @Override
    public final int getItemViewType(int position) {
        return 1034;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SaleViewHolder holder = (SaleViewHolder) viewHolder;
        // Nothing is bound while the list is null; getItemCount then reports zero anyway.
        List<SaleData> list = this.saleList;
        if (list != null) {
            if (holder != null) {
                // The context is set before bindSale because bindSale builds the remark grid's
                // GridLayoutManager from it.
                holder.setContext(this.context);
            }

            if (holder != null) {
                holder.bindSale(list.get(position));
            }

            if (holder != null) {
                View itemView = holder.itemView;
                if (itemView != null) {
                    // Both actions are rebuilt on each bind and find the sale through the holder
                    // when triggered, not through the position they receive.
                    UiUtils.setDebouncedClickListener(itemView, 0L, (Function0) (new EditSaleAction(this, holder, position)), 1);
                }
            }

            if (holder != null) {
                View itemView = holder.itemView;
                if (itemView != null) {
                    // A long press opens the delete confirmation rather than deleting right away.
                    UiUtils.setLongClickAction(itemView, (Function0) (new DeleteSaleAction(this, holder, position)));
                }
            }

        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) (new SaleViewHolder(parent));
    }

    /**
     * Holder for one sale row; it keeps the bound sale so later click actions can fetch it.
     */
    public static final class SaleViewHolder extends RecyclerView.ViewHolder {

        private Context context;
        /**
         * Sale from the last binding, read back by EditSaleAction, DeleteConfirmListener and
         * SaleEditCallback.
         */
        private SaleData sale;

        public final SaleData getSale() {
            return this.sale;
        }

        public final void setContext(Context context) {
            this.context = context;
        }

        public final void bindSale(SaleData sale) {
            this.sale = sale;
            // A null sale, or a sale without product data, leaves the previous row content in
            // place.
            if (sale != null) {
                final ProductDetail product = sale.getSaleData();
                if (product != null) {
                    ((EllipsizeTextView) this.itemView.findViewById(R.id.name)).setText((CharSequence) product.name);
                    TextView attributeView = (TextView) this.itemView.findViewById(R.id.attribute);
                    String color;
                    // A missing colorStandard or color shows a fixed fallback color text, and a
                    // missing size shows 0. The attribute line is the selected label, the color, a
                    // comma and the size.
                    if (product.colorStandard == null || (color = product.colorStandard.color) == null) {
                        color = "红色";
                    }

                    StringBuilder attribute = (new StringBuilder("已选：")).append(color).append('，');
                    Object size;
                    if (product.colorStandard == null || (size = product.colorStandard.size) == null) {
                        size = 0;
                    }

                    attributeView.setText((CharSequence) attribute.append(size).toString());
                    TextView numberView = (TextView) this.itemView.findViewById(R.id.number);
                    Object num;
                    // The quantity is num turned into text with an x in front, so 3 shows as x3.
                    if (product.colorStandard == null || (num = String.valueOf(product.colorStandard.num)) == null) {
                        num = 0;
                    }

                    numberView.setText((CharSequence) (new StringBuilder("x")).append(num).toString());
                    // Null prices count as zero, both in the comparison and in the display.
                    BigDecimal price = product.price == null ? BigDecimal.ZERO : product.price;

                    // compareTo ignores scale, so 10.0 and 10.00 count as equal. When the prices
                    // are equal the old price is hidden; otherwise the promotion price is shown
                    // and the regular price is struck through. For example, price 99 and promotion
                    // 79 give ¥79.00 with ¥99.00 struck through, and two null prices give only
                    // ¥0.00.
                    if (price.compareTo(product.promotionPrice == null ? BigDecimal.ZERO : product.promotionPrice) == 0) {
                        ((TextView) this.itemView.findViewById(R.id.old_price)).setVisibility(View.GONE);
                        TextView priceView = (TextView) this.itemView.findViewById(R.id.price);
                        Object[] args = new Object[]{product.promotionPrice == null ? BigDecimal.ZERO : product.promotionPrice};
                        String priceText = String.format("¥%.2f", Arrays.copyOf(args, args.length));
                        priceView.setText((CharSequence) priceText);
                    } else {
                        ((TextView) this.itemView.findViewById(R.id.old_price)).setVisibility(View.VISIBLE);
                        TextView priceView = (TextView) this.itemView.findViewById(R.id.price);
                        Object[] args = new Object[]{product.promotionPrice == null ? BigDecimal.ZERO : product.promotionPrice};
                        String priceText = String.format("¥%.2f", Arrays.copyOf(args, args.length));
                        priceView.setText((CharSequence) priceText);
                        TextView oldPriceView = (TextView) this.itemView.findViewById(R.id.old_price);
                        Object[] oldArgs = new Object[]{product.price == null ? BigDecimal.ZERO : product.price};
                        String oldPriceText = String.format("¥%.2f", Arrays.copyOf(oldArgs, oldArgs.length));
                        oldPriceView.setText((CharSequence) oldPriceText);
                        // Strike through the original price
                        ((TextView) this.itemView.findViewById(R.id.old_price)).getPaint().setFlags(((TextView) this.itemView.findViewById(R.id.old_price)).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        ((TextView) this.itemView.findViewById(R.id.old_price)).invalidate();
                    }

                    ((ImageView) this.itemView.findViewById(R.id.img)).setBackgroundResource(2131165308);
                    // The background resource is set on each bind, but the loader runs only when
                    // at least one image exists.
                    List<String> images = product.productImages;
                    if (images != null && !images.isEmpty()) {
                        ImageLoader.load(images.get(0), (ImageView) this.itemView.findViewById(R.id.img), 1);
                    }

                    // Remarks go into a grid whose span count equals their number, so all of them
                    // fit in one row; for example, three remarks give three columns.
                    if (product.promotionRemark != null && product.promotionRemark.size() > 0) {
                        ((RecyclerView) this.itemView.findViewById(R.id.recyclerView)).setVisibility(View.VISIBLE);
                        ((RecyclerView) this.itemView.findViewById(R.id.recyclerView)).setLayoutManager((RecyclerView.LayoutManager) (new GridLayoutManager(this.context, product.promotionRemark.size())));
                        // Holders are reused, so the offset decoration is added only once; adding
                        // it on each bind would stack the spacing.
                        if (((RecyclerView) this.itemView.findViewById(R.id.recyclerView)).getItemDecorationCount() == 0) {
                            ((RecyclerView) this.itemView.findViewById(R.id.recyclerView)).addItemDecoration((RecyclerView.ItemDecoration) (new ItemOffsetDecoration(DisplayUtils.dpToPx(8.0F))));
                        }

                        // A new TextListAdapter holding the current remarks is set on each bind.
                        TextListAdapter remarkAdapter = new TextListAdapter();
                        remarkAdapter.setItems(product.promotionRemark);
                        ((RecyclerView) this.itemView.findViewById(R.id.recyclerView)).setAdapter((RecyclerView.Adapter) remarkAdapter);
                    } else {
                        ((RecyclerView) this.itemView.findViewById(R.id.recyclerView)).setVisibility(View.GONE);
                    }
                }

            }

        }

        /**
         * Inflates the sale row layout without attaching it to the parent.
         */
        public SaleViewHolder(ViewGroup parent) {
            // Falls back to a context from elsewhere when the parent has none
            super(LayoutInflater.from(parent != null && parent.getContext() != null
                    ? parent.getContext()
                    : (Context) android.support.constraint.a.a.h.f())
                    .inflate(2131361859, parent, false));
        }
    }
}
