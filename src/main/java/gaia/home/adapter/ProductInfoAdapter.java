/*
 * Vlayout section that shows one product summary row: the name, a styled price line and the first
 * product image, opening the product detail screen on tap. The row exists only while a detail is
 * set. onBindViewHolder reads the adapter's detail for each value, using zero when the price is
 * missing and the literal "empty" as the image path when there are no images, and installs a
 * ProductStockClickAction that looks the detail up again at click time.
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
import com.alibaba.android.vlayout.layout.GridLayoutHelper;

import gaia.home.bean.ProductDetail;
import gaia.store.ImageLoader;
import gaia.store.R;
import gaia.store.widget.EllipsizeTextView;
import gaia.util.CommonUtils;
import gaia.util.DisplayUtils;
import gaia.util.KeyboardResizer;
import gaia.util.UiUtils;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

public final class ProductInfoAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private ProductDetail detail;

    public final void setDetail(ProductDetail detail) {
        this.detail = detail;
    }

    /**
     * Read by ProductStockClickAction when the row is tapped, so it sees whichever detail is set
     * at that moment.
     */
    public final ProductDetail getDetail() {
        return this.detail;
    }

    @Override
    public int getItemCount() {
        return this.detail == null ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 1016;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            View itemView = holder.itemView;
            if (itemView != null) {
                // A new listener is installed on every bind; it holds the adapter rather than the
                // detail, so the key comes from the detail set when tapped.
                UiUtils.setDebouncedClickListener(itemView, 0L, (Function0) (new ProductStockClickAction(itemView, this)), 1);
                ((EllipsizeTextView) itemView.findViewById(R.id.name)).setText((CharSequence) (this.detail != null ? this.detail.name : null));
                TextView priceView = (TextView) itemView.findViewById(R.id.articleNumber);
                Object[] args = new Object[1];
                ProductDetail priceDetail = this.detail;
                BigDecimal price;
                // A missing detail or price formats as zero: null gives ¥0.00, and 12.5 gives
                // ¥12.50 through %.2f.
                if (priceDetail == null || (price = priceDetail.price) == null) {
                    price = BigDecimal.ZERO;
                }
                args[0] = price;
                String priceText = String.format("¥%.2f", Arrays.copyOf(args, 1));
                Intrinsics.checkExpressionValueIsNotNull(priceText, "java.lang.String.format(this, *args)");
                // Builds styled text from the formatted price followed by a fixed suffix, chaining
                // one resource size and colour pair after each part.
                priceView.setText((CharSequence) KeyboardResizer.from((CharSequence) priceText).size((float) DisplayUtils.getInteger2(2131296267)).color(DisplayUtils.getColor(2131034172)).append((CharSequence) "/该呀价").size((float) DisplayUtils.getInteger2(2131296265)).color(DisplayUtils.getColor(2131034179)).build());
                List<String> productImages = this.detail != null ? this.detail.productImages : null;
                // A null image list is treated as empty.
                List images = productImages != null ? (List) productImages : (List) EmptyList.INSTANCE;
                String imageUrl;
                if (images.isEmpty()) {
                    // With no images the literal "empty" is passed on as the path; otherwise the
                    // first image in the list is used.
                    imageUrl = "empty";
                } else {
                    ProductDetail imageDetail = this.detail;
                    if (imageDetail != null) {
                        List<String> imageList = imageDetail.productImages;
                        if (imageList != null) {
                            imageUrl = imageList.get(0);
                        } else {
                            imageUrl = null;
                        }
                    } else {
                        imageUrl = null;
                    }
                }

                // The chosen path goes through CommonUtils.insertIndexBeforeExtension with 150
                // before ImageLoader loads it into the img view.
                ImageLoader.load(CommonUtils.insertIndexBeforeExtension(imageUrl, 150), (ImageView) itemView.findViewById(R.id.img), 1);
                return;
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent != null ? parent.getContext() : null).inflate(2131361863, parent, false);
        return (RecyclerView.ViewHolder) (new ProductInfoViewHolder2(parent, view));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        GridLayoutHelper layoutHelper = new GridLayoutHelper(1);
        layoutHelper.setAutoExpand(false);
        layoutHelper.setBgColor(-1);
        return (LayoutHelper) layoutHelper;
    }
}
