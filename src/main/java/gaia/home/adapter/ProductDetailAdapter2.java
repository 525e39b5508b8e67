/*
 * Adapter for a list of product cards in a vlayout DelegateAdapter: each card shows an image from
 * productImages, the name, the promotion price, a struck-through regular price when it differs,
 * and a row of promotion remarks. Rows are ProductDetailViewHolder instances whose button opens a
 * sale selection dialog through AddToCartClick, and ProductDialogCallback forwards the dialog's
 * clicks to this adapter's clickListener. Callers set products, mode and context before the list
 * is shown, since mode picks the button label when a holder is created and context builds each
 * remark grid's layout manager.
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

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import gaia.home.bean.ProductDetail;
import gaia.store.ImageLoader;
import gaia.store.R;
import gaia.store.widget.EllipsizeTextView;
import gaia.store.widget.ItemOffsetDecoration;
import gaia.util.CommonUtils;
import gaia.util.DisplayUtils;
import gaia.util.UiUtils;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProductDetailAdapter2 extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used as the context for each card's remark GridLayoutManager during bind.
     */
    private Context context;
    /**
     * Receives the view clicked inside the sale dialog, forwarded by ProductDialogCallback; with
     * none set those clicks are dropped.
     */
    private Function1<? super View, Unit> clickListener;
    /**
     * Read when a holder is created, to pick the button label (1 gives the first label, any other
     * value the second), and when the dialog opens, as its sale type.
     */
    private int mode;
    /**
     * Indexed directly by adapter position; null counts as an empty list.
     */
    private List<? extends ProductDetail> products;

    @Override
    public final LayoutHelper onCreateLayoutHelper() {
        com.alibaba.android.vlayout.a.j helper = new com.alibaba.android.vlayout.a.j();
        helper.setDividerHeight(DisplayUtils.getDimenPixelSize(R.dimen.m12pt));
        helper.setMarginBottom(DisplayUtils.getDimenPixelSize(R.dimen.m12pt));
        return helper;
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    public final void setClickListener(Function1<? super View, Unit> listener) {
        this.clickListener = listener;
    }

    public final void setProducts(List<? extends ProductDetail> products) {
        this.products = products;
    }

    public final Context getContext() {
        return this.context;
    }

    @SuppressWarnings("unchecked")
    public final Function1<View, Unit> getClickListener() {
        return (Function1<View, Unit>) this.clickListener;
    }

    public final int getMode() {
        return this.mode;
    }

    @Override
    public final int getItemCount() {
        List<? extends ProductDetail> products = this.products;
        // A null list counts as zero rows.
        return products != null ? products.size() : 0;
    }

    @Override
    public final int getItemViewType(int position) {
        // Every position returns the same view type, so all rows share ProductDetailViewHolder.
        return 1010;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast relies on every holder coming from onCreateViewHolder here; a null list binds
        // nothing.
        ProductDetailAdapter2.ProductDetailViewHolder viewHolder = (ProductDetailAdapter2.ProductDetailViewHolder) holder;
        List<? extends ProductDetail> products = this.products;
        if (products != null) {
            viewHolder.bind(products.get(i));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductDetailAdapter2.ProductDetailViewHolder(parent);
    }

    public final class ProductDetailViewHolder extends RecyclerView.ViewHolder {
        // Owning adapter, read by the click callbacks of this holder.
        final ProductDetailAdapter2 outer = ProductDetailAdapter2.this;
        /**
         * Set by bind and read by AddToCartClick at click time, so a click acts on the product
         * this recycled holder currently shows.
         */
        private ProductDetail product;

        public ProductDetailViewHolder(ViewGroup parent) {
            // The row is inflated unattached, and the button label is chosen once here from the
            // adapter's mode, so a later setMode leaves labels of already-created holders
            // unchanged; the debounced click runs AddToCartClick for this holder.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_detail, parent, false));
            ((TextView) this.itemView.findViewById(R.id.toCashier)).setText(ProductDetailAdapter2.this.getMode() == 1 ? (CharSequence) "加入收银台" : (CharSequence) "加入预售篮");
            UiUtils.setDebouncedClickListener((TextView) this.itemView.findViewById(R.id.toCashier), 0L, new AddToCartClick(this), 1);
        }

        public final ProductDetail getProduct() {
            return this.product;
        }

        /**
         * The product is stored before anything else so clicks see the same object; a null product
         * leaves every view as its previous binding left it.
         */
        public final void bind(ProductDetail productDetail) {
            this.product = productDetail;

            ProductDetail current = this.product;
            if (current != null) {
                List<String> images = current.productImages;
                String image;
                if (android.support.constraint.a.a.h.b(images)) image = "";
                else image = (String) current.productImages.get(0);

                ImageLoader.load(CommonUtils.insertIndexBeforeExtension(image, 400), (ImageView) itemView.findViewById(R.id.img), 1);
                EllipsizeTextView nameTv = (EllipsizeTextView) itemView.findViewById(R.id.name);
                nameTv.setText((CharSequence) current.name);
                TextView priceTv = (TextView) itemView.findViewById(R.id.price);
                // Two decimals with a yen sign, e.g. a promotionPrice of 59.9 shows as ¥59.90.
                String priceStr = String.format("¥%.2f", Arrays.copyOf(new Object[]{current.promotionPrice}, 1));
                priceTv.setText((CharSequence) priceStr);
                // When price and promotionPrice compare equal the old price is hidden (8 is
                // View.GONE); otherwise it is shown (0 is View.VISIBLE), e.g. promotionPrice 59.9
                // and price 79 show ¥59.90 beside a struck-through ¥79.00.
                if (current.price.compareTo(current.promotionPrice) == 0) {
                    TextView oldPriceTv = (TextView) itemView.findViewById(R.id.old_price);
                    oldPriceTv.setVisibility(8);
                } else {
                    TextView oldPriceTv1 = (TextView) itemView.findViewById(R.id.old_price);
                    oldPriceTv1.setVisibility(0);
                    TextView oldPriceTv2 = (TextView) itemView.findViewById(R.id.old_price);

                    // The strike-through flag is added to the existing paint flags, and invalidate
                    // redraws the view with it.
                    String oldPriceStr = String.format("¥%.2f", Arrays.copyOf(new Object[]{current.price}, 1));
                    oldPriceTv2.setText((CharSequence) oldPriceStr);
                    ((TextView) itemView.findViewById(R.id.old_price)).getPaint().setFlags(((TextView) itemView.findViewById(R.id.old_price)).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    ((TextView) itemView.findViewById(R.id.old_price)).invalidate();
                }

                // A non-empty remark list becomes a grid whose span count equals the number of
                // remarks, so all remarks share one row; three remarks give three columns.
                if ((current.promotionRemark != null) && (current.promotionRemark.size() > 0)) {
                    RecyclerView remarkList = (RecyclerView) itemView.findViewById(R.id.recyclerView);
                    remarkList.setVisibility(0);
                    remarkList = (RecyclerView) itemView.findViewById(R.id.recyclerView);

                    RecyclerView.LayoutManager layoutManager = new GridLayoutManager(ProductDetailAdapter2.this.getContext(), current.promotionRemark.size());

                    remarkList.setLayoutManager(layoutManager);
                    remarkList = (RecyclerView) itemView.findViewById(R.id.recyclerView);
                    // Holders are recycled and bind runs again for each product, so the 8dp offset
                    // decoration is added only while none exists; adding it on every bind would
                    // stack the offsets.
                    if (remarkList.getItemDecorationCount() == 0)
                        ((RecyclerView) itemView.findViewById(R.id.recyclerView)).addItemDecoration(new ItemOffsetDecoration(DisplayUtils.dpToPx(8.0F)));

                    // A new TextListAdapter with the remarks is built on each bind and replaces
                    // the previous one.
                    TextListAdapter remarkAdapter = new TextListAdapter();
                    remarkAdapter.setItems(current.promotionRemark);
                    ((RecyclerView) itemView.findViewById(R.id.recyclerView)).setAdapter(remarkAdapter);
                } else {
                    RecyclerView remarkList = (RecyclerView) itemView.findViewById(R.id.recyclerView);
                    // A null or empty remark list hides the grid.
                    remarkList.setVisibility(8);
                }
            }
        }
    }
}
