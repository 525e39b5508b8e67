/*
 * Lists product standards, one row per color: a label with the color name beside a nested grid
 * holding that color's entries. Each entry fills spanCount consecutive cells with size, then num,
 * then deliverNum, so the grid reads as a table with one line per entry. spanCount is read when a
 * holder is built and again on every nested count or bind. setStandards swaps the data between a
 * remove and an insert notification.
 */
package gaia.home.adapter;

import android.graphics.Color;
import android.support.constraint.a.a.h;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.a.i;

import gaia.home.bean.ColorStandard;
import gaia.home.bean.ProductStandards;
import gaia.util.DisplayUtils;

import java.util.List;

public final class ColorStandardAdapter extends DelegateAdapter.Adapter {

  private int topOffset;
  private List<ProductStandards> standards;
  /**
   * Columns per entry in the nested grid. 2 shows size and num, 3 adds deliverNum, and any larger
   * value repeats deliverNum in the extra cells.
   */
  int spanCount = 2;

  @Override
  public LayoutHelper onCreateLayoutHelper() {
    final i helper = new i(1);
    helper.setBgColor(Color.WHITE);
    helper.setAutoExpand(false);
    helper.setPaddingBottom(gaia.util.DisplayUtils.getDimenPixelSize(2131099803));
    helper.setMarginBottom(topOffset);
    return helper;
  }

  public ColorStandardAdapter setTopOffset(final int topOffset) {
    this.topOffset = topOffset;
    return this;
  }

  public int getTopOffset() {
    return topOffset;
  }

  public List<ProductStandards> getStandards() {
    return standards;
  }

  /**
   * Notifies removal of the old rows first, then an insert over the new count, so getItemCount
   * already reflects the new list.
   */
  public void setStandards(List<ProductStandards> standards) {
    if (h.c(this.standards)) {
      notifyItemRangeRemoved(0, getItemCount());
    }
    this.standards = standards;
    if (h.c(this.standards)) {
      notifyItemRangeInserted(0, getItemCount());
    }
  }

  /**
   * Sets the span count to the given value.
   *
   * @param spanCount span
   */
  public ColorStandardAdapter resetSpanCount(int spanCount) {
    // Holders created earlier keep the old span in their grid manager and layout weight. Their
    // cell count and binding, however, read the new value at once.
    this.spanCount = spanCount;
    return this;
  }

  @Override public int getItemCount() {
    return h.b(standards) ? 0 : standards.size();
  }

  @Override public int getItemViewType(int position) {
    return 1022;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ColorHolder item = (ColorHolder) holder;

    // The local name hides the field and holds only this row's entry.
    ProductStandards standards = this.standards.get(position);
    item.color.setText(standards.colorName);
    // The cell list is swapped and the nested grid fully refreshed, since its size may differ from
    // the row this holder showed before.
    item.colorAdapter.items = standards.colorStandards;
    item.colorAdapter.notifyDataSetChanged();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ColorHolder(parent);
  }

  class ColorHolder extends RecyclerView.ViewHolder {
    // The decompiler's this$0: the enclosing ColorStandardAdapter.
    final ColorStandardAdapter adapter = ColorStandardAdapter.this;

    @BindView(2131230814)
    TextView color;

    @BindView(2131231005)
    RecyclerView recyclerView;
    ColorCellAdapter colorAdapter;

    public ColorHolder(ViewGroup parent) {
      super(LayoutInflater.from(parent.getContext()).inflate(2131361888, parent, false));
      ButterKnife.bind(this, itemView);

      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
      // Zero width plus a weight lets the parent LinearLayout size the grid by weight, and that
      // weight grows with the number of columns.
      params.weight = spanCount;
      recyclerView.setLayoutParams(params);
      recyclerView.setLayoutManager(new GridLayoutManager(parent.getContext(), spanCount));
      // Assigned inline so onBindViewHolder can reach the nested adapter through colorAdapter.
      recyclerView.setAdapter(colorAdapter = new ColorCellAdapter());

      // Added in the constructor, so rebinding a recycled holder does not add it again.
      recyclerView.addItemDecoration(
          new ColorStopProvider(this, new int[] { DisplayUtils.getColor(2131034169) }, ColorStandardAdapter.this));
    }

    final class ColorCellAdapter extends RecyclerView.Adapter {

      List<ColorStandard> items;

      @Override
      public int getItemCount() {
        // Each entry expands into spanCount cells, e.g. 4 entries with spanCount 2 give 8 cells.
        return h.b(items) ? 0 : items.size() * getOuter().spanCount;
      }

      @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String text = "";

        // With spanCount 3, position 7 is entry 2 (7/3) in column 1 (7%3), so it shows that
        // entry's num.
        switch (position % getOuter().spanCount) {
          case 0:
            text = items.get(position / getOuter().spanCount).size;
            break;
          case 1:
            text = items.get(position / getOuter().spanCount).num + "";
            break;
          default:
            text = items.get(position / getOuter().spanCount).deliverNum + "";
            break;
        }

        // Background and text color are set on every bind because cells are recycled between
        // values.
        holder.itemView.setBackgroundColor(Color.WHITE);
        ((TextView) holder.itemView).setText(text);
        ((TextView) holder.itemView).setTextColor("0".equals(text) ? DisplayUtils.getColor(2131034177)
            : DisplayUtils.getColor(2131034179));
      }

      @Override
      public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Cells are plain TextViews built in code, matching the column width, with their height
        // taken from a dimension resource.
        TextView text = new TextView(parent.getContext());
        text.setBackgroundColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        text.setGravity(Gravity.CENTER);
        ViewGroup.LayoutParams params =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.getDimenPixelSize(2131099821));
        text.setLayoutParams(params);

        return new ColorItemHolder(this, text);
      }
    }

    /**
     * Lets the nested adapter read the live spanCount.
     */
    final ColorStandardAdapter getOuter() {
      return ColorStandardAdapter.this;
    }
  }
}
