/*
 * Lists product cards in a vlayout list, one card per ProductDetail passed to setDetails. Each
 * card shows up to three images, a name line with a styled brand label, an optional promotion tag
 * and price texts. ProductHolder wires its listeners once in its constructor, and bindData refills
 * every view for the current detail. The source value, set before holders are created, decides
 * whether the brand label gets a click span and whether opening a product also logs an analytics
 * event. Taps on the whole card and on the name both open ProductDetailActivity with the detail's
 * key.
 */
package gaia.home.adapter;

import gaia.store.R;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;

import gaia.home.activity.home.ProductDetailActivity;
import gaia.home.bean.ProductDetail;
import gaia.home.response.StoreInfoRes;
import gaia.store.ImageLoader;
import gaia.store.widget.EllipsizeTextView;
import gaia.util.CommonUtils;
import gaia.util.DisplayUtils;
import gaia.util.IconSpan;
import gaia.util.KeyboardResizer;
import gaia.util.ThrottledClickListener;
import gaia.util.ThrottledClickSpan;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

public final class ProductAdapter extends com.alibaba.android.vlayout.a_2.a_3 {
    /**
     * Kept as given with no copy, and null counts as zero rows. setDetails does not notify the
     * list, so the caller must trigger a refresh to show a new list.
     */
    private List<ProductDetail> details;

    /**
     * The holder constructor checks for 1, and openProductDetail checks for 3. Because the holder
     * reads it at creation, setSource must come before the first layout to affect every card.
     */
    int source;

    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        com.alibaba.android.vlayout.a.i staggeredGridLayoutHelper = new com.alibaba.android.vlayout.a.i(1);
        staggeredGridLayoutHelper.setGap(DisplayUtils.getDimenPixelSize(2131099787));
        staggeredGridLayoutHelper.setMarginBottom(DisplayUtils.getDimenPixelSize(2131099787));
        return staggeredGridLayoutHelper;
    }

    public ProductAdapter setSource(int source) {
        this.source = source;
        return this;
    }

    public ProductAdapter setDetails(List<ProductDetail> details) {
        this.details = details;
        return this;
    }

    @Override
    public int getItemCount() {
        return details == null ? 0 : details.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductHolder adapterHolder = (ProductHolder) holder;

        // Only positions below getItemCount reach here, which is details.size(), so details is
        // non-null at this point.
        ProductDetail detail = details.get(position);
        adapterHolder.bindData(detail);
    }


    @Override
    public int getItemViewType(int position) {
        return 1002;
    }

    class ProductHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image1)
        ImageView image1;
        @BindView(R.id.image2)
        ImageView image2;
        @BindView(R.id.image3)
        ImageView image3;
        @BindView(R.id.name)
        EllipsizeTextView name;
        @BindView(R.id.tag_icon)
        TextView mTagIcon;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.profit)
        TextView profit;
        @BindView(R.id.tag_price)
        TextView tagPrice;
        IconSpan spanStyle;
        ProductDetail detail;
        /**
         * Stays null when source is 1, so bindData then passes null to setClickSpan for the brand
         * label.
         */
        ThrottledClickSpan longClickListener;

        public ProductHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(2131361951, parent, false));
            ButterKnife.bind(ProductHolder.this, itemView);
            if (source != 1) {
                longClickListener = new ThrottledClickSpan()
                        .setCallback(new BrandClickListener(ProductHolder.this, parent));
            }
            name.setOnClickListener(new ThrottledClickListener().setCallback(new ProductSecondaryActionListener(ProductHolder.this)));
            // Built once per holder and reused on every bind to style the brand label with white
            // text.
            spanStyle = new IconSpan()
                    .setTextColor(Color.WHITE)
                    .setBackground(android.support.constraint.a.a.h.a(2131165294, new float[0]));

            itemView.setOnClickListener(new ThrottledClickListener().setCallback(new ProductPrimaryActionListener(ProductHolder.this)));

            // LinkMovementMethod is what lets clickable spans inside name, such as the brand click
            // span, receive taps.
            name.setMovementMethod(LinkMovementMethod.getInstance());
        }

        public void bindData(ProductDetail detail) {
            this.detail = detail;
            // A null list counts as 0 images. The switch fills at most three slots, so 5 images
            // load only the first three paths, each passed through insertIndexBeforeExtension with
            // 400.
            final int order = detail.productImages == null ? 0 : detail.productImages.size();
            // Every bind hides all three slots first, so slots left over from a recycled product
            // stay hidden. INVISIBLE rather than GONE keeps their space in the layout.
            image1.setVisibility(View.INVISIBLE);
            image2.setVisibility(View.INVISIBLE);
            image3.setVisibility(View.INVISIBLE);
            switch (order) {
                case 0:
                    break;
                case 1:
                    image1.setVisibility(View.VISIBLE);
                    ImageLoader.load(CommonUtils.insertIndexBeforeExtension(detail.productImages.get(0), 400), image1, 1);
                    break;
                case 2:
                    image1.setVisibility(View.VISIBLE);
                    image2.setVisibility(View.VISIBLE);
                    ImageLoader.load(CommonUtils.insertIndexBeforeExtension(detail.productImages.get(0), 400), image1, 1);
                    ImageLoader.load(CommonUtils.insertIndexBeforeExtension(detail.productImages.get(1), 400), image2, 1);
                    break;
                default:
                    image1.setVisibility(View.VISIBLE);
                    image2.setVisibility(View.VISIBLE);
                    image3.setVisibility(View.VISIBLE);
                    ImageLoader.load(CommonUtils.insertIndexBeforeExtension(detail.productImages.get(0), 400), image1, 1);
                    ImageLoader.load(CommonUtils.insertIndexBeforeExtension(detail.productImages.get(1), 400), image2, 1);
                    ImageLoader.load(CommonUtils.insertIndexBeforeExtension(detail.productImages.get(2), 400), image3, 1);
                    break;
            }
            // The brand name is padded with two spaces on each side and passed through the size
            // 14, spanStyle, white text and click span calls. Two more spaces and the product name
            // are then appended.
            name.setText(KeyboardResizer
                    .from("  " + detail.brandName + "  ").setTextSize(14.0F).setIconSpan(spanStyle).setForegroundColor(Color.WHITE).setClickSpan(longClickListener)
                    .append("  ").append(detail.name).build());
            // Only the first promotion remark is shown. A null or empty list uses GONE, so the tag
            // takes no space.
            if (detail.promotionRemark == null || detail.promotionRemark.size() <= 0) {
                mTagIcon.setVisibility(View.GONE);
            } else {
                mTagIcon.setVisibility(View.VISIBLE);
                mTagIcon.setText(detail.promotionRemark.get(0));
            }
            // promotion is checked before bargain. All three branches format promotionPrice with
            // two decimals, so 9.9 shows as ¥9.90, and only the label differs.
            if (detail.promotion) {
                price.setText(String.format(Locale.getDefault(), "促销价 : ¥%.2f", detail.promotionPrice));
            } else if (detail.bargain) {
                price.setText(String.format(Locale.getDefault(), "特价 : ¥%.2f", detail.promotionPrice));
            } else {
                price.setText(String.format(Locale.getDefault(), "\u8be5\u5440\u4ef7 : ¥%.2f", detail.promotionPrice));
            }
            // For promotion or bargain items, profit shows price and tagPrice shows money. For
            // other items tagPrice is hidden and profit shows money instead.
            if (detail.promotion || detail.bargain) {
                tagPrice.setVisibility(View.VISIBLE);
                if (detail.price != null && !detail.price.equals(BigDecimal.ZERO)) {
                    profit.setVisibility(View.VISIBLE);
                    profit.setText(String.format(Locale.getDefault(), "\u8be5\u5440\u4ef7 : ¥%.2f", detail.price));
                } else {
                    profit.setVisibility(View.INVISIBLE);
                }
                // money is shown only when checkStorePermission(9) passes and money is non-null.
                // Otherwise the view is INVISIBLE, keeping its space.
                if (StoreInfoRes.checkStorePermission(9) && detail.money != null) {
                    tagPrice.setVisibility(View.VISIBLE);
                    tagPrice.setText(String.format(Locale.getDefault(), "利润 : ¥%.2f", detail.money));
                } else {
                    tagPrice.setVisibility(View.INVISIBLE);
                }
            } else {
                tagPrice.setVisibility(View.INVISIBLE);
                if (StoreInfoRes.checkStorePermission(9) && detail.money != null) {
                    profit.setVisibility(View.VISIBLE);
                    profit.setText(String.format(Locale.getDefault(), "利润 : ¥%.2f", detail.money));
                } else {
                    profit.setVisibility(View.INVISIBLE);
                }
            }
        }

        /**
         * Both the card tap and the name tap end here. Source 3 also reports an analytics event
         * through MobclickAgent before the detail page starts with detail.key.
         */
        private void openProductDetail() {
            switch (source) {
                case 3:
                    MobclickAgent.onEvent(itemView.getContext(), "xqrk_xh");
                    break;
                default:
                    break;
            }
            ProductDetailActivity.launcher.start(itemView.getContext(), detail.key);
        }

        void onItemClick() {
            openProductDetail();
        }

        void onNameClick() {
            openProductDetail();
        }
    }
}
