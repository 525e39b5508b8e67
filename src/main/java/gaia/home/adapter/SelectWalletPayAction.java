/*
 * Click action for the wx payment option, which the adapter records as type 7. When
 * adapter.getSelected() is true it stores 7 as the span count. It gives the wx row ic_pay_selected
 * and the wallet, wxscan and aliscan rows ic_pay_noselected, then passes the stored value to the
 * selection listener. When it is false, nothing changes apart from a toast saying that with 0
 * actually paid only the wallet can be used.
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
 * 选中 wx 支付方式（类型 7）
 */
final class SelectWalletPayAction<T> implements Callback<View> {

    /**
     * Keeps the adapter holding the chosen type and the holder whose four views show it.
     */
    SelectWalletPayAction(PaymentMethodAdapter paymentMethodAdapter,
                                 RecyclerView.ViewHolder viewHolder){
        this.adapter = paymentMethodAdapter;
        this.holder = viewHolder;
    }

    private PaymentMethodAdapter adapter;
    private RecyclerView.ViewHolder holder;

    public final void accept(View[] objectNum) {
        // A null value fails fast through Intrinsics.throwNpe, which throws a
        // NullPointerException.
        Boolean selectable = this.adapter.getSelected();
        if (selectable == null) {
            Intrinsics.throwNpe();
        }
        if (selectable) {
            // Set before notifying, so the listener receives 7 through getSpanCount.
            this.adapter.setSpanCount(7);
            // The null checks are per row. If the holder or its item view is null, none of the
            // icons change, yet the type is still stored and reported.
            if (this.holder != null && this.holder.itemView != null) {
                TextView walletView = (TextView)this.holder.itemView.findViewById(R.id.wallet);
                if (walletView != null) {
                    walletView.setCompoundDrawables((Drawable)null, (Drawable)null, h.a(R.drawable.ic_pay_noselected, new float[0]), (Drawable)null);
                }
            }

            if (this.holder != null && this.holder.itemView != null) {
                TextView wxView = (TextView)this.holder.itemView.findViewById(R.id.wx);
                if (wxView != null) {
                    // Here wx is the row marked selected.
                    wxView.setCompoundDrawables((Drawable)null, (Drawable)null, h.a(R.drawable.ic_pay_selected, new float[0]), (Drawable)null);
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
                    aliScanView.setCompoundDrawables((Drawable)null, (Drawable)null, h.a(R.drawable.ic_pay_noselected, new float[0]), (Drawable)null);
                }
            }

            // An unset listener means the choice is only stored on the adapter.
            Function1 listener = this.adapter.getSelectionListener();
            if (listener != null) {
                listener.invoke(this.adapter.getSpanCount());
            }
        } else {
            // Leaves the earlier selection and icons as they are.
            ToastUtils.show((CharSequence)"实付金额为0只能使用钱包支付");
        }
    }

}
