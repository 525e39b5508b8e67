/*
 * Loads the user's stores for StoreCenterActivity and rebuilds its list from the answer. onSuccess
 * clears the delegate adapter, then adds either an empty-state block, or a hint plus a store list
 * whose rows call StoreCenterItemSelectAction. Both branches end with a create-store tip.
 * onSuccess and onError both finish the PtrLayout refresh; no body is sent, and the request is
 * tagged with the activity's context.
 */
package gaia.home.activity.entry;

import com.alibaba.android.vlayout.DelegateAdapter;

import gaia.home.adapter.HintTextAdapter;
import gaia.home.adapter.StoreListAdapter;
import gaia.home.adapter.TextTipAdapter;
import gaia.home.bean.Store;
import gaia.home.response.StoreRes;
import gaia.store.R;
import gaia.store.ToastUtils;
import gaia.store.adapter.EmptyAdapter;
import gaia.store.base.BaseActivity;
import gaia.store.http.request.RequestCallback;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.util.SpanBuilder;
import gaia.util.UiUtils;

import java.util.List;

public final class StoreCenterQueryRequest implements RequestCallback {

    final StoreCenterActivity activity;

    StoreCenterQueryRequest(StoreCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final String getLoadingMessage() {
        return null;
    }

    @Override
    public final String getUrl() {
        return "https://backend.example/api/v2/store/queryStore";
    }

    @Override
    public final Object getBody() {
        return null;
    }

    @Override
    public final Object getTag() {
        BaseActivity mActivity = StoreCenterActivity.getContext(this.activity);
        return mActivity;
    }

    @Override
    public final void onSuccess(Object res) {
        // The layout adapter is fetched anew and null-checked before every use, so a missing
        // adapter only skips the UI steps while the store list is still saved.
        DelegateAdapter layoutAdapter = StoreCenterActivity.getLayoutAdapter(this.activity);
        if (layoutAdapter != null) {
            layoutAdapter.clear();
        }
        // Notifying right after clearing lets the view drop the old rows before new adapters are
        // added.
        DelegateAdapter layoutAdapter2 = StoreCenterActivity.getLayoutAdapter(this.activity);
        if (layoutAdapter2 != null) {
            layoutAdapter2.notifyDataSetChanged();
        }
        // The stores are saved on the activity first, and the branch below reads them back from
        // there.
        StoreCenterActivity.setStores(this.activity, ((StoreRes) res).stores);
        // A null list and an empty list both lead to the empty state.
        if (StoreCenterActivity.getStores(this.activity) == null
                || StoreCenterActivity.getStores(this.activity).isEmpty()) {
            DelegateAdapter layoutAdapter3 = StoreCenterActivity.getLayoutAdapter(this.activity);
            if (layoutAdapter3 != null) {
                // The empty block combines an image, two line breaks and a message telling the
                // user to create a store or join a signed one and then log in again; its size and
                // colors come from resource ids.
                EmptyAdapter emptyAdapter = new EmptyAdapter(true);
                emptyAdapter.setImageRes(UiUtils.getDimenPixelSize(2131099802));
                emptyAdapter.setEmptyText(SpanBuilder.of("img")
                        .setImage(android.support.constraint.a.a.h.a(2131165351, new float[0]))
                        .append("\n")
                        .append("\n")
                        .append("当前用户还未加入任何店铺，\n请创建店铺或加入已签约的店铺后再次登录！")
                        .setTextSize((float) UiUtils.getInteger(2131296266))
                        .setForegroundColor(UiUtils.getColor(2131034179))
                        .build());
                emptyAdapter.showEmpty();
                layoutAdapter3.addAdapter(emptyAdapter);
            }
        } else {
            DelegateAdapter layoutAdapter4 = StoreCenterActivity.getLayoutAdapter(this.activity);
            if (layoutAdapter4 != null) {
                // When stores exist, a hint asking the user to pick one is placed above the list.
                layoutAdapter4.addAdapter(new HintTextAdapter().setHintText("请选择进入一个店铺"));
            }
            StoreCenterActivity storeActivity = this.activity;
            StoreListAdapter storeAdapter = new StoreListAdapter();
            List<Store> stores = ((StoreRes) res).stores;
            storeAdapter.data = stores;
            // Row clicks go to StoreCenterItemSelectAction, which resolves the clicked index
            // against this same adapter's data.
            storeAdapter.onItemClick = new StoreCenterItemSelectAction(storeAdapter, this, (StoreRes) res);
            // The adapter is kept on the activity so that the switch request can later mark its
            // selected row.
            StoreCenterActivity.setStoreAdapter(storeActivity, storeAdapter);
            DelegateAdapter layoutAdapter5 = StoreCenterActivity.getLayoutAdapter(this.activity);
            if (layoutAdapter5 != null) {
                layoutAdapter5.addAdapter(StoreCenterActivity.getStoreAdapter(this.activity));
            }
        }
        DelegateAdapter layoutAdapter6 = StoreCenterActivity.getLayoutAdapter(this.activity);
        // The create-store entry is added after either branch, so it sits below the empty state or
        // the store list.
        if (layoutAdapter6 != null) {
            layoutAdapter6.addAdapter(new TextTipAdapter()
                    .withText("创建店铺")
                    .setClickListener(new StoreCenterCreateStoreListener(this)));
        }
        PtrLayout ptrLayout = (PtrLayout) this.activity.findViewCached(R.id.ptrLayout);
        if (ptrLayout != null) {
            ptrLayout.finishRefresh();
        }
    }

    @Override
    public final void onError(String error) {
        ToastUtils.show((CharSequence) error);
        // Failure also ends the refresh, so a failed load does not leave the layout refreshing.
        PtrLayout ptrLayout = (PtrLayout) this.activity.findViewCached(R.id.ptrLayout);
        if (ptrLayout != null) {
            ptrLayout.finishRefresh();
        }
    }

    @Override
    public final Class<StoreRes> getResponseType() {
        return StoreRes.class;
    }
}
