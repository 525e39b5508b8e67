/*
 * Presents a single labelled text field as one section of a multi-section list. Chained setters
 * store the label, hint, text, maximum length, input type and enabled state, and these are copied
 * onto the row's views. The row exists only while a label is set. The holder constructor applies
 * the settings once and attaches text, filter and touch listeners; each bind reapplies the current
 * values, and updateText forces a rebind of the single row.
 */
package gaia.home.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.a.l;

import gaia.util.TextChangeListener;

public final class InputAdapter extends DelegateAdapter.Adapter {

  /**
   * Used as the layout helper's bottom margin; it starts from a dimension resource, and
   * resetTopMargin sets it to 0.
   */
  private int topMargin;
  /**
   * Used as the layout helper's top margin.
   */
  private int leftMargin;
  CharSequence label;
  CharSequence hint;
  CharSequence text;
  /**
   * -1 leaves the field's filters untouched, both in the constructor and on bind.
   */
  int maxLength;
  /**
   * -1 keeps the input type from the inflated layout.
   */
  int inputType;
  String defaultText;
  boolean enabled;

  public InputAdapter() {
    this.topMargin = gaia.util.DisplayUtils.getDimenPixelSize(2131099787);
    this.maxLength = -1;
    this.inputType = -1;
    this.defaultText = "";
    this.enabled = true;
  }

  @Override public LayoutHelper onCreateLayoutHelper() {
    final l helper = new l();
    helper.setMarginBottom(topMargin);
    helper.setMarginTop(leftMargin);
    helper.setBgColor(Color.WHITE);
    return helper;
  }

  public InputAdapter setLeftMargin(int leftMargin) {
    this.leftMargin = leftMargin;
    return this;
  }

  public InputAdapter setText(CharSequence text) {
    this.text = text;
    return this;
  }

  public InputAdapter setDefaultText(String text) {
    this.defaultText = text;
    return this;
  }

  public InputAdapter setEnabled(boolean status) {
    this.enabled = status;
    return this;
  }

  /**
   * Sets the top margin to 0; the argument is not used.
   */
  public InputAdapter resetTopMargin(int margin) {
    this.topMargin = 0;
    return this;
  }

  public String getText() {
    // Never null: an unset text yields an empty string.
    return text == null ? "" : text.toString();
  }

  public void updateText(CharSequence text) {
    this.text = text;
    // Position 0 is the only row, so this rebinds it with the new text. With no label there is no
    // row, so nothing is shown.
    notifyItemChanged(0);
  }

  /**
   * @param maxLength 输入长度
   */
  public InputAdapter setMaxLength(int maxLength) {
    this.maxLength = maxLength;
    return this;
  }

  public InputAdapter setLabel(CharSequence label) {
    this.label = label;
    return this;
  }

  public InputAdapter setInputType(int inputType) {
    this.inputType = inputType;
    return this;
  }

  public InputAdapter setHint(CharSequence hint) {
    this.hint = hint;
    return this;
  }

  @Override public int getItemCount() {
    // A null label hides the section, while any label, even an empty one, gives exactly one row.
    return label == null ? 0 : 1;
  }

  @Override public int getItemViewType(int position) {
    return 1031;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Holder item = (Holder) holder;
    final CharSequence text = this.text;
    // setText on an EditText fires its TextWatchers, including the text listener added in the
    // holder.
    item.mData.setText(text);

    if (item.getOuter().inputType != -1) {
      item.mData.setInputType(item.getOuter().inputType);
    }

    if (item.getOuter().maxLength != -1) {
      // Replaces any earlier filters, pairing the length cap with a second filter built from the
      // holder, e.g. maxLength 11 lets at most 11 characters through.
      item.mData.setFilters(
          new InputFilter[] { new InputFilter.LengthFilter(item.getOuter().maxLength), new InputAdapterRegexFilter(item) });
    }

    item.mName.setText(item.getOuter().label);
    item.mData.setHint(item.getOuter().hint);
    item.mData.setEnabled(item.getOuter().enabled);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new Holder(parent);
  }

  class Holder extends RecyclerView.ViewHolder {
    // The decompiler's this$0: the enclosing InputAdapter.
    final InputAdapter owner = InputAdapter.this;

    @BindView(2131230958)
    TextView mName;

    @BindView(2131230843)
    EditText mData;

    public Holder(ViewGroup parent) {
      super(LayoutInflater.from(parent.getContext()).inflate(2131361996, parent, false));
      ButterKnife.bind(this, itemView);

      // The constructor applies the settings current at creation, and onBindViewHolder applies
      // them again so later setter calls still reach the views.
      if (inputType != -1) {
        mData.setInputType(inputType);
      }

      if (maxLength != -1) {
        mData.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength), new InputAdapterFilter(this) });
      }

      mName.setText(label);
      mData.setHint(hint);

      mData.setEnabled(enabled);
      // Added once per holder; adding it on bind would stack duplicate listeners on recycled rows.
      mData.addTextChangedListener(new TextChangeListener().setCallback(new InputAdapterTextListener(this)));

      itemView.setOnTouchListener(new InputAdapterTouchListener(this));
    }

    /** The adapter that created this holder. */
    final InputAdapter getOuter() {
      return InputAdapter.this;
    }
  }
}
