/*
 * Pull-to-refresh header whose label offers the cashier for a short pull and a refresh for a full
 * pull, with the same spinner handling as the plain header. Its constructor is protected, so only
 * subclasses or classes in this package can create it.
 */
package gaia.store.pulltorefresh.header;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import gaia.store.R;
import gaia.store.pulltorefresh.PtrHandler;
import gaia.store.pulltorefresh.SpinnerDrawable;

public class HeaderToCashierRefreshView extends FrameLayout implements PtrHandler {

  private SpinnerDrawable loadingDrawable;
  @BindView(R.id.text) TextView mText;

  @Override public final void onRefreshStart() {
    mText.setText("加载中...");
    loadingDrawable.start();
  }

  @Override public final void onRefreshComplete() {
    loadingDrawable.stop();
    mText.setCompoundDrawables(null, loadingDrawable = SpinnerDrawable.create(), null, null);
    mText.setText("刷新完成");
  }

  @Override public final void onPull(float percent) {
    loadingDrawable.setAlpha((int) (255.0F * percent));
    loadingDrawable.setAngle((int) (180 * percent));
    // Worked values: percent 0.3 shows the go-to-cashier hint, 0.7 shows the two-line
    // refresh-or-cashier text, and exactly 1 shows release to refresh.
    if (percent < .5) {
      mText.setText("下拉前往收银台");
    } else if (percent == 1) {
      mText.setText("释放立即刷新");
    } else {
      mText.setText("下拉刷新\n释放前往收银台");
    }
  }

  protected HeaderToCashierRefreshView(Context context) {
    super(context);
    inflate(context, R.layout.header_refresh, this);
    ButterKnife.bind(this, this);
    loadingDrawable = SpinnerDrawable.create();
    mText.setCompoundDrawables(null, loadingDrawable, null, null);
  }
}
