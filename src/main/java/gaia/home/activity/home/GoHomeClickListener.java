/*
 * Left-button action of the success row: it finishes every activity except HomeActivity, posts a
 * HomePageIndex with index 1 on the default EventBus, then passes the adapter's activity context
 * to h.d.
 */
package gaia.home.activity.home;

import org.greenrobot.eventbus.EventBus;

import gaia.home.bean.HomePageIndex;
import gaia.store.base.BaseActivity;
import gaia.util.Callback;

final class GoHomeClickListener implements Callback {
    private final SuccessViewHolder holder;

    GoHomeClickListener(SuccessViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Object[] values) {
        SuccessViewHolder holder = this.holder;
        BaseActivity.finishAllExcept(HomeActivity.class.getName());
        HomePageIndex index = new HomePageIndex();
        index.index = 1;
        EventBus.getDefault().post(index);
        android.support.constraint.a.a.h.d(holder.adapter.activity.current);
    }
}
