/*
 * Lists the user's bank cards. onCreate sets the layout, wires the back button, reads userType,
 * gets the DelegateAdapter that h.a returns for the RecyclerView, and attaches pull to refresh.
 * Cards are loaded through BankCardListRequest, including on every onRestart. Static helpers let
 * request and dialog classes act on the activity: reloading, executing a SureSwitchRequest with a
 * long value, asking before a deletion, deleting a card, and reaching the inherited current
 * activity.
 */
package gaia.home.personal;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.constraint.a.a.h;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.umeng.message.lib.R;

import gaia.home.bean.BankCard;
import gaia.store.base.BaseActivity;
import gaia.store.dialog.ConfirmDialog;
import gaia.store.http.ApiClient;
import gaia.store.http.request.RequestCallback;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.util.Callback;
import gaia.util.UiUtils;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PersonalBankCardListActivity extends BaseActivity {
    /**
     * Views cached by id, created on first use by findView.
     */
    private HashMap viewCache;
    private DelegateAdapter adapter;
    private int userType;

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131361877);
        h.b((Activity) this);
        UiUtils.setDebouncedClickListener((ImageView) findView(R.id.back), 0L, (Function0<Unit>)
                new CloseActivityAction(this), 1);
        // A missing extra gives 0, which yields the personal title in getPageName.
        this.userType = getIntent().getIntExtra("userType", 0);
        ((TextView) findViewById(R.id.title)).setText(getPageName());
        this.adapter = h.a((RecyclerView) findView(R.id.recyclerView));
        DisplayHelper.attachWithCallback((PtrLayout) findView(R.id.ptrLayout),
                (Function0<Unit>) new RefreshAction(this));
    }

    @Override
    protected final void onRestart() {
        super.onRestart();
        // Cards are fetched again whenever the activity comes back from being stopped, for example
        // after a screen opened on top of it closes.
        loadBankCards();
    }

    private final void loadBankCards() {
        ApiClient.execute((RequestCallback) new BankCardListRequest(this));
    }

    public static final void reload(PersonalBankCardListActivity activity) {
        activity.loadBankCards();
    }

    public static final void fetchCards(PersonalBankCardListActivity activity, long j) {
        ApiClient.execute((RequestCallback) new SureSwitchRequest(activity, j));
    }

    public static final void confirmDelete(PersonalBankCardListActivity activity, BankCard bankCard) {
        // Deletion is not requested here; only confirming the dialog leads BankCardDeleteCallback
        // to act on the card.
        ConfirmDialog confirmDialog = new ConfirmDialog((Context) activity);
        confirmDialog.setContent("请确认是否删除？");
        confirmDialog.setConfirmListener((Callback) new BankCardDeleteCallback(activity, bankCard));
        confirmDialog.show();
    }

    public static final void deleteCard(PersonalBankCardListActivity activity, BankCard bankCard) {
        ApiClient.execute((RequestCallback) new DeleteBankCardRequest(activity, bankCard));
    }

    public static final BaseActivity getBaseActivity(PersonalBankCardListActivity activity) {
        return activity.current;
    }

    public final View findView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A null found earlier is also stored, but the lookup treats null as a miss and calls
        // findViewById again.
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        view = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), view);
        return view;
    }

    public final int getUserType() {
        return this.userType;
    }

    public final DelegateAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    public final String getPageName() {
        // userType 1 gives the merchant bank card title; any other value gives the personal one.
        return this.userType == 1 ? "商家银行卡" : "个人银行卡";
    }
}
