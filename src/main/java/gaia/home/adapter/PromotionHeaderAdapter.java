/*
 * One-row header for a product's promotion: it shows the promotion end time when the product has
 * one, and a grid of remark texts when the product has remarks. setProductDetail and setContext
 * only store their values and notify nothing, so the caller sets them before the row is bound and
 * requests any rebind itself. The margins are copied into the layout helper when it is built.
 */
package gaia.home.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import gaia.home.bean.ProductDetail;
import gaia.home.bean.PromotionResp;
import gaia.store.R;
import gaia.store.widget.ItemOffsetDecoration;
import gaia.util.DateUtils;
import gaia.util.DisplayUtils;
import gaia.util.KeyboardResizer;
import gaia.util.UiUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class PromotionHeaderAdapter extends com.alibaba.android.vlayout.a_2.a_3<RecyclerView.ViewHolder> {

  /**
   * Top and bottom margins start from the same dimension resource; only the bottom one can be
   * changed later.
   */
  private int marginTop = UiUtils.getDimenPixelSize(2131099787);
  private int marginBottom = UiUtils.getDimenPixelSize(2131099787);
  private ProductDetail productDetail;
  private Context context;

  @Override public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
    com.alibaba.android.vlayout.a.l layoutHelper = new com.alibaba.android.vlayout.a.l();
    layoutHelper.setMarginTop(marginTop);
    layoutHelper.setMarginBottom(marginBottom);
    return layoutHelper;
  }

  /**
   * Affects only a layout helper created after this call, since onCreateLayoutHelper copies the
   * value at creation.
   */
  public final void setBottomMargin(int marginBottom) {
    this.marginBottom = marginBottom;
  }

  @Override public int getItemCount() {
    return 1;
  }

  public final void setContext(Context context) {
    this.context = context;
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Without a holder view the bind does nothing.
    View view = holder != null ? holder.itemView : null;
    if (view == null) return;
    ProductDetail detail = productDetail;
    // The end-time line needs both the promotion and its end date; if either is missing it is set
    // to GONE, so it takes no space.
    if ((detail != null ? detail.promotionResp : null) != null) {
      ProductDetail detail1 = productDetail;
      if ((detail1 == null ? null : detail1.promotionResp).getEndDate() != null) {

        TextView endline = (TextView) view.findViewById(R.id.endline);
        endline.setVisibility(View.VISIBLE);

        PromotionResp promotionResp = productDetail != null ? productDetail.promotionResp : null;
        Long endDate = promotionResp != null ? promotionResp.getEndDate() : null;
        // The end timestamp is formatted by DateUtils with the pattern yy.MM.dd HH:mm:ss, preceded
        // by literal label text, in the default locale; a null date falls back to 0L.
        endline.setText(KeyboardResizer.from(DateUtils.format(endDate != null ? endDate : 0L,
            new SimpleDateFormat("活动结束时间 : yy.MM.dd HH:mm:ss", Locale.getDefault())))
            .setTextSize((float) UiUtils.getInteger(2131296266))
            .setColor(UiUtils.getColor(2131034179))
            .build());
      } else {
        ((TextView) view.findViewById(R.id.endline)).setVisibility(View.GONE);
      }
    } else {
      ((TextView) view.findViewById(R.id.endline)).setVisibility(View.GONE);
    }

    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
    // Remarks are shown only for a non-empty list; the column count equals the remark count, so
    // three remarks lay out as one row of three cells.
    if (productDetail != null && productDetail.promotionRemark != null &&
        productDetail.promotionRemark.size() > 0) {
      recyclerView.setVisibility(View.VISIBLE);
      recyclerView.setLayoutManager(new GridLayoutManager(context, productDetail == null
          ? 0 : productDetail.promotionRemark.size()));
      // The decoration is added only once because the same RecyclerView can be rebound, and each
      // extra add would stack another 8 dp offset.
      if (recyclerView.getItemDecorationCount() == 0) {
        recyclerView.addItemDecoration(new ItemOffsetDecoration(DisplayUtils.dpToPx(8.0F)));
      }
      // A new TextListAdapter is created on each bind and replaces whichever adapter was set
      // before.
      TextListAdapter adapter = new TextListAdapter();

      adapter.setItems(productDetail.promotionRemark);

      recyclerView.setAdapter(adapter);
    } else {

      recyclerView.setVisibility(View.GONE);
    }
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new EmptyViewHolder(parent,
        (LayoutInflater.from(parent == null ? null : parent.getContext())).inflate(
            2131361867, parent, false));
  }

  public final void setProductDetail(ProductDetail productDetail) {
    this.productDetail = productDetail;
  }
}
