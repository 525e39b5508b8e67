/*
 * Single-row adapter for a payment method chooser with four options, wallet, wx, wxscan and
 * aliscan, each a TextView whose right-hand compound drawable shows a checked or unchecked
 * checkbox icon. Binding draws the wallet option as checked and gives each option a
 * ThrottledClickListener whose callback receives this adapter and the holder, so the callbacks can
 * redraw the icons and read the adapter's state. WalletClick sets spanCount and reports it through
 * selectionListener; the selected flag is only stored and returned here.
 */
package gaia.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import gaia.store.R;
import gaia.util.Callback;
import gaia.util.ThrottledClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaymentMethodAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    /**
     * Only read and written through its getter and setter; nothing in this adapter's binding uses
     * it.
     */
    private Boolean selected;
    /**
     * Receives an Integer when an option is chosen; WalletClick passes the span count, which it
     * sets to 4 just before.
     */
    private Function1<? super Integer, Unit> selectionListener;
    /**
     * Starts at 4 and changes only through setSpanCount.
     */
    private int spanCount = 4;

    @Override
    public final LayoutHelper onCreateLayoutHelper() {
        com.alibaba.android.vlayout.a.l helper = new com.alibaba.android.vlayout.a.l();
        return helper;
    }

    public final void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public final void setSelectionListener(Function1<? super Integer, Unit> listener) {
        this.selectionListener = listener;
    }

    public final void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public final Boolean getSelected() {
        return selected;
    }

    public final int getSpanCount() {
        return this.spanCount;
    }

    /**
     * The unchecked cast lets callers invoke it with an Integer; a listener accepting a supertype
     * of Integer accepts an Integer too.
     */
    @SuppressWarnings("unchecked")
    public final Function1<Integer, Unit> getSelectionListener() {
        return (Function1<Integer, Unit>) this.selectionListener;
    }

    @Override
    public final int getItemCount() {
        // The whole chooser is one row, so the count is fixed at 1.
        return 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // The single row returns one constant view type.
        return 1044;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // A null holder or itemView skips binding, including the click listeners.
        if (holder != null) {
            View itemView = holder.itemView;
            if (itemView != null) {
                View view = holder.itemView;
                if (view != null) {
                    // Every bind resets the icons so the wallet option shows as checked and the
                    // three others as unchecked, whatever was shown before; each step checks for a
                    // missing view and skips only that option.
                    TextView textView = (TextView) view.findViewById(R.id.wallet);
                    if (textView != null) {
                        textView.setCompoundDrawables(null, null, android.support.constraint.a.a.h.a(R.drawable.icon_checkbox_selected, new float[0]), null);
                    }
                }
                view = holder.itemView;
                if (view != null) {
                    TextView textView = (TextView) view.findViewById(R.id.wx);
                    if (textView != null) {
                        textView.setCompoundDrawables(null, null, android.support.constraint.a.a.h.a(R.drawable.icon_checkbox, new float[0]), null);
                    }
                }
                view = holder.itemView;
                if (view != null) {
                    TextView textView = (TextView) view.findViewById(R.id.wxscan);
                    if (textView != null) {
                        textView.setCompoundDrawables(null, null, android.support.constraint.a.a.h.a(R.drawable.icon_checkbox, new float[0]), null);
                    }
                }
                view = holder.itemView;
                if (view != null) {
                    TextView textView = (TextView) view.findViewById(R.id.aliscan);
                    if (textView != null) {
                        textView.setCompoundDrawables(null, null, android.support.constraint.a.a.h.a(R.drawable.icon_checkbox, new float[0]), null);
                    }
                }

                ((TextView) itemView.findViewById(R.id.wallet)).setOnClickListener((View.OnClickListener) new ThrottledClickListener().setCallback((Callback) new WalletClick(this, holder)));
                ((TextView) itemView.findViewById(R.id.wx)).setOnClickListener((View.OnClickListener) new ThrottledClickListener().setCallback((Callback) new SelectWalletPayAction(this, holder)));
                ((TextView) itemView.findViewById(R.id.wxscan)).setOnClickListener((View.OnClickListener) new ThrottledClickListener().setCallback((Callback) new SelectPayType6Action(this, holder)));
                ((TextView) itemView.findViewById(R.id.aliscan)).setOnClickListener((View.OnClickListener) new ThrottledClickListener().setCallback((Callback) new SelectPayType10Action(this, holder)));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context1;
        // A null parent leads to a null context being handed to LayoutInflater.from.
        if (parent == null) {
            context1 = null;
        } else {
            context1 = parent.getContext();
        }

        int layout = R.layout.item_coupon2;

        boolean attachToRoot = false;
        // attachToRoot is false because the RecyclerView attaches the row itself; the view is
        // returned unattached inside a CouponViewHolder2.
        View view = LayoutInflater.from(context1).inflate(layout, parent, attachToRoot);
        return new CouponViewHolder2(parent, view);
    }
}
