/*
 * Describes the request that removes a category's price setting for the store, and handles its
 * reply. getUrl and getBody supply the endpoint and a BaseReq holding the store id and category
 * id, and getResponseType makes the reply parse as ClassifyRes. On success the returned classify
 * list replaces the one in the cached store info, the category's action is set to 0, and every
 * activity except HomeActivity, StoreSettingActivity and StepThreeActivity is finished. On failure
 * the error text is shown as a toast.
 */
package gaia.home.activity.entry;

import com.alibaba.fastjson.JSON;

import gaia.home.activity.home.HomeActivity;
import gaia.home.activity.home.StoreSettingActivity;
import gaia.home.bean.StoreCategory;
import gaia.home.request.BaseReq;
import gaia.home.response.ClassifyRes;
import gaia.home.response.StoreInfoRes;
import gaia.store.ToastUtils;
import gaia.store.base.BaseActivity;
import gaia.store.http.request.RequestCallback;

import org.greenrobot.eventbus.c_2;

final class DeleteClassifyPriceCallback implements RequestCallback {

    private CategoryInfoActivity activity;
    private StoreCategory category;

    DeleteClassifyPriceCallback(CategoryInfoActivity activity, StoreCategory category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public final void onSuccess(Object body) {
        ClassifyRes res = (ClassifyRes) body;
        StoreInfoRes storeRes = StoreInfoRes.store();
        storeRes.classifies = res.classifys;
        storeRes.classifys = JSON.toJSONString(res.classifys);
        // The list is kept both as objects and as a JSON string, and the store info is saved
        // before the category and store info are passed on.
        storeRes.saveOrUpdate();
        category.action = 0;
        c_2.a().c(category);
        c_2.a().c(storeRes);
        BaseActivity.finishAllExcept(
                HomeActivity.class.getName(),
                StoreSettingActivity.class.getName(),
                StepThreeActivity.class.getName());
        ToastUtils.showSuccess("删除成功");
    }

    @Override
    public final void onError(String error) {
        ToastUtils.show(error);
    }

    @Override
    public final String getLoadingMessage() {
        return "";
    }

    @Override
    public final String getUrl() {
        return "https://shop.example/api/v2/store/enteringDeleteClassifyPrice";
    }

    @Override
    public final Object getBody() {
        BaseReq req = new BaseReq();
        req.storeId = activity.storeId;
        req.id = category.categoryId;
        return req;
    }

    @Override
    public final Class<ClassifyRes> getResponseType() {
        return ClassifyRes.class;
    }

    @Override
    public final Object getTag() {
        return activity.current;
    }
}
