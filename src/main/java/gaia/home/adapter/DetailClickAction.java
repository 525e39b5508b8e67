/*
 * Click handler for a product detail row: when tapped it reads the holder's current product and
 * passes it to the enclosing adapter's item-click callback.
 */
package gaia.home.adapter;

import gaia.home.bean.ProductDetail;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DetailClickAction extends Lambda<Unit> implements Function0<Unit> {
  private ProductDetailAdapter.ProductDetailViewHolder holder;

  DetailClickAction(ProductDetailAdapter.ProductDetailViewHolder holder) {
    super(0);
    this.holder = holder;
  }

  @Override public Unit invoke() {
    ProductDetail detail = holder.getProduct();
    // With no product bound the tap is dropped; the callback is read at tap time, so whichever one
    // the adapter holds then is used.
    if (detail == null) return Unit.INSTANCE;
    // the holder's enclosing adapter supplies the click callback
    Function1<ProductDetail, Unit> onItemClick = holder.adapter.getOnItemClick();
    if (onItemClick != null) onItemClick.invoke(detail);
    return Unit.INSTANCE;
  }
}
