/*
 * Click handler for the more icon in BranchRecommendAdapter's row: it collects the adapter's
 * activity, the branch bean's name and its commoditys list, and hands all three to h.a. Each value
 * comes from the adapter's getters at click time, so setActivity and setBranch must run before the
 * row is clicked. Any of these values that is null is passed to Intrinsics.a() before use.
 */
package gaia.home.adapter;

import android.app.Activity;
import android.support.constraint.a.a.h;
import android.view.View;

import c.b.b.Intrinsics;
import gaia.home.bean.BranchRecommendResBean;
import gaia.home.bean.ProductDetail;
import gaia.store.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

final class BranchProductsClickListener implements View.OnClickListener {

    BranchProductsClickListener(BranchRecommendAdapter br) {
        this.br = br;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity baseActivity = br.getActivity();
        if (baseActivity == null) {
            Intrinsics.a();
        }
        Activity activity = (Activity) baseActivity;
        BranchRecommendResBean bean = br.getBranch();
        if (bean == null) {
            Intrinsics.a();
        }
        String name = bean.getName();
        if (name == null) {
            Intrinsics.a();
        }
        BranchRecommendResBean productsBean = br.getBranch();
        if (productsBean == null) {
            Intrinsics.a();
        }
        ArrayList<ProductDetail> commoditys = productsBean.getCommoditys();
        if (commoditys == null) {
            Intrinsics.a();
        }
        h.a(activity, name, ((List) commoditys));
    }

    private BranchRecommendAdapter br;
}
