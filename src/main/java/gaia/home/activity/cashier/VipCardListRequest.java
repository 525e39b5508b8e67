/*
 * Request callback that loads the store's VIP card list and uses it to build the card list screen
 * of an AddVipActivity. On success it stores the parsed cards on the activity and adds a
 * VipCardAdapter to the adapter obtained from h.a for the recycler view. It also makes sure the
 * activity's VIP bean has a responsible user, then gives that bean to the adapter. Card selections
 * go through VipSelectionHandler.
 */
package gaia.home.activity.cashier;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.fastjson.JSONObject;

import kotlin.jvm.functions.Function1;
import gaia.home.adapter.VipCardAdapter;
import gaia.home.bean.AccountInfo;
import gaia.home.bean.VIPBean;
import gaia.home.bean.VipCardBean;
import gaia.store.R;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;

public final class VipCardListRequest implements RequestCallback {
    /**
     * Package-visible so that VipSelectionHandler can reach the activity through this holder.
     */
    final AddVipActivity activity;

    VipCardListRequest(AddVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getUrl() {
        return "https://backend.example/api/v3/storeVip/cardList";
    }

    @Override
    public void onSuccess(Object response) {
        String json = (String)response;
        this.activity.setVipCardList(JSONObject.parseArray(json, VipCardBean.class));
        VipCardAdapter adapter = new VipCardAdapter();
        Context context = (Context)this.activity;
        adapter.setContext(context);
        // Cards are editable only while the activity is in adding mode.
        adapter.setEditable(this.activity.getAdding());
        adapter.setVipCards(this.activity.getVipCardList());
        adapter.setOnVipSelected((Function1)(new VipSelectionHandler(this)));
        android.support.constraint.a.a.h.a((RecyclerView)this.activity.findViewById(R.id.recyclerView))
                .addAdapter((DelegateAdapter.Adapter)adapter);
        // In adding mode, any existing bean is replaced with a fresh VIPBean, so the defaults
        // below are filled into an empty record.
        if (this.activity.getAdding()) {
            this.activity.setVipBean(new VIPBean());
        }

        // default the responsible user to the logged-in account
        VIPBean bean = this.activity.getVipBean();
        CharSequence userId = bean != null ? bean.userId : null;
        // A null or empty userId is replaced with the logged-in account's key; a userId that is
        // already set is kept.
        if (userId == null || userId.length() == 0) {
            VIPBean current = this.activity.getVipBean();
            if (current != null) {
                current.userId = String.valueOf(AccountInfo.accountInfo().key);
            }
        }

        VIPBean namedBean = this.activity.getVipBean();
        CharSequence userName = namedBean != null ? namedBean.userName : null;
        // A null or empty userName is filled with the account's real name in the same way.
        if (userName == null || userName.length() == 0) {
            VIPBean current = this.activity.getVipBean();
            if (current != null) {
                current.userName = AccountInfo.accountInfo().realName;
            }
        }

        VIPBean vip = this.activity.getVipBean();
        if (vip != null) {
            // The adapter receives the bean only after the defaults are filled, and only if a bean
            // exists.
            adapter.setVip(vip);
        }
    }

    @Override
    public void onError(String error) {
        ToastUtils.show((CharSequence)error);
    }

    @Override
    public String getLoadingMessage() {
        return "";
    }

    @Override
    public Object getBody() {
        JSONObject body = new JSONObject();
        body.put("storeId", Long.valueOf(AccountInfo.accountInfo().storeId));
        return body;
    }

    @Override
    public Object getTag() {
        return this.activity;
    }

    @Override
    public Class<String> getResponseType() {
        return String.class;
    }
}
