/*
 * Shows products as rows of one section in a multi-section list: name, styled price, optional
 * struck-out old price, first image and promotion tags. Callers configure it through chained
 * setters, then feed data with setItems or addItems; removeItem drops a single product. Each data
 * change sends a range or item notification and then, after a check, passes an empty array to the
 * data-loaded callback. Row clicks and long clicks are routed to the stored callbacks through
 * listener objects built on every bind.
 */
package gaia.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.constraint.a.a.h;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.a.i;

import gaia.home.bean.ProductDetail;
import gaia.store.ImageLoader;
import gaia.store.widget.ItemOffsetDecoration;
import gaia.util.Callback;
import gaia.util.CommonUtils;
import gaia.util.DisplayUtils;
import gaia.util.KeyboardResizer;
import gaia.util.ThrottledClickListener;

import java.util.ArrayList;
import java.util.List;

public final class CollectionAdapter extends DelegateAdapter.Adapter {

  /**
   * Used as the layout helper's bottom margin and read only in onCreateLayoutHelper, so a later
   * change does not reach a helper already created.
   */
  private int topOffset;

  @Override
  public LayoutHelper onCreateLayoutHelper() {
    // The same dimension serves as both the vertical and the horizontal gap between cells.
    final int space = gaia.util.DisplayUtils.getDimenPixelSize(2131099787);
    final i gridHelper = new i(1);
    gridHelper.setVGap(space);
    gridHelper.setHGap(space);
    gridHelper.setBgColor(Color.WHITE);
    gridHelper.setMarginBottom(topOffset);
    return gridHelper;
  }

  public CollectionAdapter setTopOffset(final int topOffset) {
    this.topOffset = topOffset;
    return this;
  }

  /**
   * Returns the live list, not a copy, so a caller that changes it must send notifications itself.
   * It is null before the first setItems or addItems call.
   */
  public List<ProductDetail> getItems() {
    return items;
  }

  /**
   * Receives an empty array at the end of setItems, addItems and removeItem when the preceding
   * check passes, so it signals a change rather than carrying data.
   */
  private Callback<ProductDetail> dataLoadedCallback;
  private Callback<ProductDetail> clickListener;
  private Callback<ProductDetail> longClickListener;

  public CollectionAdapter setDataLoadedCallback(Callback<ProductDetail> dataLoadedCallback) {
    this.dataLoadedCallback = dataLoadedCallback;
    return this;
  }

  public CollectionAdapter setClickListener(final Callback<ProductDetail> clickListener) {
    this.clickListener = clickListener;
    return this;
  }

  public CollectionAdapter setLongClickListener(final Callback<ProductDetail> longClickListener) {
    this.longClickListener = longClickListener;
    return this;
  }

  /**
   * setItems stores the caller's list reference as given, so later addItems and removeItem calls
   * change that same list in place.
   */
  private List<ProductDetail> items;

  @Override public int getItemCount() {
    return h.b(items) ? 0 : items.size();
  }

  @Override public int getItemViewType(int position) {
    // A single fixed view type, so every row reuses the same holder layout.
    return 1021;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    CollectionHolder item = (CollectionHolder) holder;
    ProductDetail detail = items.get(position);
    item.product = detail;
    item.name.setText(detail.name);
    // The promotion price, when present, is the headline price; otherwise the regular price is
    // shown with identical styling.
    if (detail.promotionPrice != null) {
      item.price.setText(KeyboardResizer.from(String.format("¥%.2f", detail.promotionPrice))
          .size((float) DisplayUtils.getInteger2(2131296266))
          .bold()
          .color(DisplayUtils.getColor(2131034172))
          .build());
    } else {
      item.price.setText(KeyboardResizer.from(String.format("¥%.2f", detail.price))
          .size((float) DisplayUtils.getInteger2(2131296266))
          .bold()
          .color(DisplayUtils.getColor(2131034172))
          .build());
    }
    // The old price shows only when a promotion exists and differs numerically, e.g. price 12.00
    // with promotion 9.90 shows ¥9.90 plus a struck ¥12.00.
    if (detail.promotionPrice != null && detail.price.compareTo(detail.promotionPrice) != 0) {
      item.old_price.setVisibility(View.VISIBLE);
      item.old_price.setText(String.format("¥%.2f", detail.price));
      // OR-ing keeps the view's other paint flags while adding the strike-through.
      item.old_price.setPaintFlags(item.old_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
      item.old_price.invalidate();
    } else {
      // Must be hidden explicitly because holders are recycled and could still show a previous
      // row's old price.
      item.old_price.setVisibility(View.GONE);
    }
    // Stays an empty string when there are no images, and that is still passed on to the loader.
    String url = "";
    if (detail.productImages != null && detail.productImages.size() != 0) {
      url = detail.productImages.get(0);
    }
    ImageLoader.load(CommonUtils.insertIndexBeforeExtension(url, 400), item.img, 1);

    // promotion tags
    if (detail.promotionRemark != null && detail.promotionRemark.size() > 0) {
      item.rv_tag.setVisibility(View.VISIBLE);
      // One grid column per tag puts all tags on a single line, e.g. three remarks give a
      // three-span grid.
      item.rv_tag.setLayoutManager(new GridLayoutManager(item.context, detail.promotionRemark.size()));
      // Recycled holders keep their decorations, so the offset is added only once rather than
      // stacking spacing on every bind.
      if (item.rv_tag.getItemDecorationCount() == 0) {
        item.rv_tag.addItemDecoration(new ItemOffsetDecoration(DisplayUtils.dpToPx(8.0F)));
      }
      // A fresh tag adapter is built on every bind instead of updating the previous one.
      TextListAdapter textAdapter = new TextListAdapter();
      textAdapter.setItems(detail.promotionRemark);
      item.rv_tag.setAdapter(textAdapter);
    }else{
      item.rv_tag.setVisibility(View.GONE);
    }

    // Listeners are rebuilt on each bind with the callbacks current at that moment, so a setter
    // called later reaches only rows bound afterwards.
    Callback<ProductDetail> clickCallback = clickListener;
    item.itemView.setOnClickListener(new ThrottledClickListener().setCallback(new CollectionItemCallback(item, clickCallback)));

    Callback<ProductDetail> longClickCall = longClickListener;
    item.itemView.setOnLongClickListener(new CollectionLongClickListener(item, longClickCall));
  }

  /**
   * Appends to the current list, creating it if absent, and notifies only the inserted range, e.g.
   * 5 existing rows plus 3 new ones notify positions 5 to 7.
   */
  public CollectionAdapter addItems(List<ProductDetail> items) {
    if (this.items == null) {
      this.items = new ArrayList<>();
    }

    // The count is taken before addAll so the insert range starts at the old end.
    int start = getItemCount();
    if (h.c(items)) {
      this.items.addAll(items);
      notifyItemRangeInserted(start, items.size());
    }

    if (h.c(dataLoadedCallback)) {
      dataLoadedCallback.accept(new ProductDetail[0]);
    }

    return this;
  }

  /**
   * Replaces the list: the old rows are announced as removed, then the new rows are announced as
   * inserted from position 0.
   */
  public CollectionAdapter setItems(List<ProductDetail> items) {
    if (h.c(this.items)) {
      // getItemCount still reads the old list here, because the assignment comes after.
      notifyItemRangeRemoved(0, getItemCount());
    }
    this.items = items;
    if (h.c(items)) {
      notifyItemRangeInserted(0, this.items.size());
    }
    if (h.c(dataLoadedCallback)) {
      dataLoadedCallback.accept(new ProductDetail[0]);
    }
    return this;
  }

  /**
   * viewType is ignored since only one type exists.
   */
  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new CollectionHolder(parent);
  }

  class CollectionHolder extends RecyclerView.ViewHolder {

    @BindView(2131230958)
    TextView name;

    @BindView(2131230996)
    TextView price;

    @BindView(2131230980)
    TextView old_price;

    @BindView(2131230911)
    ImageView img;

    @BindView(2131231029) RecyclerView rv_tag;

    /**
     * The parent's context, used to build the tag grid's layout manager on bind.
     */
    Context context;
    ProductDetail product;

    public CollectionHolder(ViewGroup parent) {
      super(LayoutInflater.from(parent.getContext()).inflate(2131361850, parent, false));
      ButterKnife.bind(this, itemView);
      context = parent.getContext();
    }
  }

  /**
   * Finds the product by equality and notifies its old position. A product not in the list changes
   * nothing but still reaches the callback step. If no list was ever set, indexOf throws
   * NullPointerException.
   */
  public void removeItem(ProductDetail product) {
    int position = items.indexOf(product);

    if (position != -1) {
      // remove(Object) drops the first equal element, the same one indexOf found.
      items.remove(product);
      notifyItemRemoved(position);
    }

    if (h.c(dataLoadedCallback)) {
      dataLoadedCallback.accept(new ProductDetail[0]);
    }
  }
}
