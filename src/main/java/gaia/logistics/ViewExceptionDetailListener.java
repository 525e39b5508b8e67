/*
 * Left-button action on the exception-success screen. It opens the exception view for the id in
 * the activity's intent extra index, or 0 if that extra is absent. It then closes every activity
 * except the home, goods-home and detail screens.
 */
package gaia.logistics;

import gaia.home.activity.home.HomeActivity;
import gaia.store.base.BaseActivity;
import gaia.util.Callback;

final class ViewExceptionDetailListener implements Callback {
    private final ExceptionSuccessHolder holder;

    ViewExceptionDetailListener(ExceptionSuccessHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object[] args) {
        ExceptionSuccessHolder holder = this.holder;
        ExceptionActivity.startView(holder.adapter.activity.current,
                holder.adapter.activity.getIntent().getLongExtra("index", 0), true, true);
        BaseActivity.finishAllExcept(HomeActivity.class.getName(), GoodsHomeActivity.class.getName(),
                GoodDetailActivity.class.getName());
    }
}
