/*
 * Loads the store's members and sorts them star group first, then by first letter. The sorted list
 * goes to the fragment, which builds the rows. The response arrives as a raw string and is parsed
 * here, and both success and failure end pull-to-refresh.
 */
package gaia.home.fragment;

import com.alibaba.fastjson.JSON;

import gaia.home.bean.VIPBean;
import gaia.home.request.VipReq;
import gaia.store.http.request.RequestCallback;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.store.ToastUtils;

import java.util.Collections;
import java.util.List;

final class VipListCallback implements RequestCallback {

    private VipHomeFragment fragment;

    VipListCallback(VipHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Class<String> getResponseType() {
        return String.class;
    }

    @Override
    public final String getUrl() {
        return "https://backend.example/api/v2/storeVip/list";
    }

    @Override
    public final void onSuccess(Object o) {
        String s = (String) o;
        // The old rows are cleared before the new list is shown, so a reload does not duplicate
        // members.
        fragment.delegateAdapter.clear();
        fragment.delegateAdapter.notifyDataSetChanged();

        List<VIPBean> vips = JSON.parseArray(s, VIPBean.class);
        // For example, members with first letters B, ★ and A end up in the order ★, A, B.
        Collections.sort(vips, VipLetterComparator.instance);
        VipHomeFragment.showVipList(fragment, vips);

        DisplayHelper.finish(fragment.ptrLayout);
    }

    @Override
    public final void onError(String error) {
        ToastUtils.show(error);
        DisplayHelper.finish(fragment.ptrLayout);
    }

    @Override
    public final String getLoadingMessage() {
        return null;
    }

    @Override
    public final Object getBody() {
        return new VipReq();
    }

    @Override
    public final Object getTag() {
        return fragment.getActivity();
    }
}
