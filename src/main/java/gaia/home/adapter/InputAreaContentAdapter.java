/*
 * Shows at most one labeled text-input row in a vlayout list, and only once setName has given it a
 * label. The chained setters only store values. The Holder reads name, hint, enabled, maxLength
 * and inputType from the adapter when it is created and again on every bind, so changes appear at
 * the next bind. setValue stores the text and calls notifyItemChanged(0) to start that bind.
 * getValue and getText return the stored value, with null given back as an empty string.
 */
package gaia.home.adapter;

import gaia.store.R;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import gaia.util.DisplayUtils;
import gaia.util.TextChangeListener;

public final class InputAreaContentAdapter extends com.alibaba.android.vlayout.a_2.a_3 {
    /**
     * onCreateLayoutHelper reads this when it builds the helper, so setMargin must be called
     * before then to change the bottom gap.
     */
    private int margin = DisplayUtils.getDimenPixelSize(2131099787);
    CharSequence name;
    CharSequence value;
    /**
     * 提示
     */
    CharSequence hint;
    String extra = "";
    /**
     * 字符长度限制
     */
    int maxLength = -1;
    /**
     * The value -1 keeps the layout's own input type; any other value is passed to setInputType
     * both at creation and on each bind.
     */
    int inputType = -1;
    boolean enabled = true;

    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        com.alibaba.android.vlayout.a.l linearLayoutHelper = new com.alibaba.android.vlayout.a.l();
        linearLayoutHelper.setMarginBottom(margin);
        linearLayoutHelper.setBgColor(-1);
        linearLayoutHelper.setPaddingLeft(DisplayUtils.dpToPx(16));
        linearLayoutHelper.setPaddingRight(DisplayUtils.dpToPx(16));
        return linearLayoutHelper;
    }

    public InputAreaContentAdapter setMargin(int margin) {
        this.margin = margin;
        return this;
    }

    public InputAreaContentAdapter setName(CharSequence name) {
        this.name = name;
        return this;
    }

    public InputAreaContentAdapter setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Position 0 is the only row, so refreshing it rebinds mData with this text.
     */
    public void setValue(String value) {
        this.value = value;
        notifyItemChanged(0);
    }

    public InputAreaContentAdapter setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        return this;
    }

    public InputAreaContentAdapter setHint(CharSequence hint) {
        this.hint = hint;
        return this;
    }


    public String getValue() {
        return value == null ? "" : value.toString();
    }

    // Same as getValue, the name InputAdapter uses.
    public String getText() {
        return getValue();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Holder adapterHolder = (Holder) holder;
        adapterHolder.bindData(value);
    }

    @Override
    public int getItemCount() {
        // A fresh adapter reports 0 items until setName supplies a non-null label.
        return name == null ? 0 : 1;
    }


    @Override
    public int getItemViewType(int position) {
        return 1032;
    }

    class Holder extends RecyclerView.ViewHolder {
        // The decompiler's this$0: the enclosing InputAreaContentAdapter.
        final InputAreaContentAdapter owner = InputAreaContentAdapter.this;
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.data)
        EditText mData;

        public Holder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(2131361997, parent, false));
            ButterKnife.bind(Holder.this, itemView);
            if (inputType != -1) {
                mData.setInputType(inputType);
            }
            if (maxLength != -1) {
                // The length filter comes first in the array, and setFilters replaces whatever
                // filters the layout declared.
                mData.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength), new InputAreaContentRegexFilter(Holder.this)});
            }
            mName.setText(name);
            mData.setHint(hint);
            mData.setEnabled(enabled);
            // Listeners are attached only here and not in bindData, so a holder keeps exactly one
            // text listener however often it is rebound.
            mData.addTextChangedListener(new TextChangeListener().setCallback(new InputAreaContentTextListener(Holder.this)));
            mName.setOnTouchListener(new InputAreaContentTouchListener(Holder.this));
        }

        /**
         * Re-applies every adapter setting on each bind, so setter calls made after the holder
         * exists still reach the row.
         */
        public void bindData(CharSequence data) {
            mData.setText(data);
            if (inputType != -1) {
                mData.setInputType(inputType);
            }
            if (maxLength != -1) {
                // This second filter is InputAreaContentPatternFilter, not the regex filter the
                // constructor installed, so from the first bind on it replaces that filter.
                mData.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength), new InputAreaContentPatternFilter(Holder.this)});
            }
            mName.setText(name);
            mData.setHint(hint);
            mData.setEnabled(enabled);
        }
    }
}
