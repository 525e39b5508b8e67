/*
 * Click handler for the wallet option of PaymentMethodAdapter: it sets the adapter's span count to
 * 4, shows the wallet option as checked and the wx, wxscan and aliscan options as unchecked, then
 * passes the span count to the adapter's selection listener. It draws the same icon state that the
 * adapter's onBindViewHolder draws, on the holder that bind handed it.
 */
package gaia.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import gaia.store.R;
import gaia.util.Callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class WalletClick<T> implements Callback<View> {

    /**
     * Source of the span count and selection listener, and target of setSpanCount.
     */
    private PaymentMethodAdapter adapter;
    /**
     * Each of the four icon updates checks this holder, its itemView and the option view for null
     * and skips only that option.
     */
    private RecyclerView.ViewHolder holder;


    WalletClick(PaymentMethodAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void accept(View[] objArr) {

        // Set before the listener call, which reads the span count back, so the listener receives
        // 4.
        this.adapter.setSpanCount(4);
        RecyclerView.ViewHolder viewHolder = this.holder;

        TextView textView = null;
        if (viewHolder == null) {
        } else {
            View view = viewHolder.itemView;
            if (view == null) {
            } else {
                textView = (TextView) view.findViewById(R.id.wallet);
                if (textView == null) {
                } else {
                    textView.setCompoundDrawables(null, null, android.support.constraint.a.a.h.a(R.drawable.icon_checkbox_selected, new float[0]), null);
                }
            }
        }

        RecyclerView.ViewHolder viewHolder1 = this.holder;
        if (viewHolder1 == null) {
        } else {
            View view = viewHolder1.itemView;
            if (view == null) {
            } else {
                textView = (TextView) view.findViewById(R.id.wx);
                if (textView == null) {
                } else {
                    textView.setCompoundDrawables(null, null, android.support.constraint.a.a.h.a(R.drawable.icon_checkbox, new float[0]), null);
                }
            }
        }


        RecyclerView.ViewHolder viewHolder2 = this.holder;

        if (viewHolder2 == null) {
        } else {
            View view = viewHolder2.itemView;
            if (view == null) {
            } else {
                textView = (TextView) view.findViewById(R.id.wxscan);
                if (textView == null) {
                } else {
                    textView.setCompoundDrawables(null, null, android.support.constraint.a.a.h.a(R.drawable.icon_checkbox, new float[0]), null);
                }
            }
        }
        RecyclerView.ViewHolder viewHolder3 = this.holder;
        if (viewHolder3 == null) {
        } else {
            View view = viewHolder3.itemView;
            if (view == null) {
            } else {
                textView = (TextView) view.findViewById(R.id.aliscan);
                if (textView == null) {
                } else {
                    textView.setCompoundDrawables(null, null, android.support.constraint.a.a.h.a(R.drawable.icon_checkbox, new float[0]), null);
                }
            }
        }

        // The listener runs last, after all four icons are updated; with no listener set, the
        // click only changes the icons and the span count.
        Function1<Integer, Unit> listener = this.adapter.getSelectionListener();
        if (listener != null) {
            listener.invoke(adapter.getSpanCount());
        }

    }
}
