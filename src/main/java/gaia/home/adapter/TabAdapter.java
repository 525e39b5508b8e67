/*
 * One-row section holding a TabLayout filled with the given tab labels. setTabs stores the labels
 * and asks for row 0 to rebind. onBindViewHolder clears the existing tabs and adds one styled tab
 * per label, in array order. ProductHolder inflates the row layout and fills its tabLayout field
 * through ButterKnife's generated binding.
 */
package gaia.home.adapter;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import gaia.store.R;
import gaia.util.DisplayUtils;
import gaia.util.KeyboardResizer;

public final class TabAdapter extends com.alibaba.android.vlayout.a_2.a_3 {

  private String[] tabs;

  @Override public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
    com.alibaba.android.vlayout.a.l layoutHelper = new com.alibaba.android.vlayout.a.l();
    return layoutHelper;
  }

  public final void setTabs(String... tabs) {
    this.tabs = tabs;
    notifyItemChanged(0);
  }

  @Override public int getItemCount() {
    return android.support.constraint.a.a.h.b((Object) tabs) ? 0 : 1;
  }

  @Override public int getItemViewType(int position) {
    return 1023;
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ProductHolder myHolder = (ProductHolder) holder;

    final String[] tabs = this.tabs;

    TabLayout tabLayout = myHolder.tabLayout;
    // Tabs are cleared first so a rebind replaces the labels instead of appending; binding {A, B}
    // and then {C} leaves a single tab C.
    tabLayout.removeAllTabs();
    if (tabs.length != 0) {
      for (String s : tabs) {
        tabLayout.addTab(tabLayout.newTab()
            .setText(KeyboardResizer.from(s)
                .setTextSize((float) DisplayUtils.getInteger2(2131296265))
                .setColor(DisplayUtils.getColor(2131034179))
                .build()));
      }
    }
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ProductHolder(parent);
  }

  class ProductHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tabLayout) TabLayout tabLayout;

    public ProductHolder(ViewGroup parent) {
      super(LayoutInflater.from(parent.getContext())
          .inflate(2131361912, parent, false));
      // Binding runs after super() so that itemView already exists; it fills tabLayout from the
      // inflated row.
      ButterKnife.bind(this, itemView);
    }
  }
}
