/*
 * vlayout delegate adapter that shows one refund item, or nothing while no RefundBean is set.
 * Binding fills in the image, the bracketed article number and name, the colour and size line, the
 * quantity and the prices, then registers a RefundClickAction that calls the listener held here.
 * The bean is read from the field again for every value, so setRefund must be called before the
 * row is bound, and a change only appears after a rebind.
 */
package gaia.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import gaia.after.bean.RefundBean;
import gaia.store.ImageLoader;
import gaia.store.R;
import gaia.store.widget.EllipsizeTextView;
import gaia.util.CommonUtils;
import gaia.util.UiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.math.BigDecimal;
import java.util.Arrays;

public final class RefundItemAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private Function0<Unit> clickListener;
    private RefundBean refund;
    /**
     * Starts at -1 and is passed to the layout helper's setBgColor when the helper is created.
     */
    private int selectedPosition = -1;

    @Override
    public final LayoutHelper onCreateLayoutHelper() {
        // A new helper is built on each call, so a later setSelectedPosition only affects helpers
        // created afterwards.
        com.alibaba.android.vlayout.a.i f = new com.alibaba.android.vlayout.a.i(1);
        // Vertical and horizontal gaps use the same dimension.
        f.setVGap(UiUtils.getDimenPixelSize(2131099787));
        f.setHGap(UiUtils.getDimenPixelSize(2131099787));
        f.setBgColor(this.selectedPosition);
        return f;
    }

    /**
     * Takes effect only when vlayout next calls onCreateLayoutHelper.
     */
    public final void setSelectedPosition(int i) {
        this.selectedPosition = i;
    }

    public final void setClickListener(Function0<Unit> function0) {
        this.clickListener = function0;
    }

    /**
     * Setting a bean does not notify the recycler view; the caller must refresh the adapter for
     * the row to appear or change.
     */
    public final void setRefund(RefundBean refundBean) {
        this.refund = refundBean;
    }

    public final Function0<Unit> getClickListener() {
        return this.clickListener;
    }

    @Override
    public final int getItemCount() {
        // Zero rows while refund is null, so onBindViewHolder is not reached for a missing bean.
        return this.refund != null ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // A null holder skips the whole bind, including the click listener.
        View view = viewHolder != null ? viewHolder.itemView : null;
        if (view != null) {
            String text;
            RefundBean refundBean = this.refund;
            // Kotlin non-null assertion: binding with refund null throws NullPointerException
            // here, and the repeated guards below re-check the field before each access.
            if (refundBean == null) {
                Intrinsics.throwNpe();
            }
            // The first product image is used only when h.b is false for both the commodity and
            // its image list; otherwise the image path is an empty string.
            if (!android.support.constraint.a.a.h.b(refundBean.commodityResp)) {
                refundBean = this.refund;
                if (refundBean == null) {
                    Intrinsics.throwNpe();
                }
                if (!android.support.constraint.a.a.h.b(refundBean.commodityResp.productImages)) {
                    refundBean = this.refund;
                    if (refundBean == null) {
                        Intrinsics.throwNpe();
                    }
                    text = refundBean.commodityResp.productImages.get(0);
                } else {
                    text = "";
                }
            } else {
                text = "";
            }
            // The path passes through CommonUtils.insertIndexBeforeExtension with 400 before
            // ImageLoader.load puts it into the img view.
            ImageLoader.load(CommonUtils.insertIndexBeforeExtension(text, 400), (ImageView) view.findViewById(R.id.img), 1);
            refundBean = this.refund;
            if (refundBean == null) {
                Intrinsics.throwNpe();
            }
            // The name line is written only when h.c holds for the commodity; otherwise the name
            // view is left as it was.
            if (android.support.constraint.a.a.h.c(refundBean.commodityResp)) {
                View findViewById = view.findViewById(R.id.name);
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                Object[] objArr = new Object[2];
                RefundBean refundBean2 = this.refund;
                if (refundBean2 == null) {
                    Intrinsics.throwNpe();
                }
                objArr[0] = refundBean2.commodityResp.articleNumber;
                refundBean2 = this.refund;
                if (refundBean2 == null) {
                    Intrinsics.throwNpe();
                }
                objArr[1] = refundBean2.commodityResp.name;
                // Example: article number A12 and name Coat give [A12]Coat.
                CharSequence format = String.format("[%s]%s", Arrays.copyOf(objArr, objArr.length));
                Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
                ((EllipsizeTextView) findViewById).setText(format);
            }
            View findViewById2 = view.findViewById(R.id.attribute);
            TextView textView = (TextView) findViewById2;
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            Object[] objArr2 = new Object[2];
            refundBean = this.refund;
            if (refundBean == null) {
                Intrinsics.throwNpe();
            }
            objArr2[0] = refundBean.color;
            refundBean = this.refund;
            if (refundBean == null) {
                Intrinsics.throwNpe();
            }
            objArr2[1] = refundBean.size;
            // Each value is followed by a full-width semicolon, so colour Red and size M give
            // Red；M；, and a null value is printed as null by String.format.
            CharSequence format2 = String.format("%s；%s；", Arrays.copyOf(objArr2, objArr2.length));
            Intrinsics.checkExpressionValueIsNotNull(format2, "java.lang.String.format(format, *args)");
            textView.setText(format2);
            findViewById2 = view.findViewById(R.id.number);
            // The quantity gets an x prefix, so 3 becomes x3.
            StringBuilder append = new StringBuilder("x");
            refundBean = this.refund;
            if (refundBean == null) {
                Intrinsics.throwNpe();
            }
            ((TextView) findViewById2).setText(append.append(refundBean.quantity).toString());
            refundBean = this.refund;
            if (refundBean == null) {
                Intrinsics.throwNpe();
            }
            // The struck-through original price is shown only when it differs from the price.
            if (refundBean.originalPrice != null) {
                refundBean = this.refund;
                if (refundBean == null) {
                    Intrinsics.throwNpe();
                }
                BigDecimal bigDecimal = refundBean.price;
                refundBean = this.refund;
                if (refundBean == null) {
                    Intrinsics.throwNpe();
                }
                // compareTo is used rather than equals, so prices that differ only in scale, such
                // as 10.0 and 10.00, count as equal and take the single-price branch.
                if (bigDecimal.compareTo(refundBean.originalPrice) != 0) {
                    View findViewById3 = view.findViewById(R.id.old_price);
                    ((TextView) findViewById3).setVisibility(0);
                    findViewById3 = view.findViewById(R.id.old_price);
                    StringCompanionObject stringCompanion2 = StringCompanionObject.INSTANCE;
                    Object[] objArr3 = new Object[1];
                    RefundBean refundBean3 = this.refund;
                    if (refundBean3 == null) {
                        Intrinsics.throwNpe();
                    }
                    objArr3[0] = refundBean3.originalPrice;
                    // Two decimals with half-up rounding for BigDecimal, so 129.5 becomes ¥129.50
                    // and 12.345 becomes ¥12.35.
                    text = String.format("¥%.2f", Arrays.copyOf(objArr3, objArr3.length));
                    Intrinsics.checkExpressionValueIsNotNull(text, "java.lang.String.format(format, *args)");
                    ((TextView) findViewById3).setText(text);
                    // After both prices are set, Paint.STRIKE_THRU_TEXT_FLAG is added to
                    // the old price's paint flags to strike it through.
                    findViewById3 = view.findViewById(R.id.money);
                    stringCompanion2 = StringCompanionObject.INSTANCE;
                    objArr3 = new Object[1];
                    refundBean3 = this.refund;
                    if (refundBean3 == null) {
                        Intrinsics.throwNpe();
                    }
                    objArr3[0] = refundBean3.price;
                    text = String.format("¥%.2f", Arrays.copyOf(objArr3, objArr3.length));
                    Intrinsics.checkExpressionValueIsNotNull(text, "java.lang.String.format(format, *args)");
                    ((TextView) findViewById3).setText(text);
                    ((TextView) view.findViewById(R.id.old_price)).setPaintFlags(((TextView) view.findViewById(R.id.old_price)).getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    ((TextView) view.findViewById(R.id.old_price)).invalidate();
                } else {
                    ((TextView) view.findViewById(R.id.old_price)).setVisibility(8);
                    // Equal prices: the old price has just been hidden with View.GONE, and only
                    // the current price is written.
                    findViewById2 = view.findViewById(R.id.money);
                    StringCompanionObject stringCompanion3 = StringCompanionObject.INSTANCE;
                    Object[] objArr4 = new Object[1];
                    RefundBean refundBean3 = this.refund;
                    if (refundBean3 == null) {
                        Intrinsics.throwNpe();
                    }
                    objArr4[0] = refundBean3.price;
                    text = String.format("¥%.2f", Arrays.copyOf(objArr4, objArr4.length));
                    Intrinsics.checkExpressionValueIsNotNull(text, "java.lang.String.format(format, *args)");
                    ((TextView) findViewById2).setText(text);
                }
                // The click listener is registered here before the early return, so both price
                // paths end with a clickable row.
                UiUtils.setDebouncedClickListener(view, 0L, new RefundClickAction(this), 1);
                return;
            }
            ((TextView) view.findViewById(R.id.old_price)).setVisibility(8);
            // No original price: same display as the equal-price case, with the old price gone and
            // the price shown alone.
            findViewById2 = view.findViewById(R.id.money);
            stringCompanion = StringCompanionObject.INSTANCE;
            Object[] objArr5 = new Object[1];
            refundBean = this.refund;
            if (refundBean == null) {
                Intrinsics.throwNpe();
            }
            objArr5[0] = refundBean.price;
            text = String.format("¥%.2f", Arrays.copyOf(objArr5, objArr5.length));
            Intrinsics.checkExpressionValueIsNotNull(text, "java.lang.String.format(format, *args)");
            ((TextView) findViewById2).setText(text);
            // The listener covers the whole row, so a tap anywhere on it calls the adapter's click
            // listener.
            UiUtils.setDebouncedClickListener(view, 0L, new RefundClickAction(this), 1);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context;
        if (viewGroup != null) {
            context = viewGroup.getContext();
        } else {
            context = null;
        }
        // Inflated with attachToRoot false; the holder keeps only the view.
        View inflate = LayoutInflater.from(context).inflate(2131361845, viewGroup, false);
        return new RefundItemViewHolder(viewGroup, inflate);
    }
}
