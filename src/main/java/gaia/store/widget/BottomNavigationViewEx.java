/*
 * Extends the support library's bottom navigation bar by reading and writing its private fields
 * through reflection. The inner menu view and its array of item views are looked up once and
 * cached. The public methods change their fields and then call updateMenuView so the changes reach
 * layout. clickItem replays the menu view's own click listener on one item, while the others turn
 * off shifting and label scaling.
 */
package gaia.store.widget;

import android.content.Context;
import android.support.design.internal.BottomNavigationItemView;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.lang.reflect.Field;

/**
 * {@link android.support.design.widget.BottomNavigationView} with reflection based control of the
 * shifting mode, label scaling and item clicks.
 */
public class BottomNavigationViewEx extends BottomNavigationView {

  /**
   * Taken from BottomNavigationView's private menuView field on first use. getMenuView looks it up
   * again while it is still null.
   */
  private BottomNavigationMenuView menuView;
  /**
   * Array read from the menu view's private buttons field. After the first lookup every call
   * reuses this same array.
   */
  private BottomNavigationItemView[] itemViews;
  /**
   * Set on the first item that resetItemShift processes, so the saved shift amount, scale factors
   * and label sizes all come from that first item.
   */
  private boolean labelsInitialized;
  private float largeLabelTextSize;
  private float smallLabelTextSize;
  private float shiftAmount;
  private float scaleUpFactor;
  private float scaleDownFactor;

  public BottomNavigationViewEx(Context context) {
    super(context);
  }

  public BottomNavigationViewEx(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BottomNavigationViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  private BottomNavigationMenuView getMenuView() {
    if (menuView == null) {
      menuView = getPrivateField(BottomNavigationView.class, this, "menuView");
    }

    return menuView;
  }

  /**
   * Looks the field up with getDeclaredField on exactly clazz, so fields inherited from a
   * superclass are not found. A missing or inaccessible field prints its stack trace and yields
   * null. The cast to T is unchecked, so a wrong type fails only at the caller's assignment.
   */
  private static <T> T getPrivateField(Class clazz, Object me, String fieldName) {
    T ret = null;
    try {
      Field m = clazz.getDeclaredField(fieldName);
      m.setAccessible(true);
      ret = (T) m.get(me);
    } catch (NoSuchFieldException e) {
      ThrowableExtension.printStackTrace(e);
    } catch (IllegalAccessException e) {
      ThrowableExtension.printStackTrace(e);
    }
    return ret;
  }

  /**
   * Same lookup rules as getPrivateField. On failure the trace is printed and no value is written.
   */
  private static void setPrivateField(Class clazz, Object me, String fieldName, Object value) {
    try {
      Field m = clazz.getDeclaredField(fieldName);
      m.setAccessible(true);
      m.set(me, value);
    } catch (NoSuchFieldException e) {
      ThrowableExtension.printStackTrace(e);
    } catch (IllegalAccessException e) {
      ThrowableExtension.printStackTrace(e);
    }
  }

  /**
   * The lookup uses the menu view's runtime class, so it finds buttons only if that exact class
   * declares it.
   */
  private BottomNavigationItemView[] getItemViews() {
    if (itemViews != null) {
      return itemViews;
    }
    BottomNavigationMenuView menuView = getMenuView();
    itemViews = getPrivateField(menuView.getClass(), menuView, "buttons");
    return itemViews;
  }

  /**
   * 执行item点击效果
   *
   * @param position 指定点击的item序号
   */
  public final void clickItem(int position) {
    // Example: with getMaxItemCount() of 5, positions 0 to 4 pass, and 5 throws a message
    // expecting 0 - 4.
    if (position < 0 || position >= getMaxItemCount()) {
      throw new ArrayIndexOutOfBoundsException("item is out of bounds, we expected 0 - "
          + (getMaxItemCount() - 1) + ". Actually " + position);
    }

    BottomNavigationMenuView menuView = getMenuView();
    BottomNavigationItemView[] itemViews = getItemViews();

    // Calling the menu view's own listener runs the same handling that a real tap on that item
    // would.
    View.OnClickListener onClickListener = getPrivateField(menuView.getClass(),
        menuView, "onClickListener");

    onClickListener.onClick(itemViews[position]);
  }

  public final void resetItemShift(boolean useLabelText) {
    BottomNavigationMenuView menuView = getMenuView();
    BottomNavigationItemView[] itemViews = getItemViews();
    for (BottomNavigationItemView itemView : itemViews) {
      // 挤压大小label的size
      TextView mLargeLabel = getPrivateField(itemView.getClass(), itemView, "largeLabel");
      TextView mSmallLabel = getPrivateField(itemView.getClass(), itemView, "smallLabel");
      if (!labelsInitialized) {// 保存原始值
        labelsInitialized = true;
        shiftAmount = getPrivateField(itemView.getClass(), itemView, "shiftAmount");
        scaleUpFactor = getPrivateField(itemView.getClass(), itemView, "scaleUpFactor");
        scaleDownFactor = getPrivateField(itemView.getClass(), itemView, "scaleDownFactor");
        largeLabelTextSize = mLargeLabel.getTextSize();
        smallLabelTextSize = mSmallLabel.getTextSize();
      }
      // A zero shift and scale factors of 1 keep each item the same size whether selected or not.
      // The boxed Integers are widened by Field.set to the fields' primitive type.
      setPrivateField(itemView.getClass(), itemView, "shiftAmount", 0);
      setPrivateField(itemView.getClass(), itemView, "scaleUpFactor", 1);
      setPrivateField(itemView.getClass(), itemView, "scaleDownFactor", 1);
      // The large label is given the small label's saved size, so the selected label does not
      // grow.
      mLargeLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, smallLabelTextSize);
    }
    // A single relayout runs after all items have been patched.
    menuView.updateMenuView();
  }

  /**
   * Disable BottomNavigationView's shifting mode. 取消BottomNavigationView平移效果
   */
  public final void disableShiftingMode(boolean useLabelText) {
    BottomNavigationMenuView menuView = getMenuView();
    // The field change alone does not relayout the items, so updateMenuView must follow.
    // Support 28 has no mShiftingMode: label mode 1 (labelled) turns shifting off.
    menuView.setLabelVisibilityMode(1);
    menuView.updateMenuView();
  }

  /**
   * Disable the items' shifting mode. 取消BottomNavigationViewItem平移效果
   */
  public final void disableItemShiftingMode(boolean useLabelText) {
    BottomNavigationMenuView menuView = getMenuView();
    for (BottomNavigationItemView itemView : getItemViews()) {
      // Clears each item's private isShifting flag, and the relayout below applies this to all
      // items at once.
      setPrivateField(itemView.getClass(), itemView, "isShifting", false);
    }
    menuView.updateMenuView();
  }

  /**
   * Only delegates to BottomNavigationView.
   */
  @Override public void setOnNavigationItemSelectedListener(
      BottomNavigationView.OnNavigationItemSelectedListener listener) {
    super.setOnNavigationItemSelectedListener(listener);
  }

}
