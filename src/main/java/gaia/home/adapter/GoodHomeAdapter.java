/*
 * Shows delivery entries as product rows, each with the entry's product image, its name and a
 * two-part styled price. Data comes in through setDeliverList. The row background and one shared
 * click listener are set by chained setters and applied on every bind.
 */
package gaia.home.adapter;

import android.support.constraint.a.a.h;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.a.j;

import gaia.home.bean.ProductDetail;
import gaia.logistics.bean.ExpressDetail;
import gaia.store.ImageLoader;
import gaia.store.widget.EllipsizeTextView;
import gaia.util.CommonUtils;
import gaia.util.DisplayUtils;
import gaia.util.KeyboardResizer;
import gaia.util.ThrottledClickListener;

import java.util.List;

public final class GoodHomeAdapter extends DelegateAdapter.Adapter {

  /**
   * Passed to the helper's setBgColor, so it acts as an ARGB color. resetOffset sets it to -1,
   * which is 0xFFFFFFFF (opaque white), while the default 0 is fully transparent.
   */
  private int offset;
  /**
   * Applied to each row view on bind, separately from the helper's background.
   */
  private int backgroundColor;
  private List<ExpressDetail.Deliver> deliverList;
  /**
   * One instance is shared by all rows and attached to each row view as it is bound.
   */
  private ThrottledClickListener clickListener;

  @Override
  public LayoutHelper onCreateLayoutHelper() {
    final j helper = new j();
    helper.setBgColor(offset);
    helper.setDividerHeight(gaia.util.DisplayUtils.getDimenPixelSize(2131099793));
    return helper;
  }

  public GoodHomeAdapter setBackgroundColor(int color) {
    backgroundColor = color;
    return this;
  }

  public GoodHomeAdapter setClickListener(ThrottledClickListener clickListener) {
    this.clickListener = clickListener;
    return this;
  }

  /**
   * Removal is notified with the old count before the swap and insertion with the new count after
   * it, since getItemCount reads the field.
   */
  public void setDeliverList(List<ExpressDetail.Deliver> deliverList) {
    if (h.c(this.deliverList)) {
      notifyItemRangeRemoved(0, getItemCount());
    }
    this.deliverList = deliverList;
    if (h.c(this.deliverList)) {
      notifyItemRangeInserted(0, getItemCount());
    }
  }

  /**
   * Sets the offset to -1; the argument is not used.
   */
  public GoodHomeAdapter resetOffset(int offset) {
    this.offset = -1;
    return this;
  }

  @Override public int getItemCount() {
    return h.b(deliverList) ? 0 : deliverList.size();
  }

  @Override public int getItemViewType(int position) {
    return 1030;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    GoodHomeHolder item = (GoodHomeHolder) holder;
    ExpressDetail.Deliver deliver = deliverList.get(position);
    ProductDetail detail = deliver.commodityResp;

    item.product = detail;
    item.name.setText(detail.name);
    // Styles the formatted price, then appends a suffix with its own size and color, e.g. price 25
    // renders ¥25.00 followed by the suffix.
    item.price.setText(KeyboardResizer.from(String.format("¥%.2f", detail.price))
        .size((float) DisplayUtils.getInteger2(2131296266))
        .color(DisplayUtils.getColor(2131034172))
        .append("/该呀价")
        .size((float) DisplayUtils.getInteger2(2131296265))
        .color(DisplayUtils.getColor(2131034179))
        .build());

    String url = "";
    // item.product was just set to detail, so this reads that product's images.
    if (item.product.productImages != null && item.product.productImages.size() != 0) {
      url = item.product.productImages.get(0);
    }

    ImageLoader.load(CommonUtils.insertIndexBeforeExtension(url, 400), item.img, 1);
    item.itemView.setBackgroundColor(backgroundColor);
    if (h.c(clickListener)) {
      item.itemView.setOnClickListener(clickListener);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new GoodHomeHolder(parent);
  }

  /**
   * Keeps the product from the latest bind next to its views.
   */
  class GoodHomeHolder extends RecyclerView.ViewHolder {
    @BindView(2131230958)
    EllipsizeTextView name;

    @BindView(2131230996)
    TextView price;

    @BindView(2131230911)
    ImageView img;

    ProductDetail product;

    public GoodHomeHolder(ViewGroup parent) {
      super(LayoutInflater.from(parent.getContext()).inflate(2131361939, parent, false));
      ButterKnife.bind(this, itemView);
    }
  }
}
