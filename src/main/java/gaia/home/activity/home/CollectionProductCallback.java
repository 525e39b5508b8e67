/*
 * Callback for tapping a collected product, which opens that product's detail page and then
 * records an analytics event.
 */
package gaia.home.activity.home;

import com.umeng.analytics.MobclickAgent;

import gaia.home.bean.ProductDetail;
import gaia.util.Callback;

final class CollectionProductCallback implements Callback {
    private final CollectionActivity activity;

    CollectionProductCallback(CollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object[] args) {
        // Expects the arguments to be a ProductDetail array and uses its first element.
        ProductDetailActivity.Companion.start(activity, ((ProductDetail[]) args)[0].key);
        MobclickAgent.onEvent(activity, "xqrk_sc");
    }
}
