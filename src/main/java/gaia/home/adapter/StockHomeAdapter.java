/*
 * Lists product cards in a vlayout section, each with the name, total stock, a price line, the
 * first product image and an expiry marker. setProducts replaces the list and appendProducts adds
 * entries to its end. Both notify the RecyclerView and then the optional change listener, so the
 * owner sees the new contents. Tapping a card goes through StockHomeClickListener with the holder,
 * whose product field is set on every bind.
 */
package gaia.home.adapter;

import gaia.store.R;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import gaia.home.bean.ProductDetail;
import gaia.store.ImageLoader;
import gaia.util.Callback;
import gaia.util.CommonUtils;
import gaia.util.DisplayUtils;
import gaia.util.KeyboardResizer;
import gaia.util.ThrottledClickListener;

import java.util.ArrayList;
import java.util.List;

public final class StockHomeAdapter extends DelegateAdapter.Adapter {
    /**
     * Held by reference: setProducts keeps the caller's list and appendProducts adds into it, so
     * that list grows too.
     */
    private List<ProductDetail> products;
    private Callback changeListener;

    @Override
    public LayoutHelper onCreateLayoutHelper () {
        com.alibaba.android.vlayout.a.i helper = new com.alibaba.android.vlayout.a.i (1);
        helper.setHGap (DisplayUtils.getDimenPixelSize (R.dimen.half_largest));
        helper.setVGap (DisplayUtils.getDimenPixelSize(R.dimen.half_largest));
        return helper;
    }

    public StockHomeAdapter setChangeListener (Callback listener) {
        this.changeListener = listener;
        return this;
    }

    public void setProducts (List<ProductDetail> products) {
        this.products = products;
        notifyDataSetChanged ();
        // The change listener runs after the notification, so it sees the new list and count.
        if (changeListener != null) {
            changeListener.accept ();
        }
    }

    public void appendProducts (List<ProductDetail> products) {
        // A first append without a prior setProducts starts from an empty list.
        if (this.products == null) {
            this.products = new ArrayList<> ();
        }
        // Size is taken before adding so it becomes the start of the inserted range; 10 existing
        // plus 5 new notifies positions 10 to 14.
        int size = this.products.size ();
        // Both the insert notice and the listener sit inside this check, so an append that fails
        // it notifies no one.
        if (android.support.constraint.a.a.h.c (products)) {
            this.products.addAll (products);
            notifyItemRangeInserted (size, products.size ());
            if (changeListener != null) {
                changeListener.accept ();
            }
        }
    }

    @Override
    public int getItemCount () {
        return android.support.constraint.a.a.h.b (products) ? 0 : products.size ();
    }

    @Override
    public int getItemViewType (int position) {
        return 1015;
    }

    @Override
    public void onBindViewHolder (RecyclerView.ViewHolder holder, int position) {
        StockHomeHolder holder1= (StockHomeHolder) holder;
        ProductDetail product = this.products.get (position);
        // Stored so the click handler built in the constructor can reach the product currently
        // bound, which changes as the holder is recycled.
        holder1.product = product;
        holder1.name.setText (product.name);
        holder1.value.setText (product.allStockNum + "");
        // Price is formatted to two decimals after a currency sign, so 12.5 becomes ¥12.50; a
        // fixed suffix follows, styled with the largest size and text_red colour resources.
        holder1.articleNumber.setText(KeyboardResizer.create(String.format("¥%.2f", product.price))
                .append("/该呀价")
                .setTextSize(DisplayUtils.getInteger2(R.integer.largest))
                .setColor(DisplayUtils.getColor(R.color.text_red))
                .build());
        // Uses the first image, or the empty string when the image list is null or empty.
        ImageLoader.load (CommonUtils.insertIndexBeforeExtension (product.productImages != null && !product.productImages.isEmpty() ? product.productImages.get(0) : "", 150), holder1.img, 1);
        // Visibility is set both ways on every bind, so a recycled card never keeps another
        // product's expiry marker.
        holder1.expire.setVisibility (product.expire ? View.VISIBLE : View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
        return new StockHomeHolder (parent);
    }

    class StockHomeHolder extends RecyclerView.ViewHolder {

        ProductDetail product;

        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.value)
        TextView value;
        @BindView(R.id.articleNumber)
        TextView articleNumber;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.expire)
        TextView expire;

        public StockHomeHolder (ViewGroup parent) {
            super (LayoutInflater.from (parent.getContext ()).inflate (R.layout.item_stock_home, parent, false));
            ButterKnife.bind (this, itemView);
            itemView.setOnClickListener (new ThrottledClickListener().setCallback (new StockHomeClickListener (this)));
        }
    }
}
