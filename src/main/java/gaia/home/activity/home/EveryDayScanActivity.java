/*
 * Scanner screen that reacts to each decoded code. A code that passes WebViewUtils.isUrl opens
 * WebViewActivity and closes the scanner; any other text is sent as a ScanProductRequest. It
 * appends one icon tab after the parent's tabs and shows a toast when decoding fails.
 */
package gaia.home.activity.home;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.TabLayout;

import gaia.store.ToastUtils;
import gaia.store.WebViewUtils;
import gaia.store.http.ApiClient;
import gaia.store.zxing.CaptureCustomActivity;
import gaia.util.TabCallbackListener;

public class EveryDayScanActivity extends CaptureCustomActivity {
  String lastResult;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected final void setupTabLayout(TabLayout mTabLayout) {
    super.setupTabLayout(mTabLayout);
    TabLayout.Tab light = mTabLayout.newTab().setIcon(2131165463);
    mTabLayout.addTab(light);
    // The listener is attached to the whole tab layout, so selections of any tab, including the
    // parent's own tabs, reach CloseScanCallback.
    mTabLayout.addOnTabSelectedListener(new TabCallbackListener().setCallback(new CloseScanCallback(this)));
  }

  @Override
  public final String getPageName() {
    return "日常界面扫码";
  }

  @Override
  public final void onScanResult(Bitmap barcode, String scanResult) {
    // URL branch: the page opens with the activity's current context, and finish() removes the
    // scanner from the back stack.
    if (WebViewUtils.isUrl(scanResult)) {
      WebViewActivity.start(current, scanResult);
      finish();
    } else {
      // Non-URL text goes to the server unchanged, and the scanner stays open while the request
      // runs.
      ApiClient.sendRequest(new ScanProductRequest(this, scanResult));
    }
  }

  @Override
  public final void onScanFailed() {
    ToastUtils.show("扫码解析失败");
  }
}
