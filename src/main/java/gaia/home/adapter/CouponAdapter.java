/*
 * Shows one coupon card in a vlayout DelegateAdapter list. The coupon and its id are stored
 * through setters, and onBindViewHolder fills the card's price, name, optional validity range and
 * total/balance line, then hands the delete view's click to CouponClickListener. The coupon is
 * captured in a Ref at bind time, while the id is read from the adapter when the click happens. So
 * a later setCouponId changes the posted id, but a later setCoupon changes nothing on screen until
 * the row is bound again.
 */
package gaia.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import java.util.Locale;

import gaia.home.bean.AddCouponRes;
import gaia.store.R;
import gaia.util.DateUtils;
import gaia.util.KeyboardResizer;
import gaia.util.ThrottledClickListener;
import gaia.util.UiUtils;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class CouponAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    /**
     * Coupon shown by the single row; stored by setCoupon and only read during binding.
     */
    private AddCouponRes coupon;
    /**
     * Id sent with the click event; it is read at click time, not at bind time.
     */
    private Integer couponId;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A new helper is built on each call, spaced by dimens_20px as its divider height and
        // dimens_32px as its top margin.
        com.alibaba.android.vlayout.a.j layoutHelper = new com.alibaba.android.vlayout.a.j();
        layoutHelper.setDividerHeight(UiUtils.getDimenPixelSize(R.dimen.dimens_20px));
        layoutHelper.setMarginTop(UiUtils.getDimenPixelSize(R.dimen.dimens_32px));
        return layoutHelper;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates coupon_item with attachToRoot false, because RecyclerView attaches item views
        // itself; the parent still supplies layout params.
        return new CouponViewHolder(parent, LayoutInflater.from(parent != null ? parent.getContext() : null).
                inflate(R.layout.coupon_item, parent, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A fresh Ref is made per bind and never reassigned, so the click listener created below
        // keeps the coupon bound here even if setCoupon is called later.
        Ref.ObjectRef<AddCouponRes> ref = new Ref.ObjectRef<>();
        ref.element = coupon;
        if (holder != null) {
            View itemView = holder.itemView;
            if (itemView != null) {
                // Every field below reads ref.element. The balance comes from
                // couponInfo.getBalanceAmount() when couponInfo is set, otherwise from the
                // coupon's own getBalanceAmount(); for example, face amount 100 with a couponInfo
                // balance of 30 gives ￥100.00 as the total and ￥30.00 as the balance.
                AddCouponRes coupon = ref.element;
                // Example for the price spans: an amount of 12.5 formats with Locale.US to
                // "12.50", giving "12" before the dot and "50" after it; Locale.US keeps the
                // separator a dot so split and substringAfter find it.
                String amount = String.valueOf(coupon != null ? coupon.getAmount() : null);
                // integer and fractional parts of the amount get their own text sizes
                ((TextView) itemView.findViewById(R.id.use)).setText(
                        KeyboardResizer.from("¥").textSize((float) UiUtils.getInteger3(R.integer.text_size_big))
                                .append(StringsKt.split(String.format(Locale.US, "%.2f", ref.element != null ? ref.element.getAmount() : null),
                                        new String[]{"."}, false, 0).get(0)).
                                        textSize((float) UiUtils.getInteger3(R.integer.text_size_large)).
                                        append(".").
                                        textSize((float) UiUtils.getInteger3(R.integer.text_size_large)).
                                        append(StringsKt.substringAfter(String.format(Locale.US, "%.2f", ref.element != null ? ref.element.getAmount() : null),
                                                ".", "")).
                                        textSize((float) UiUtils.getInteger3(R.integer.text_size_big)).build());

                ((TextView) itemView.findViewById(R.id.name)).setText(ref.element != null ? ref.element.getCouponName() : null);

                // The validity line needs both start and end times; if either is missing it is set
                // to GONE so it takes no space.
                if ((ref.element != null ? ref.element.getStartTime() : null) != null && (ref.element != null ? ref.element.getEndTime() : null) != null) {
                    ((TextView) itemView.findViewById(R.id.expiry)).setVisibility(View.VISIBLE);
                    ((TextView) itemView.findViewById(R.id.expiry)).setText("有效期：" + DateUtils.formatDate((ref.element != null ? ref.element.getStartTime() : null)) +
                            " ~ " + DateUtils.formatDate((ref.element != null ? ref.element.getEndTime() : null)));
                } else {
                    ((TextView) itemView.findViewById(R.id.expiry)).setVisibility(View.GONE);
                }

                ((TextView) itemView.findViewById(R.id.amount)).
                        setText("总额:" + String.format("￥%.2f", ref.element != null ? ref.element.getFaceAmount() : null) + "  本券余额:" +
                                ((ref.element != null ? ref.element.getCouponInfo() : null) == null ?
                                        String.format("￥%.2f", ref.element != null ? ref.element.getBalanceAmount() : null) :
                                        String.format("￥%.2f", ((ref.element != null ? ref.element.getCouponInfo() : null) != null ? ref.element != null ? ref.element.getCouponInfo() : null : (ref.element != null ? ref.element.getCouponInfo() : null) == null ? null : null).getBalanceAmount())));

                ((TextView) itemView.findViewById(R.id.delete)).setOnClickListener(
                        (View.OnClickListener) new ThrottledClickListener().setCallback(new CouponClickListener(this, ref)));
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The same view type for every position, so RecyclerView recycles these holders only among
        // rows reporting 1045.
        return 1045;
    }


    @Override
    public int getItemCount() {
        // Always one row, whether or not setCoupon has been called.
        return 1;
    }

    public final void setCouponId(Integer couponId) {
        this.couponId = couponId;
    }

    /**
     * Only stores the coupon; the row shows it the next time it is bound.
     */
    public final void setCoupon(AddCouponRes coupon) {
        this.coupon = coupon;
    }

    /**
     * Read by CouponClickListener when the delete view is clicked.
     */
    public final Integer getCouponId() {
        return couponId;
    }
}
