/*
 * Loads the store's stock classify list for StockHomeActivity and builds its screen from the
 * result. With one or more classifies it fills the view pager with one page each and links the tab
 * strip to it. Otherwise it adds an empty-state view to the container around the tabs. It reads
 * the activity's tabLayout, viewPager and container fields directly, so onCreate must assign
 * container before sending this request.
 */
package gaia.home.activity.stock;

import android.view.View;

import gaia.home.request.BaseReq;
import gaia.home.response.ClassifyRes;
import gaia.store.ToastUtils;
import gaia.store.holder.EmptyHolder;
import gaia.store.http.request.RequestCallback;
import gaia.util.DisplayUtils;

final class ClassifyRequestCallback implements RequestCallback {
    private StockHomeActivity activity;

    ClassifyRequestCallback(StockHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object getBody() {
        return new BaseReq();
    }

    @Override
    public Object getTag() {
        return this.activity.current;
    }

    @Override
    public Class<ClassifyRes> getResponseType() {
        return ClassifyRes.class;
    }

    @Override
    public String getUrl() {
        return "https://api.stockroom.example/api/v1/store/stock/classifyList";
    }

    @Override
    public void onSuccess(Object response) {
        int count;

        ClassifyRes res = (ClassifyRes) response;

        // A null response or null list counts as zero classifies; the tab strip is still made
        // visible then, whereas onError leaves it hidden.
        if (res != null && res.classifys != null)
            count = res.classifys.size();
        else
            count = 0;

        this.activity.tabLayout.setVisibility(View.VISIBLE);

        if (count == 0) {
            this.activity.container.addView(new EmptyHolder(this.activity.current, null).setEmptyPaddingTop(DisplayUtils.getDimenPixelSize(2131099801)).itemView);
        } else {
            this.activity.viewPager.setAdapter(new ClassifyPagerAdapter(this, this.activity.getSupportFragmentManager(), res, count));
            // Keeps every page alive: with 5 classifies the limit is 5, so no fragment is
            // destroyed while swiping between them.
            this.activity.viewPager.setOffscreenPageLimit(this.activity.viewPager.getAdapter().getCount());
            this.activity.tabLayout.setupWithViewPager(this.activity.viewPager);
        }
    }

    @Override
    public void onError(String error) {
        ToastUtils.showError(error);
        this.activity.container.addView(new EmptyHolder(this.activity.current, null).setEmptyPaddingTop(DisplayUtils.getDimenPixelSize(2131099801)).itemView);
    }

    @Override
    public String getLoadingMessage() {
        return "";
    }
}
