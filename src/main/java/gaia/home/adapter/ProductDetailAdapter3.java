/*
 * Vlayout section that shows at most one product detail card with its sales cycle and shop stock
 * count. setDetail stores the detail, getItemCount reports one row only while it is non-null, and
 * onBindViewHolder passes the detail to DetailViewHolder, which fills the text views. The card's
 * stock link opens StockDetailActivity through GoToStockClickAction, which reads the holder's
 * stored detail when clicked.
 */
package gaia.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;

import gaia.home.bean.ProductDetail;
import gaia.store.R;
import gaia.util.UiUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;

public final class ProductDetailAdapter3 extends DelegateAdapter.Adapter {
    /**
     * Null hides the section, because the item count drops to zero.
     */
    private ProductDetail detail;

    /**
     * Does not notify the adapter; the caller must refresh it for the card to rebind.
     */
    public final void setDetail(ProductDetail detail) {
        this.detail = detail;
    }

    @Override
    public int getItemCount() {
        return this.detail == null ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The cast in onBindViewHolder relies on this section creating only DetailViewHolder
        // instances for this type.
        return 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DetailViewHolder detailHolder = (DetailViewHolder) holder;
        if (detailHolder != null) {
            detailHolder.setDetail(this.detail);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kotlin's check throws at once on a null parent instead of failing later inside the
        // inflater.
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        return (RecyclerView.ViewHolder) (new ProductDetailAdapter3.DetailViewHolder(parent));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        GridLayoutHelper layoutHelper = new GridLayoutHelper(1);
        layoutHelper.setAutoExpand(false);
        layoutHelper.setBgColor(-1);
        layoutHelper.setMarginBottom(UiUtils.getDimenPixelSize(2131099803));
        return (LayoutHelper) layoutHelper;
    }

    public final class DetailViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so GoToStockClickAction can read the last bound detail at click time.
         */
        private ProductDetail detail;

        public final ProductDetail getDetail() {
            return this.detail;
        }

        /**
         * Stores null too, so a later click sees no key; the views change only for a non-null
         * detail, leaving earlier text in place otherwise.
         */
        public final void setDetail(ProductDetail detail) {
            this.detail = detail;
            ProductDetail current = this.detail;
            if (current != null) {
                TextView cycleView = (TextView) this.itemView.findViewById(R.id.cycle);
                StringCompanionObject cycleFormat = StringCompanionObject.INSTANCE;
                // Renders "sales cycle: <value>"; e.g. cycle "30" gives 销售周期：30, and a null cycle
                // prints "null" through %s.
                String cycleText = String.format("销售周期：%s", Arrays.copyOf(new Object[]{current.cycle}, 1));
                Intrinsics.checkExpressionValueIsNotNull(cycleText, "java.lang.String.format(format, *args)");
                cycleView.setText((CharSequence) cycleText);
                ((TextView) this.itemView.findViewById(R.id.goToStock)).setVisibility(current.allStockNum == 0 ? 8 : 0);
                // The link above is GONE when allStockNum is 0 and VISIBLE for any other value;
                // e.g. 12 renders 店铺库存：12件, "shop stock: 12 pieces".
                TextView stockView = (TextView) this.itemView.findViewById(R.id.goToStock);
                StringCompanionObject stockFormat = StringCompanionObject.INSTANCE;
                String stockText = String.format("店铺库存：%d件",
                        Arrays.copyOf(new Object[]{Integer.valueOf(current.allStockNum)}, 1));
                Intrinsics.checkExpressionValueIsNotNull(stockText, "java.lang.String.format(format, *args)");
                stockView.setText((CharSequence) stockText);
            }

        }

        public DetailViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(2131361994, parent, false));
            // Installed once per holder; since the action reads getDetail() when clicked,
            // rebinding to new data needs no new listener.
            UiUtils.setDebouncedClickListener((TextView) this.itemView.findViewById(R.id.goToStock), 0L, (Function0) (new GoToStockClickAction(this)), 1);
        }
    }
}
