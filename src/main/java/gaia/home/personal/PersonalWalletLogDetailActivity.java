/*
 * Shows personal income and expense details in a RecyclerView, using the DelegateAdapter that h.a
 * returns, and refreshes it through pull to refresh. The back button finishes the activity. A
 * second cancelBack button is made visible and bound to the shared GoHomeAction. loadDetail is a
 * static entry point that executes a WalletLogDetailRequest for the activity. Unlike the bank card
 * and wallet home screens, which use the same layout, this one does not reload in onRestart.
 */
package gaia.home.personal;

import android.app.Activity;
import android.os.Bundle;
import android.support.constraint.a.a.h;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.umeng.message.lib.R;

import gaia.store.base.BaseActivity;
import gaia.store.http.ApiClient;
import gaia.store.http.request.RequestCallback;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.util.UiUtils;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PersonalWalletLogDetailActivity extends BaseActivity {
    private HashMap viewCache;
    private DelegateAdapter adapter;

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131361877);
        h.b((Activity) this);
        UiUtils.setDebouncedClickListener((ImageView) findView(R.id.back), 0L, (Function0<Unit>)
                new WalletLogDetailFinishAction(this), 1);
        ((ImageView) findView(R.id.cancelBack)).setVisibility(View.VISIBLE);
        // GoHomeAction is used through its single INSTANCE, so it holds no reference to this
        // activity.
        UiUtils.setDebouncedClickListener((ImageView) findView(R.id.cancelBack), 0L, (Function0<Unit>) GoHomeAction.INSTANCE, 1);
        ((TextView) findViewById(R.id.title)).setText("个人收支详情");
        this.adapter = h.a((RecyclerView) findView(R.id.recyclerView));
        DisplayHelper.attachWithCallback((PtrLayout) findView(R.id.ptrLayout),
                (Function0<Unit>) new WalletLogDetailRefreshAction(this));
    }

    public static final void loadDetail(PersonalWalletLogDetailActivity personalWalletLogDetailActivity) {
        ApiClient.execute((RequestCallback) new WalletLogDetailRequest(personalWalletLogDetailActivity));
    }

    public final View findView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A stored null counts as a miss, so a missing view is looked up again.
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        view = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), view);
        return view;
    }

    public final DelegateAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    public final String getPageName() {
        return "个人收支详情";
    }
}
