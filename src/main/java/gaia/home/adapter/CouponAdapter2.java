/*
 * Single-row vlayout section for entering a coupon, built from the item_coupon layout. The owner
 * supplies a host activity, a coupon-change callback and a clear callback through setters, and can
 * set a coupon code to prefill. Each bind prefills the field when a code is present. It then
 * attaches throttled click handlers: ClickInvoker on the scan view and CouponSubmitListener on the
 * add view, each given this adapter and the bound holder.
 */
package gaia.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.a.j;

import gaia.store.R;
import gaia.store.base.BaseActivity;
import gaia.util.ThrottledClickListener;
import gaia.util.UiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CouponAdapter2 extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A dim10 divider height plus a dim10 bottom margin below the section.
        j layoutHelper = new j();
        layoutHelper.setDividerHeight(UiUtils.getDimenPixelSize(R.dimen.dim10));
        layoutHelper.setMarginBottom(UiUtils.getDimenPixelSize(R.dimen.dim10));

        return layoutHelper;
    }

    /**
     * Code to show in the edit field on the next bind; null or empty leaves the field untouched.
     */
    private String couponCode;

    /**
     * Setters and getters for the state the click handlers are given access to through this
     * adapter.
     */
    public void setOnCouponChanged(Function1<? super String, Unit> onCouponChanged) {
        this.onCouponChanged = onCouponChanged;
    }

    public void setHost(BaseActivity host) {
        this.host = host;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public BaseActivity getCouponCode() {
        return host;
    }

    public Function1<String, Unit> getOnCouponChanged() {
        return (Function1<String, Unit>) onCouponChanged;
    }

    public Function0<Unit> getOnClear() {
        return onClear;
    }

    public void setOnClear(Function0<Unit> onClear) {
        this.onClear = onClear;
    }

    private BaseActivity host;
    private Function1<? super String, Unit> onCouponChanged;
    private Function0<Unit> onClear;

    /**
     * Every position reports the same constant view type.
     */
    @Override
    public int getItemViewType(int position) {
        return 1043;
    }

    /**
     * The section always has exactly one row.
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null holder or item view skips binding entirely.
        if (holder == null || holder.itemView == null) {
            return;
        }
        View itemView = holder.itemView;

        // Writes the code only when it is non-empty, so a bind without a code keeps whatever the
        // user has already typed.
        if (couponCode != null && couponCode.length() > 0) {
            EditText editText = itemView.findViewById(R.id.edit_coupon);
            editText.setText(couponCode);
        }

        //扫描优惠券
        TextView clickView = itemView.findViewById(R.id.scan_coupon);
        // A new ThrottledClickListener is set on every bind and replaces the earlier one, so the
        // handler always refers to the currently bound holder.
        clickView.setOnClickListener((View.OnClickListener) new ThrottledClickListener().setCallback(new ClickInvoker(this, holder)));

        //添加优惠券
        TextView addCoupon = itemView.findViewById(R.id.add_coupon);
        addCoupon.setOnClickListener((View.OnClickListener) new ThrottledClickListener().setCallback(new CouponSubmitListener(this, holder)));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Creates an EmptyViewHolder4 wrapping a freshly inflated item_coupon view, not attached
        // to the parent.
        return new EmptyViewHolder4(parent, LayoutInflater.from(parent == null ? null : parent.getContext()).inflate(R.layout.item_coupon,
                parent, false));
    }

}
