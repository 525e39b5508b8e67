/*
 * Pull-to-refresh header: a status label with a spinner drawable above it, driven by the
 * PtrHandler callbacks. onPull fades and turns the spinner with the pull fraction. onRefreshStart
 * starts it, and onRefreshComplete stops it and swaps in a new one.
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

public class HeaderRefreshView extends FrameLayout implements PtrHandler {

  public HeaderRefreshView(Context context) {
    super(context);

    // Inflation has to come before binding, because ButterKnife finds mText among the inflated
    // children.
    inflate(context, R.layout.header_refresh, this);
    ButterKnife.bind(this, this);

    mText.setText("下拉刷新...");
    loadingDrawable = SpinnerDrawable.create();
    mText.setCompoundDrawables(null, loadingDrawable, null, null);
  }

  private SpinnerDrawable loadingDrawable;
  @BindView(R.id.text) TextView mText;

  @Override public final void onRefreshStart() {
    mText.setText("加载中...");
    loadingDrawable.start();
  }

  @Override public final void onRefreshComplete() {
    loadingDrawable.stop();
    // A new spinner replaces the stopped one, so the next pull begins from a new drawable.
    mText.setCompoundDrawables(null, loadingDrawable = SpinnerDrawable.create(), null, null);
    mText.setText("刷新完成");
  }

  @Override public final void onPull(float percent) {
    // Example: percent 0.5 gives alpha 127 and angle 90. Only exactly 1 switches the label to the
    // release-to-refresh text.
    loadingDrawable.setAlpha((int) (255.0F * percent));
    loadingDrawable.setAngle((int) (180 * percent));
    if (percent == 1) {
      mText.setText("释放立即刷新");
    } else {
      mText.setText("下拉刷新");
    }
  }
}
