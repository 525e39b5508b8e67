/*
 * Layout listener for KeyboardResizer. On each global layout it takes the content view's visible
 * height plus h.d(), and when that differs from the last value it sets the content view's layout
 * height to either that height or the full root height, then requests layout.
 */
package gaia.util;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

  private KeyboardResizer resizer;

  GlobalLayoutListener(KeyboardResizer resizer) {
    this.resizer = resizer;
  }

  @Override public final void onGlobalLayout() {
    Rect r = new Rect();
    // 获取当前页面窗口的显示范围
    resizer.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
    // 获取内容区域高度
    Rect inset = new Rect();
    resizer.contentView.getWindowVisibleDisplayFrame(inset);

    int contentHeight = inset.bottom - inset.top + android.support.constraint.a.a.h.d();

    // Acting only on a change keeps the relayout requested below from setting the height again.
    if (contentHeight != resizer.previousHeight) {
      // 如果两次高度不一致
      // 将计算的区域高度设置到视图容器中
      int realHeight = resizer.contentView.getRootView().getHeight();

      int keyboardHeight = realHeight - contentHeight;
      // Example: root 1920 and visible 1100 give a gap of 820, over 480, so the height becomes
      // 1100; visible 1800 gives 120, so the height stays 1920.
      if (keyboardHeight > realHeight / 4) {
        // 如果高度差超过屏幕高度的四分之一，则认为键盘弹出
        resizer.layoutParams.height = realHeight - keyboardHeight;
      } else {
        resizer.layoutParams.height = realHeight;
      }
      resizer.contentView.requestLayout();
      // previousHeight starts at 0, so the first layout always applies a height.
      resizer.previousHeight = contentHeight;
    }
  }
}
