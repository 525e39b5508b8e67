/*
 * Shows the store wallet screen: a white header with a back button, menu tabs, and a
 * pull-to-refresh list backed by a DelegateAdapter. Wallet data is requested through loadData,
 * which sends a WalletInfoCallback request. loadData runs on a WalletRefresh event, on onRestart,
 * and through reload(), which helper listeners in this package can reach. handleMenuItem turns the
 * text of a selected tab into a navigation step.
 */
package gaia.wallet;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;

import kotlin.Unit;
import gaia.store.base.BaseActivity;
import gaia.store.http.ApiClient;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.util.TabCallbackListener;
import gaia.util.ThrottledClickListener;
import gaia.wallet.bean.WalletRefresh;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WalletHomeActivity extends BaseActivity {

    @BindView(com.umeng.message.lib.R.id.back)
    ImageView back;
    @BindView(com.umeng.message.lib.R.id.title)
    TextView title;
    @BindView(com.umeng.message.lib.R.id.menu)
    TabLayout menu;
    @BindView(com.umeng.message.lib.R.id.ptrLayout)
    PtrLayout ptrLayout;
    @BindView(com.umeng.message.lib.R.id.recyclerView)
    RecyclerView recyclerView;

    DelegateAdapter delegateAdapter;
    @BindView(com.umeng.message.lib.R.id.cancelBack)
    ImageView cancelBack;

    @BindView(com.umeng.message.lib.R.id.btn_left)
    TextView btnLeft;
    @BindView(com.umeng.message.lib.R.id.btn_right)
    TextView btnRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131361877);
        // Must run before any @BindView field is used; before this call those fields are still
        // null.
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy, which happens before super.onDestroy.
        EventBus.getDefault().register(this);
        android.support.constraint.a.a.h.b(this);
        setLightStatusBar(false);
        // findViewWithTag returns null when no view carries this tag, and the next line would then
        // throw NullPointerException.
        View baseHeader = getWindow().getDecorView().findViewWithTag("base_status_bar_layout");
        baseHeader.setBackgroundResource(2131165273);
        back.setOnClickListener(new ThrottledClickListener().setCallback(new WalletHomeFinishListener(WalletHomeActivity.this)));
        title.setText("店铺钱包");
        title.setTextColor(Color.WHITE);
        // Selected and unselected tab text are both white, so the tabs look the same either way.
        menu.setTabTextColors(Color.WHITE, Color.WHITE);
        back.setImageDrawable(android.support.constraint.a.a.h.a(2131165441, new float[0]));
        menu.addOnTabSelectedListener(new TabCallbackListener().setCallback(new WalletHomeMenuListener(WalletHomeActivity.this)));
        delegateAdapter = android.support.constraint.a.a.h.a(recyclerView, true);
        // The refresh listener gets this activity so pulling the list down can reach reload.
        DisplayHelper.attachWithListener(ptrLayout, new WalletHomeReloadListener(WalletHomeActivity.this));
    }

    private void loadData() {
        ApiClient.sendRequest(new WalletInfoCallback(WalletHomeActivity.this));
    }

    /**
     * Package-private wrapper, so classes in gaia.wallet can trigger the private loadData.
     */
    final void reload() {
        loadData();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(WalletRefresh walletRefresh) {
        // WalletRechargeActivity posts WalletRefresh.REFRESH from its onDestroy, so closing that
        // screen reloads this one.
        loadData();
    }

    @Override
    public final String getPageName() {
        return "店铺钱包";
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads each time the activity comes back from being stopped, for example after a screen
        // started from here finishes. onCreate does not call loadData itself.
        loadData();
    }

    /**
     * Matches the tab text exactly. Any other text does nothing, and Unit.INSTANCE is returned in
     * every case.
     */
    final Unit handleMenuItem(CharSequence charSequence) {
        switch (charSequence.toString()) {
            case "商家银行卡":
                android.support.constraint.a.a.h.d(WalletHomeActivity.this.current, 1);
                break;
            case "重置提现密码":
                // The same label is passed on, and it also serves as the title of the next screen.
                WalletWithdrawSetPasswordActivity.start(current, "重置提现密码");
                break;
        }

        return Unit.INSTANCE;
    }

}
