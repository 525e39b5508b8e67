/*
 * Checks the price range typed for a category and, if it is valid, collects the chosen attribute
 * values and passes them to the activity's saveAttributes. The checks run in order, and only the
 * first failure is shown as a toast.
 */
package gaia.home.activity.entry;

import gaia.home.bean.StoreCategory;
import gaia.store.ToastUtils;
import gaia.util.Callback;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

final class PriceSaveListener implements Callback {

    private final CategoryInfoActivity activity;
    private final StoreCategory category;

    PriceSaveListener(CategoryInfoActivity activity, StoreCategory category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public final void accept(Object[] args) {
        if (category.lowPrice == null) {
            ToastUtils.show("请输入最低价格");
        } else if (category.highPrice == null) {
            ToastUtils.show("请输入最高价格");
        } else if (category.lowPrice.compareTo(BigDecimal.ZERO) != 1) {
            ToastUtils.show("最低价格必须大于0");
        } else if (category.highPrice.compareTo(BigDecimal.ZERO) != 1) {
            ToastUtils.show("最高价格必须大于0");
        } else if (category.highPrice.compareTo(category.lowPrice) != 1) {
            ToastUtils.show("最高价格必须大于最低价格");
        } else {
            // Each attribute goes through collectSelectedValues, those without values are dropped,
            // and the rest reach saveAttributes on the main thread as one list.
            io.reactivex.Flowable
                .fromIterable(activity.attributeList != null ? activity.attributeList : Collections.emptyList())
                .compose(activity.a(com.trello.rxlifecycle2.a.a_2.DESTROY))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(CategoryInfoActivity::collectSelectedValues)
                .filter((b.a.d.e<StoreCategory.StoreAttribute>) CategoryInfoActivity::hasValues)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .toList()
                .subscribe(attributes -> activity.saveAttributes(category, (List) attributes));
        }
    }
}
