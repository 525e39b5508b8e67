/*
 * Defines how an order line item is drawn in a vlayout list. onBindViewHolder fills an
 * OrderHomeHolder's image, name, attribute and money views from an OrderBean.OrderItemBean. It
 * also stores that bean on the holder, and the holder's click listener receives the holder itself.
 * The layout helper gets a white background and equal vertical and horizontal gaps from one
 * dimension resource. getItemCount returns 0, so the list shows no rows from this adapter.
 */
package gaia.home.adapter;

import gaia.store.R;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import gaia.home.bean.OrderBean;
import gaia.store.ImageLoader;
import gaia.store.widget.EllipsizeTextView;
import gaia.util.CommonUtils;
import gaia.util.DisplayUtils;
import gaia.util.KeyboardResizer;
import gaia.util.ThrottledClickListener;

import java.util.List;

public final class OrderHomeAdapter extends com.alibaba.android.vlayout.a_2.a_3 {

    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        com.alibaba.android.vlayout.a.i staggeredGridLayoutHelper = new com.alibaba.android.vlayout.a.i(1);
        staggeredGridLayoutHelper.setBgColor(-1);
        staggeredGridLayoutHelper.setVGap(DisplayUtils.getDimenPixelSize(2131099787));
        staggeredGridLayoutHelper.setHGap(DisplayUtils.getDimenPixelSize(2131099787));
        return staggeredGridLayoutHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderHomeHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderHomeHolder adapterHolder = (OrderHomeHolder) holder;
        OrderBean.OrderItemBean item = (OrderBean.OrderItemBean) ((List) null).get(position);
        adapterHolder.item = item;
        // The image path is the literal "empty" when h.b returns true for productImages, otherwise
        // the first image. That path goes through insertIndexBeforeExtension with 400 before
        // loading into img.
        ImageLoader.load(CommonUtils.insertIndexBeforeExtension(android.support.constraint.a.a.h.b(item.productImages) ? "empty" : item.productImages.get(0), 400), adapterHolder.img, 1);
        // When h.b returns true for articleNumber only the commodity name is shown. Otherwise the
        // number is bracketed in front, so "A12" and "Shirt" give "[A12]Shirt".
        if (android.support.constraint.a.a.h.b((Object) item.articleNumber)) {
            adapterHolder.name.setText(item.commodityName);
        } else {
            adapterHolder.name.setText(String.format("[%s]%s", item.articleNumber, item.commodityName));
        }
        // Color and size each end in a full-width semicolon, so "Red" and "M" give "Red；M；".
        adapterHolder.attribute.setText(String.format("%s；%s；", item.color, item.size));
        // Price and quantity share one view: a price of 12.5 and a quantity of 3 give "¥12.50",
        // two line breaks, then "x3".
        adapterHolder.money.setText(KeyboardResizer
                .from(String.format("¥%.2f", item.price))
                .append(String.format("\n\nx%d", item.quantity))
                .build());
    }

    // This adapter never holds any items.
    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return 1025;
    }

    class OrderHomeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.name)
        EllipsizeTextView name;
        @BindView(R.id.attribute)
        TextView attribute;
        @BindView(R.id.money)
        TextView money;

        OrderBean.OrderItemBean item;

        public OrderHomeHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(2131361845, parent, false));
            ButterKnife.bind(OrderHomeHolder.this, itemView);
            // A transparent item view leaves the layout helper's white background visible behind
            // the row.
            itemView.setBackgroundColor(Color.TRANSPARENT);
            // ThrottledClickListener wraps OrderItemClickListener, which is handed this holder,
            // the object that carries item after binding.
            itemView.setOnClickListener(new ThrottledClickListener().setCallback(new OrderItemClickListener(OrderHomeHolder.this)));
        }
    }
}
