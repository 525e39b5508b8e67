package gaia.home.activity.cashier;

import android.support.design.widget.TabLayout;

import gaia.util.Callback;

final class TabSelectedAction implements Callback {

  private final VipDetailCallback detailCallback;

  TabSelectedAction(VipDetailCallback detailCallback) {
    this.detailCallback = detailCallback;
  }

  /**
   * objects[0] is taken as the selected tab, and its position picks the list. Every switch resets
   * the page index to 0 and requests page 1, so a retry after that request fails asks for page 1
   * again.
   */
  @Override public void accept(Object[] objects) {
    TabLayout.Tab[] tabs = (TabLayout.Tab[]) objects;
    detailCallback.activity.pageCount = tabs[0].getPosition();
    // The previous tab's adapters are removed before adapterItems is cleared. Clearing first
    // would leave nothing to remove.
    detailCallback.activity.layoutHelper.removeAdapters(detailCallback.activity.adapterItems);
    detailCallback.activity.adapterItems.clear();
    switch (detailCallback.activity.pageCount) {
      case 0:
        detailCallback.activity.pageIndex = 0;
        VIPDetailActivity.requestByIndex(detailCallback.activity, 1);
        break;
      default:
        detailCallback.activity.pageIndex = 0;
        VIPDetailActivity.requestByPosition(detailCallback.activity, 1);
        break;
    }
  }
}
