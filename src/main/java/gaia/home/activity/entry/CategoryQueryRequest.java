/*
 * Request callback that loads store categories for CategoryActivity, fills the first-level list,
 * and then picks the flagged category to fill the second level. The body carries the activity's
 * categoryId, the tag is the activity's current value, and errors surface as a toast.
 */
package gaia.home.activity.entry;

import com.trello.rxlifecycle2.android.ActivityEvent;

import gaia.home.bean.StepThree;
import gaia.home.request.BaseReq;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;

final class CategoryQueryRequest implements RequestCallback {

    final CategoryActivity activity;

    CategoryQueryRequest(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final String getLoadingMessage() {
        return null;
    }

    @Override
    public final String getUrl() {
        return "https://backend.example/api/v2/store/enteringQueryClassifys";
    }

    @Override
    public final Object getBody() {
        BaseReq req = new BaseReq();
        // The category id travels in BaseReq's storeId field.
        req.storeId = this.activity.categoryId;
        return req;
    }

    @Override
    public final Object getTag() {
        return this.activity.current;
    }

    @Override
    public final void onSuccess(Object res) {
        StepThree data = (StepThree) res;
        // The first level shows every returned category, flagged or not. The stream below then
        // filters on an io thread and hands matches to CategoryResultConsumer on the main thread,
        // stopping once the activity is destroyed.
        this.activity.level1Adapter.setItems(data.categoryResps);
        // the already chosen categories become the selected one and show their children
        io.reactivex.Flowable.fromIterable(data.categoryResps)
                .compose(this.activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .filter(CategoryHasChildrenPredicate.instance)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CategoryResultConsumer(this));
    }

    @Override
    public final void onError(String error) {
        ToastUtils.show(error);
    }

    @Override
    public final Class<StepThree> getResponseType() {
        return StepThree.class;
    }
}
