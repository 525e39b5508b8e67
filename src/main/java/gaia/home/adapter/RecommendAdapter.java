/*
 * Adapter for the recommended products section, where each row shows a product's image, name,
 * price and recommendation count. Binding is handed to RecommendViewHolder.bindProduct, which also
 * wires two listeners: a tap on the row opens the product detail screen, and a tap on the SKU area
 * opens a ProductDetailDialog. setLimited caps the visible rows. setItems replaces the list, and
 * neither setter makes a notify call.
 */
package gaia.home.adapter;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import gaia.home.bean.ProductDetail;
import gaia.store.ImageLoader;
import gaia.store.R;
import gaia.util.CommonUtils;
import gaia.util.KeyboardResizer;
import gaia.util.UiUtils;

import java.util.Arrays;
import java.util.List;

public final class RecommendAdapter extends com.alibaba.android.vlayout.a_2.a_3 {

    @Override
    public final com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        com.alibaba.android.vlayout.a.i helper = new com.alibaba.android.vlayout.a.i(2);
        helper.setHGap(UiUtils.getDimenPixelSize(2131099803));
        helper.setVGap(UiUtils.getDimenPixelSize(2131099803));
        helper.setBgColor(-1);
        helper.setMargin(UiUtils.getDimenPixelSize(2131099792), UiUtils.getDimenPixelSize(2131099789), UiUtils.getDimenPixelSize(2131099792), UiUtils.getDimenPixelSize(2131099785));
        helper.setMarginBottom(UiUtils.getDimenPixelSize(2131099803));
        helper.setAutoExpand(false);
        return (com.alibaba.android.vlayout.LayoutHelper) helper;
    }

    /**
     * When true, getItemCount caps the rows at two.
     */
    private boolean limited;
    private List<? extends ProductDetail> items;

    public final void setItems(List<? extends ProductDetail> value) {
        this.items = value;
    }

    public final List<? extends ProductDetail> getItems() {
        return this.items;
    }

    public final void setLimited(boolean limited) {
        this.limited = limited;
    }

    /**
     * For example, five items give two rows when limited and five otherwise, one item gives one
     * row either way, and a null list gives none.
     */
    @Override
    public final int getItemCount() {
        // When limited, at most two items are shown
        return this.items == null ? 0 : (this.limited && this.items.size() > 2 ? 2 : this.items.size());
    }

    @Override
    public final int getItemViewType(int position) {
        return 1059;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecommendViewHolder recommendHolder = (RecommendViewHolder) holder;
        if (recommendHolder != null) {
            // RecyclerView passes positions below getItemCount, which never exceeds the list size,
            // so get stays within the list.
            ProductDetail item = this.items != null ? (ProductDetail) this.items.get(position) : null;
            recommendHolder.bindProduct(item);
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) (new RecommendViewHolder(parent));
    }

    public final class RecommendViewHolder extends RecyclerView.ViewHolder {

        /**
         * Product from the last binding; both row listeners read it through getProduct when
         * clicked.
         */
        private ProductDetail product;

        public final ProductDetail getProduct() {
            return this.product;
        }

        public final void bindProduct(final ProductDetail product) {
            // A null product is stored, but the views and listeners from the previous binding are
            // left as they were.
            this.product = product;
            final ProductDetail current = this.product;
            if (current != null) {
                // Expects productImages to hold at least one entry, since index 0 is read
                // directly.
                ImageLoader.load(CommonUtils.insertIndexBeforeExtension(current.productImages.get(0), 400), (ImageView) this.itemView.findViewById(R.id.img_recommend), 1);
                ((TextView) this.itemView.findViewById(R.id.name_recommend)).setText((CharSequence) current.name);
                TextView priceView = (TextView) this.itemView.findViewById(R.id.price_recommend);
                Object[] args = new Object[]{current.price};
                // The price format puts two spaces after the two decimals, so 8.5 becomes "¥8.50
                // ".
                String priceText = String.format("¥%.2f  ", Arrays.copyOf(args, args.length));
                priceView.setText((CharSequence) KeyboardResizer.from((CharSequence) priceText).build());
                ((TextView) this.itemView.findViewById(R.id.num_recommend)).setText((CharSequence) ("推荐数:" + current.totalNum));
                // Both listeners are created afresh on each bind and look the product up through
                // the holder when clicked.
                this.itemView.setOnClickListener((View.OnClickListener) (new RecommendItemClickListener(this)));
                ((ConstraintLayout) this.itemView.findViewById(R.id.cl_sku)).setOnClickListener((View.OnClickListener) (new SkuClickListener(this)));
            }

        }

        public RecommendViewHolder(ViewGroup parent) {
            // Inflates the row layout against the parent without attaching it.
            super(LayoutInflater.from(parent.getContext()).inflate(2131361870, parent, false));
        }
    }
}
