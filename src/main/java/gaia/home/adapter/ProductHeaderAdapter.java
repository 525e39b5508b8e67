/*
 * Adapter for a single product header row that shows the product's name, formatted price and first
 * image, and opens the product detail screen when tapped. The product is set from outside, and
 * getItemCount turns it into zero or one rows. onBindViewHolder reads the field directly, and
 * setProduct makes no notify call itself. The click action reads the product back through
 * getProduct at the moment of the tap.
 */
package gaia.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import gaia.home.bean.ProductDetail;
import gaia.store.ImageLoader;
import gaia.store.R;
import gaia.store.widget.EllipsizeTextView;
import gaia.util.CommonUtils;
import gaia.util.KeyboardResizer;
import gaia.util.UiUtils;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ProductHeaderAdapter extends com.alibaba.android.vlayout.a_2.a_3<RecyclerView.ViewHolder> {

    @Override
    public final com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        com.alibaba.android.vlayout.a.i helper = new com.alibaba.android.vlayout.a.i(1);
        helper.setAutoExpand(false);
        helper.setBgColor(-1);
        return (com.alibaba.android.vlayout.LayoutHelper) helper;
    }

    private ProductDetail product;

    public final void setProduct(ProductDetail value) {
        this.product = value;
    }

    public final ProductDetail getProduct() {
        return this.product;
    }

    @Override
    public final int getItemCount() {
        // No product hides the header and any product gives exactly one row, so the position
        // argument plays no part here or in binding.
        return this.product == null ? 0 : 1;
    }

    @Override
    public final int getItemViewType(int position) {
        return 1060;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            View view = holder.itemView;
            if (view != null) {
                // A new debounced click action is attached on each bind; it asks getProduct for
                // the product when tapped, not the product seen now.
                UiUtils.setDebouncedClickListener(view, 0L, (Function0) (new ProductHeaderClickAction(view, this)), 1);
                EllipsizeTextView nameView = (EllipsizeTextView) view.findViewById(R.id.name);
                ProductDetail current = this.product;
                nameView.setText((CharSequence) (current != null ? current.name : null));
                TextView priceView = (TextView) view.findViewById(R.id.price);
                Object[] args = new Object[]{this.product != null ? this.product.price : null};
                // A missing product or price falls back to zero, so a price of 12.5 shows as
                // ¥12.50 and null shows as ¥0.00.
                if (args[0] == null) {
                    args[0] = BigDecimal.ZERO;
                }

                String priceText = String.format("¥%.2f", Arrays.copyOf(args, args.length));
                priceView.setText((CharSequence) KeyboardResizer.from((CharSequence) priceText).build());
                List<String> images = this.product != null ? this.product.productImages : null;
                // Without any image the loader is given the "empty" placeholder
                String image = (images == null || images.isEmpty()) ? "empty" : images.get(0);
                ImageLoader.load(CommonUtils.insertIndexBeforeExtension(image, 150), (ImageView) view.findViewById(R.id.img), 1);
            }
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated without attaching it to the parent, because RecyclerView attaches
        // rows itself.
        View itemView = LayoutInflater.from(parent != null ? parent.getContext() : null).inflate(2131361932, parent, false);
        return (RecyclerView.ViewHolder) (new ProductInfoViewHolder(parent, itemView));
    }
}
