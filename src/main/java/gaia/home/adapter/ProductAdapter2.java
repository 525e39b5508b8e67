/*
 * Shows the recommended products list, one product_item row per entry of the list given to
 * setProducts. The row count follows the list's size, and is 0 while it is null. Each
 * ProductViewHolder inflates its own view and fills stock, name, first promotion tag, price and
 * first image in setProduct. The holder also keeps the bound product, so ProductClickHandler reads
 * whichever product the holder shows at click time.
 */
package gaia.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import gaia.home.response.RecommendProRes;
import gaia.store.ImageLoader;
import gaia.store.R;
import gaia.store.widget.EllipsizeTextView;
import gaia.util.CommonUtils;
import gaia.util.KeyboardResizer;
import gaia.util.UiUtils;
import kotlin.jvm.functions.Function0;

import java.math.BigDecimal;
import java.util.List;

public final class ProductAdapter2 extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private List<? extends RecommendProRes.CommendPro> products;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A new helper per call, with dimens_72px gaps both ways.
        com.alibaba.android.vlayout.a.i layoutHelper = new com.alibaba.android.vlayout.a.i(2);
        layoutHelper.setHGap(UiUtils.getDimenPixelSize(R.dimen.dimens_72px));
        layoutHelper.setVGap(UiUtils.getDimenPixelSize(R.dimen.dimens_72px));

        layoutHelper.setBgColor(-1);
        // dimens_32px margins on the left and right only; top and bottom are 0.
        layoutHelper.setMargin(UiUtils.getDimenPixelSize(R.dimen.dimens_32px), 0, UiUtils.getDimenPixelSize(R.dimen.dimens_32px), 0);
        layoutHelper.setAutoExpand(false);

        return layoutHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder inflates product_item itself from the parent's context.
        return new ProductViewHolder(parent);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because this adapter creates only ProductViewHolder instances.
        ProductViewHolder productHolder = (ProductViewHolder) holder;
        if (productHolder != null) {
            // The position indexes straight into products, so the list must not shrink between the
            // count and the bind.
            productHolder.setProduct(products != null ? products.get(position) : null);
        }
    }


    @Override
    public int getItemViewType(int position) {
        return 1005;
    }


    @Override
    public int getItemCount() {
        // A null list yields no rows, so onBindViewHolder is not reached for it.
        return products != null ? products.size() : 0;
    }

    /**
     * Stores the reference only; no change is reported to RecyclerView here.
     */
    public final void setProducts(List<? extends RecommendProRes.CommendPro> products) {
        this.products = products;
    }

    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        private RecommendProRes.CommendPro product;

        public ProductViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.product_item, parent, false));

            // The handler is created once per holder and reads getProduct() when clicked, so a
            // recycled holder opens the product bound last.
            UiUtils.setDebouncedClickListener(this.itemView, 0L, (Function0) (new ProductClickHandler(this, parent)), 1);

        }


        public final RecommendProRes.CommendPro getProduct() {
            return this.product;
        }

        /**
         * With a null product nothing is updated, and the views keep whatever a previous bind left
         * there.
         */
        public final void setProduct(RecommendProRes.CommendPro product) {
            this.product = product;
            product = this.product;
            if (product != null) {
                // Stock shows only when positive (0 is VISIBLE, 8 is GONE); for example, stockNum
                // 0 hides it, though its text is still set below.
                this.itemView.findViewById(R.id.stockNum).setVisibility(((RecommendProRes.CommendPro) product).stockNum > 0 ? 0 : 8);
                TextView stockNum = (TextView) this.itemView.findViewById(R.id.stockNum);
                stockNum.setText((CharSequence) ("库存  " + product.stockNum));

                ((EllipsizeTextView) this.itemView.findViewById(R.id.name)).setText(product.name);
                // Only the first promotion remark is shown; a null or empty list hides the tag.
                if (product.promotionRemark != null && product.promotionRemark.size() > 0) {
                    this.itemView.findViewById(R.id.tagIcon).setVisibility(View.VISIBLE);
                    ((TextView) this.itemView.findViewById(R.id.tagIcon)).setText(product.promotionRemark.get(0));
                } else {
                    ((TextView) this.itemView.findViewById(R.id.tagIcon)).setVisibility(View.GONE);
                }
                ((TextView) this.itemView.findViewById(R.id.money)).setText(KeyboardResizer.
                        from(String.format("¥%.2f  ",
                                product.promotionPrice == null ? BigDecimal.ZERO : product.promotionPrice)).build());
                // The first image path and 400 go to insertIndexBeforeExtension; an empty path is
                // used instead when h.b on productImages returns true.
                ImageLoader.load(CommonUtils.
                        insertIndexBeforeExtension(android.support.constraint.a.a.h.b(product.productImages) ? "" : product.productImages.get(0), 400),
                        (ImageView) this.itemView.findViewById(R.id.img), 1);

            }

        }

    }

}
