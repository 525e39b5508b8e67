/*
 * Adapter for sale order lines in a vlayout DelegateAdapter: each row shows the item's logo,
 * commodity name, color and size, quantity and price, plus a struck-through original price when it
 * differs. Rows are SaleOrderViewHolder instances; each bind stores the item and the adapter's
 * itemClickListener in the holder, and SaleOrderItemClick reads both from the holder when the row
 * is clicked. A missing price counts as zero, and a null items list shows no rows.
 */
package gaia.home.adapter;

import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import gaia.home.bean.SaleOrderItem;
import gaia.store.ImageLoader;
import gaia.store.R;
import gaia.store.widget.EllipsizeTextView;
import gaia.util.UiUtils;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SaleOrderAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    /**
     * Copied into each holder on bind, so rows pick up a newly set listener only when they are
     * bound again.
     */
    private Function1<? super SaleOrderItem, Unit> itemClickListener;
    /**
     * Indexed directly by adapter position; null counts as an empty list.
     */
    private List<SaleOrderItem> items;

    @Override
    public final LayoutHelper onCreateLayoutHelper() {
        com.alibaba.android.vlayout.a.j helper = new com.alibaba.android.vlayout.a.j();
        helper.setDividerHeight(UiUtils.getDimenPixelSize(R.dimen.m5pt5));
        // -1 as an ARGB color int is 0xFFFFFFFF, opaque white.
        helper.setBgColor(-1);
        return helper;
    }

    public final void setItemClickListener(Function1<? super SaleOrderItem, Unit> listener) {
        this.itemClickListener = listener;
    }

    public final void setItems(List<SaleOrderItem> items) {
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        List<SaleOrderItem> items = this.items;
        // A null list counts as zero rows.
        return items != null ? items.size() : 0;
    }

    @Override
    public final int getItemViewType(int position) {
        // Every position returns the same view type, so all rows share SaleOrderViewHolder.
        return 1037;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on holders coming from this adapter's onCreateViewHolder.
        SaleOrderViewHolder queryHolder = (SaleOrderViewHolder) holder;
        if (queryHolder != null) {
            SaleOrderItem saleOrderItem;
            List<SaleOrderItem> items = this.items;
            // A null list binds null, which leaves the row's views unchanged.
            if (items != null) {
                saleOrderItem = items.get(position);
            } else {
                saleOrderItem = null;
            }
            queryHolder.bind(saleOrderItem);
        }
        if (queryHolder != null) {
            // The listener is reassigned on every bind, after the item, so a click always pairs
            // the stored item with the latest listener this holder received.
            queryHolder.setClickListener(this.itemClickListener);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SaleOrderViewHolder(parent);
    }

    public final class SaleOrderViewHolder extends RecyclerView.ViewHolder {
        private SaleOrderItem item;
        private Function1<? super SaleOrderItem, Unit> clickListener;

        public SaleOrderViewHolder(ViewGroup root) {
            // A null root gives the inflater a null context; the click is registered once per
            // holder and reads the holder's item and listener at click time through
            // SaleOrderItemClick.
            super(LayoutInflater.from(root != null ? root.getContext() : null).inflate(R.layout.item_sale, root, false));
            UiUtils.setDebouncedClickListener(this.itemView, 0L, new SaleOrderItemClick(this), 1);
        }

        public final SaleOrderItem getItem() {
            return this.item;
        }

        public final void setClickListener(Function1<? super SaleOrderItem, Unit> listener) {
            this.clickListener = listener;
        }

        /**
         * The item is stored for SaleOrderItemClick; a null item leaves every view as the last
         * binding set it.
         */
        public final void bind(SaleOrderItem item) {
            this.item = item;
            SaleOrderItem current = this.item;
            if (current != null) {
                // A null logo is passed to the loader as the literal text empty; the name,
                // attribute and quantity are concatenated without null checks, so a null shows as
                // the text null, e.g. color Red, size XL and quantity 2 show Red；XL and x2.
                String imageLogo = current.getImageLogo();
                ImageLoader.load(imageLogo == null ? "empty" : imageLogo, (ImageView) itemView.findViewById(R.id.img), 1);
                ((EllipsizeTextView) itemView.findViewById(R.id.name)).setText("" + current.getCommodityName());
                ((TextView) itemView.findViewById(R.id.attribute)).setText(current.getColor() + "；" + current.getSize());
                ((TextView) itemView.findViewById(R.id.number)).setText("x" + current.getQuantity());
                // A null price counts as zero for the comparison below.
                BigDecimal price = current.getPrice() == null ? BigDecimal.ZERO : current.getPrice();
                BigDecimal original = current.getOriginalPrice();
                // The old price is hidden when originalPrice is null or compares equal to price;
                // compareTo ignores scale, so 100.0 and 100.00 count as equal, while price 80 and
                // originalPrice 100 show ¥80.00 and a struck-through ¥100.00.
                if (original == null || price.compareTo(original) == 0) {
                    ((TextView) itemView.findViewById(R.id.old_price)).setVisibility(8);
                    TextView priceTv = (TextView) itemView.findViewById(R.id.price);
                    BigDecimal currentPrice = current.getPrice();
                    // Two decimals with a yen sign; a null price shows ¥0.00.
                    Object[] args = new Object[]{currentPrice == null ? BigDecimal.ZERO : currentPrice};
                    String text = String.format("¥%.2f", Arrays.copyOf(args, 1));
                    priceTv.setText(text);
                } else {
                    ((TextView) itemView.findViewById(R.id.old_price)).setVisibility(0);
                    TextView priceTv = (TextView) itemView.findViewById(R.id.price);
                    BigDecimal currentPrice = current.getPrice();
                    Object[] args = new Object[]{currentPrice == null ? BigDecimal.ZERO : currentPrice};
                    String text = String.format("¥%.2f", Arrays.copyOf(args, 1));
                    priceTv.setText(text);
                    // The original price is struck through. The strike-through flag is added to the
                    // existing paint flags, and invalidate redraws the view with it.
                    TextView oldPriceTv = (TextView) itemView.findViewById(R.id.old_price);
                    BigDecimal originalPrice = current.getOriginalPrice();
                    Object[] oldArgs = new Object[]{originalPrice == null ? BigDecimal.ZERO : originalPrice};
                    String oldText = String.format("¥%.2f", Arrays.copyOf(oldArgs, 1));
                    oldPriceTv.setText(oldText);
                    ((TextView) itemView.findViewById(R.id.old_price)).getPaint().setFlags(((TextView) itemView.findViewById(R.id.old_price)).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    ((TextView) itemView.findViewById(R.id.old_price)).invalidate();
                }
            }
        }

        /**
         * The unchecked cast lets SaleOrderItemClick invoke it with a SaleOrderItem.
         */
        @SuppressWarnings("unchecked")
        public final Function1<SaleOrderItem, Unit> getClickListener() {
            return (Function1<SaleOrderItem, Unit>) this.clickListener;
        }
    }
}
