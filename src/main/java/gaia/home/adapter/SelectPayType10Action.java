/*
 * Click action for the aliscan payment option, which the adapter records as type 10. It only works
 * when adapter.getSelected() is true. It then stores 10 as the adapter's span count and sets the
 * aliscan row's right-hand drawable to ic_pay_selected and the wallet, wx and wxscan rows' to
 * ic_pay_noselected. Last, it reports the stored value to the adapter's selection listener.
 * Otherwise it shows a toast saying only wallet payment is allowed when the amount actually paid
 * is 0.
 */
package gaia.home.adapter;

import android.graphics.drawable.Drawable;
import android.support.constraint.a.a.h;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import gaia.store.R;
import gaia.store.ToastUtils;
import gaia.util.Callback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 选中 aliscan 支付方式（类型 10）
 */
final class SelectPayType10Action<T> implements Callback<View> {

    /**
     * Holds the adapter that owns the selection state and the holder whose views show it.
     */
    SelectPayType10Action(PaymentMethodAdapter paymentMethodAdapter,
                                 RecyclerView.ViewHolder viewHolder) {
        this.adapter = paymentMethodAdapter;
        this.holder = viewHolder;
    }

    private PaymentMethodAdapter adapter;
    private RecyclerView.ViewHolder holder;

    @Override
    public final void accept(View[] objectNum) {
            // A null result from getSelected throws a NullPointerException through
            // Intrinsics.throwNpe before any state changes.
            Boolean selectable = this.adapter.getSelected();
            if (selectable == null) {
                Intrinsics.throwNpe();
            }
            if (selectable) {
                // The type is stored before the icons and the listener, so the listener reads 10
                // back through getSpanCount.
                this.adapter.setSpanCount(10);
                // Each icon update is guarded separately. With a null holder or item view, all
                // four are skipped, but the stored type and the listener call still happen.
                if (this.holder != null && this.holder.itemView != null) {
                    TextView walletView = (TextView)this.holder.itemView.findViewById(R.id.wallet);
                    if (walletView != null) {
                        walletView.setCompoundDrawables((Drawable)null, (Drawable)null, h.a(R.drawable.ic_pay_noselected, new float[0]), (Drawable)null);
                    }
                }

                if (this.holder != null && this.holder.itemView != null) {
                    TextView wxView = (TextView)this.holder.itemView.findViewById(R.id.wx);
                    if (wxView != null) {
                        wxView.setCompoundDrawables((Drawable)null, (Drawable)null, h.a(R.drawable.ic_pay_noselected, new float[0]), (Drawable)null);
                    }
                }

                if (this.holder != null && this.holder.itemView != null) {
                    TextView wxScanView = (TextView)this.holder.itemView.findViewById(R.id.wxscan);
                    if (wxScanView != null) {
                        wxScanView.setCompoundDrawables((Drawable)null, (Drawable)null, h.a(R.drawable.ic_pay_noselected, new float[0]), (Drawable)null);
                    }
                }

                if (this.holder != null && this.holder.itemView != null) {
                    TextView aliScanView = (TextView)this.holder.itemView.findViewById(R.id.aliscan);
                    if (aliScanView != null) {
                        // Of the four rows, only aliscan gets the selected icon.
                        aliScanView.setCompoundDrawables((Drawable)null, (Drawable)null, h.a(R.drawable.ic_pay_selected, new float[0]), (Drawable)null);
                    }
                }

                // The listener is optional; when it is null the selection is only stored.
                Function1 listener = this.adapter.getSelectionListener();
                if (listener != null) {
                    listener.invoke(this.adapter.getSpanCount());

                }
            } else {
                // Nothing changes, so the previous selection stays in effect.
                ToastUtils.show("实付金额为0只能使用钱包支付");
            }
        }
}
