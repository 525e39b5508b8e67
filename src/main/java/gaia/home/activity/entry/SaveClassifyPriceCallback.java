/*
 * Sends a category's price range and chosen attributes for the store, and handles the reply.
 * getBody copies the store id, category id, both prices and the attributes into an
 * EnteringSaveClassifyPriceReq, and the reply parses as ClassifyRes. On success the returned
 * classify list replaces the one in the cached store info, the category is marked as saved, and
 * every activity except HomeActivity, StoreSettingActivity and StepThreeActivity is finished. On
 * error the message is toasted.
 */
package gaia.home.activity.entry;

import com.alibaba.fastjson.JSON;

import gaia.home.activity.home.HomeActivity;
import gaia.home.activity.home.StoreSettingActivity;
import gaia.home.bean.StoreCategory;
import gaia.home.request.EnteringSaveClassifyPriceReq;
import gaia.home.response.ClassifyRes;
import gaia.home.response.StoreInfoRes;
import gaia.store.ToastUtils;
import gaia.store.base.BaseActivity;
import gaia.store.http.request.RequestCallback;

import org.greenrobot.eventbus.c_2;

final class SaveClassifyPriceCallback implements RequestCallback {

    private CategoryInfoActivity activity;
    private StoreCategory category;

    SaveClassifyPriceCallback(CategoryInfoActivity activity, StoreCategory category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public final void onSuccess(Object body) {
        ClassifyRes res = (ClassifyRes) body;
        StoreInfoRes storeRes = StoreInfoRes.store();
        storeRes.classifies = res.classifys;
        storeRes.classifys = JSON.toJSONString(res.classifys);
        storeRes.saveOrUpdate();
        // action is read from has before has is overwritten: a category that already had a setting
        // gets 1 and a new one gets 2, and both end with has set to true.
        category.action = category.has ? 1 : 2;
        category.has = true;
        c_2.a().c(category);
        c_2.a().c(storeRes);
        BaseActivity.finishAllExcept(
                HomeActivity.class.getName(),
                StoreSettingActivity.class.getName(),
                StepThreeActivity.class.getName());
        ToastUtils.showSuccess("添加成功");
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
        return "https://shop.example/api/v2/store/enteringSaveClassifyPrice";
    }

    @Override
    public final Object getBody() {
        EnteringSaveClassifyPriceReq req = new EnteringSaveClassifyPriceReq();
        req.storeId = activity.storeId;
        req.categoryId = category.categoryId;
        req.highPrice = category.highPrice;
        req.lowPrice = category.lowPrice;
        req.attributes = category.attributes;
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
