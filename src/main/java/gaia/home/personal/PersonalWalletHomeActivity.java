/*
 * Shows the personal wallet. onCreate gives the title bar a background, white text and tab
 * colours, and wires the back button, tab selection and pull to refresh. It keeps the
 * DelegateAdapter that h.a returns for the RecyclerView. Wallet data is fetched by a
 * WalletInfoCallback that gets a boolean: onRestart and refreshWallet pass true, and reloadAll
 * passes false. balanceVisible is state that other classes read and change through its getter and
 * setter.
 */
package gaia.home.personal;

import android.app.Activity;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.a.a.h;
import android.support.design.widget.TabLayout;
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
import kotlin.jvm.functions.Function1;

public final class PersonalWalletHomeActivity extends BaseActivity {
    /**
     * Starts true, so the balance counts as visible until setBalanceVisible changes it.
     */
    private boolean balanceVisible = true;
    private HashMap viewCache;
    private DelegateAdapter adapter;

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131361877);
        ((ConstraintLayout) findView(R.id.baseTitle)).setBackgroundResource(2131165274);
        h.b((Activity) this);
        // The title bar gets a coloured background and white text here, so a non-light status bar
        // is requested to match.
        setLightStatusBar(false);
        UiUtils.setDebouncedClickListener((ImageView) findView(R.id.back), 0L, (Function0<Unit>) new WalletHomeFinishAction(this), 1);
        ((ImageView) findView(R.id.back)).setImageResource(2131165441);
        TextView textView = (TextView) findViewById(R.id.title);
        textView.setText("个人钱包");
        // -1 is the ARGB int 0xFFFFFFFF, opaque white; the tab text colours below use the same
        // value for both states.
        textView.setTextColor(-1);
        ((TabLayout) findView(R.id.menu)).setTabTextColors(-1, -1);
        UiUtils.addOnTabSelectedListener((TabLayout) findView(R.id.menu), false, (Function1)
                new WalletHomeTabSelectAction(this), 1);
        this.adapter = h.a((RecyclerView) findView(R.id.recyclerView));
        DisplayHelper.attachWithCallback((PtrLayout) findView(R.id.ptrLayout),
                (Function0<Unit>) new WalletHomeRefreshAction(this));
    }

    @Override
    protected final void onRestart() {
        super.onRestart();
        // The wallet is fetched again, with true, whenever the activity returns from being
        // stopped.
        loadWallet(true);
    }

    private final void loadWallet(boolean z) {
        ApiClient.execute((RequestCallback) new WalletInfoCallback(this, z));
    }

    // The flag argument is ignored; this always loads with false.
    public static final void reloadAll(PersonalWalletHomeActivity activity, boolean z) {
        activity.loadWallet(false);
    }

    // Both arguments are ignored; this always loads with true.
    static void refreshWallet(PersonalWalletHomeActivity activity, boolean z, int i) {
        activity.loadWallet(true);
    }

    public final View findView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A stored null counts as a miss, so a missing view is looked up again on every call.
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        view = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), view);
        return view;
    }

    public final void setBalanceVisible(boolean z) {
        this.balanceVisible = z;
    }

    public final boolean getBalanceVisible() {
        return this.balanceVisible;
    }

    public final DelegateAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    public final String getPageName() {
        return "个人钱包";
    }
}
