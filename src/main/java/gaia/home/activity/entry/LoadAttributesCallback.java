/*
 * Loads a category's attributes and fills CategoryInfoActivity's list with them. The URL depends
 * on category.has: a category that already has a price setting is viewed, otherwise its attributes
 * are queried, and both cases send the same BaseReq and parse to AttributeRes. On success the
 * pull-to-refresh stops, the price rows and save button are bound to the category, and each
 * attribute goes to AttributeItemCallback. On error the refresh also stops and the message is
 * toasted.
 */
package gaia.home.activity.entry;

import gaia.home.bean.StoreCategory;
import gaia.home.request.BaseReq;
import gaia.home.response.AttributeRes;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;
import gaia.store.pulltorefresh.DisplayHelper;

final class LoadAttributesCallback implements RequestCallback {

    /**
     * Package-visible so AttributeItemCallback can reach the activity's adapters.
     */
    final CategoryInfoActivity activity;
    private StoreCategory category;

    LoadAttributesCallback(CategoryInfoActivity activity, StoreCategory category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public final void onSuccess(Object body) {
        AttributeRes res = (AttributeRes) body;
        DisplayHelper.finish(activity.ptrLayout);
        activity.attributeList = res.attributeResps;
        activity.basicAdapter.updateText("输入价格区间");
        CategoryInfoActivity.LowHighPriceAdapter priceAdapter = activity.priceAdapter;
        priceAdapter.category = category;
        // Refreshes the adapter's first two rows so they show the newly bound category.
        priceAdapter.notifyItemRangeChanged(0, 2);
        activity.saveAdapter.updateText(category.has ? "编辑保存" : "确认添加");
        // With a null list only the price and save rows remain, and attributeList becomes null,
        // which PriceSaveListener treats as an empty list.
        if (res.attributeResps != null) {
            io.reactivex.Flowable
                .fromIterable(res.attributeResps)
                .compose(activity.a(com.trello.rxlifecycle2.a.a_2.DESTROY))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new AttributeItemCallback(this, res));
        }
    }

    @Override
    public final void onError(String error) {
        DisplayHelper.finish(activity.ptrLayout);
        ToastUtils.show(error);
    }

    @Override
    public final String getLoadingMessage() {
        return null;
    }

    @Override
    public final String getUrl() {
        return category.has ?
                "https://shop.example/api/v2/store/enteringViewClassifyPrice"
                : "https://shop.example/api/v2/store/enteringQueryAttributes";
    }

    @Override
    public final Object getBody() {
        BaseReq req = new BaseReq();
        req.id = category.categoryId;
        req.storeId = activity.storeId;
        return req;
    }

    @Override
    public final Class<AttributeRes> getResponseType() {
        return AttributeRes.class;
    }

    @Override
    public final Object getTag() {
        return activity.current;
    }
}
