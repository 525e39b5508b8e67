/*
 * Base screen for code scanning: onCreate builds the title bar, lets a subclass fill the tab bar,
 * then places a CaptureFragment in a container. The two final interface methods forward to the
 * abstract onScanResult and onScanFailed, so subclasses only implement those two.
 */
package gaia.store.zxing;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.constraint.a.a.h;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.d_2;

import gaia.store.base.BaseActivity;
import gaia.util.ThrottledClickListener;

public abstract class CaptureCustomActivity extends BaseActivity
    implements d_2 {

  @BindView(com.umeng.message.lib.R.id.title) TextView cashierTitle;
  @BindView(2131230766) ImageView cashierBack;
  @BindView(2131230943) TabLayout menu;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131361821);
    // Binding has to come before the field uses below; until it runs, cashierTitle and cashierBack
    // are null.
    ButterKnife.bind(this);
    h.b(this);
    ((View) cashierTitle.getParent()).setBackground(null);
    // The back button finishes the activity; a second tap within 1000 ms of an accepted one is
    // ignored.
    cashierBack.setOnClickListener(
        new ThrottledClickListener().setCallback(new FinishCallback(this)));
    cashierTitle.setText("扫一扫");
    cashierTitle.setTextColor(ContextCompat.getColor(this, 2131034172));
    cashierBack.setImageDrawable(h.a(2131165315, new float[0]));

    // Runs before the fragment is added; the default implementation does nothing.
    setupTabLayout(menu);

    CaptureFragment fragment = new CaptureFragment();
    // 为二维码扫描界面设置定制化界面
    Bundle extras = new Bundle();
    // The arguments have to be set before the transaction below adds the fragment.
    extras.putInt("layout_id", 2131361926);
    fragment.setArguments(extras);

    fragment.a(this);

    // commitAllowingStateLoss does not throw if state is already saved; the replacement may then
    // be lost on restore.
    getSupportFragmentManager().beginTransaction()
        .replace(2131230885, fragment)
        .commitAllowingStateLoss();
  }

  protected void setupTabLayout(TabLayout menu) {
  }

  /**
   * The fragment's decode result goes to {@link #onScanResult}; a failed decode to
   * {@link #onScanFailed}.
   */
  @Override public final void a(Bitmap barcode, String result) {
    onScanResult(barcode, result);
  }

  @Override public final void j_() {
    onScanFailed();
  }

  public abstract void onScanResult(Bitmap barcode, String result);

  public abstract void onScanFailed();
}
