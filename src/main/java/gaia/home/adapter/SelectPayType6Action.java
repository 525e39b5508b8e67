/*
 * Click action for the wxscan payment option, which the adapter records as type 6. When
 * adapter.getSelected() is true it sets the span count to 6. It marks the wxscan row with
 * ic_pay_selected and the wallet, wx and aliscan rows with ic_pay_noselected, then passes the
 * stored value to the selection listener. When getSelected() is false it only shows the toast that
 * payment is limited to the wallet when the amount actually paid is 0.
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
 * 选中 wxscan 支付方式（类型 6）
 */
final class SelectPayType6Action<T> implements Callback<View>{

    /**
     * Keeps the adapter that stores the chosen type and the holder whose four views show the
     * icons.
     */
    SelectPayType6Action(PaymentMethodAdapter paymentMethodAdapter,
                                 RecyclerView.ViewHolder viewHolder){
        this.adapter = paymentMethodAdapter;
        this.holder = viewHolder;
    }

    private PaymentMethodAdapter adapter;
    private RecyclerView.ViewHolder holder;

    public final void accept(View[] objectNum) {
        // getSelected returning null leads to a NullPointerException from Intrinsics.throwNpe
        // before anything is changed.
        Boolean selectable = this.adapter.getSelected();
        if (selectable == null) {
            Intrinsics.throwNpe();
        }
        if (selectable) {
            // Stored first so that getSpanCount returns 6 when the listener is called below.
            this.adapter.setSpanCount(6);
            // Each row is updated only if the holder, its item view and that row's view all exist;
            // missing views are skipped one by one.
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
                    // wxscan is the only row given the selected icon here.
                    wxScanView.setCompoundDrawables((Drawable)null, (Drawable)null, h.a(R.drawable.ic_pay_selected, new float[0]), (Drawable)null);
                }
            }

            if (this.holder != null && this.holder.itemView != null) {
                TextView aliScanView = (TextView)this.holder.itemView.findViewById(R.id.aliscan);
                if (aliScanView != null) {
                    aliScanView.setCompoundDrawables((Drawable)null, (Drawable)null, h.a(R.drawable.ic_pay_noselected, new float[0]), (Drawable)null);
                }
            }

            // With no listener set, the new type is stored but no one is told.
            Function1 listener = this.adapter.getSelectionListener();
            if (listener != null) {
                listener.invoke(this.adapter.getSpanCount());
            }
        } else {
            // The stored type and the icons keep their previous state.
            ToastUtils.show((CharSequence)"实付金额为0只能使用钱包支付");
        }
    }

}
