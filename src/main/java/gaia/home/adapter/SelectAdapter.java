/*
 * Shows a single form row in a vlayout DelegateAdapter: a title label and a clickable value field.
 * Callers set the title, hint, listener and enabled state, then push the chosen value with
 * setValue or setDefaultText, which redraws that one row. The row exists only while title is
 * non-null. Each bind copies the adapter's current fields, including the click callback used for
 * value taps, into the holder.
 */
package gaia.home.adapter;

import gaia.store.R;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import gaia.util.Callback;
import gaia.util.DisplayUtils;
import gaia.util.ThrottledClickListener;

public final class SelectAdapter extends DelegateAdapter.Adapter {
    public CharSequence title;
    /**
     * Default placeholder shown in the value view while no value is set.
     */
    public CharSequence hint = "请选择";
    private CharSequence value;
    private Callback<View> clickListener;
    private boolean valueEnabled;

    @Override
    public LayoutHelper onCreateLayoutHelper () {
        com.alibaba.android.vlayout.a.i helper = new com.alibaba.android.vlayout.a.i (1);
        helper.setMarginBottom (DisplayUtils.getDimenPixelSize (R.dimen.half_largest));
        return helper;
    }

    public SelectAdapter setClickListener (Callback<View> clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public SelectAdapter setValueEnabled (boolean valueEnabled) {
        this.valueEnabled = valueEnabled;
        return this;
    }

    public void setValue (CharSequence value) {
        this.value = value;
        // Position 0 is the only row this adapter can have, so a range of one covers it.
        notifyItemRangeChanged (0, 1);
    }

    // Same as setValue, the name the store-entry callbacks use.
    public void setDefaultText (CharSequence value) {
        setValue (value);
    }

    @Override
    public int getItemCount () {
        // Title gates the row: a null title yields no item at all, whatever the value is.
        return title != null ? 1 : 0;
    }

    @Override
    public int getItemViewType (int position) {
        return 1026;
    }

    @Override
    public void onBindViewHolder (RecyclerView.ViewHolder holder, int position) {
        Holder holder1 = (Holder) holder;
        holder1.mName.setText (title);
        // Copied on every bind, so a holder picks up a listener that was set after the holder was
        // created.
        holder1.clickListener = clickListener;
        holder1.mValue.setEnabled (valueEnabled);
        holder1.mValue.setHint (hint);
        holder1.mValue.setText (value);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
        return new Holder (parent);
    }

    class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.value)
        TextView mValue;

        Callback<View> clickListener;

        public Holder (ViewGroup parent) {
            super (LayoutInflater.from (parent.getContext ()).inflate (R.layout.item_select, parent, false));
            ButterKnife.bind (this, itemView);
            mValue.setOnClickListener (new ThrottledClickListener().setCallback (new SelectHolderClick (this)));
        }
    }
}
