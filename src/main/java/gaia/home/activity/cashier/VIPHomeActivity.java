/*
 * Screen that lists VIPs, with keyword search and pull-to-refresh. The last keyword is kept in a
 * field so that reload and the EventBus refresh repeat the last search through VipListCallback.
 * The select flag comes from the launching intent. EventBus registration in onCreate is paired
 * with unregistration in onDestroy.
 */
package gaia.home.activity.cashier;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import gaia.home.bean.VIPBean;
import gaia.store.R;
import gaia.store.base.BaseActivity;
import gaia.store.http.ApiClient;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.util.DisplayUtils;
import gaia.util.TextChangeListener;
import gaia.util.ThrottledClickListener;
import gaia.util.UiUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VIPHomeActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.menu)
    TabLayout menu;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ptrLayout)
    PtrLayout ptrLayout;
    com.alibaba.android.vlayout.DelegateAdapter layoutAdapter;
    /**
     * Last search keyword. loadVips and onSearchKey write it; reload and refresh reuse it.
     */
    String keyword;
    boolean select;

    /**
     * The flag goes under the key select, which onCreate reads back with false as the default.
     */
    public static void start(Context context, boolean select) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("select", select);
        android.support.constraint.a.a.h.a(context, VIPHomeActivity.class, bundle);
    }

    @Override
    public String getPageName() {
        return "VIP列表";
    }

    private void loadVips(String key) {
        keyword = key;
        ApiClient.sendRequest(new VipListCallback(this, key));
    }

    // searches with the typed keyword when Enter is released
    final boolean onSearchKey(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            android.support.constraint.a.a.h.c(current);
            keyword = search.getText().toString().trim();
            ptrLayout.refresh();
        }
        return false;
    }

    final void reload() {
        loadVips(keyword);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131361840);
        android.support.constraint.a.a.h.b(this);
        select = getIntent().getBooleanExtra("select", false);
        // Registering here and unregistering in onDestroy stops refresh from being called on a
        // destroyed activity.
        EventBus.getDefault().register(this);

        title.setText("VIP列表");
        back.setOnClickListener(new ThrottledClickListener().setCallback(new FinishActivityAction(this)));

        // The single Add VIP tab is added unselected. Both text colors are the same, so selecting
        // the tab does not change its look.
        menu.addTab(menu.newTab().setText("添加VIP"), false);
        menu.setTabTextColors(DisplayUtils.getColor(2131034172), DisplayUtils.getColor(2131034172));
        UiUtils.addOnTabSelectedListener(menu, true, new ClearVipAction(this));
        layoutAdapter = android.support.constraint.a.a.h.a(recyclerView, true);

        search.setHint("请输入VIP手机号");
        // Clearing the box reloads the list at once with an empty keyword, without waiting for
        // Enter.
        search.addTextChangedListener(new TextChangeListener().setCallback(it -> {
            if (it[0].length() == 0) {
                android.support.constraint.a.a.h.c(current);
                loadVips("");
            }
        }));
        search.setOnKeyListener(new VipKeyListener(this));
        DisplayHelper.attachWithListener(ptrLayout, new RefreshVipAction(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any VIPBean posted on the EventBus reloads the list on the main thread with the current
     * keyword; the bean's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(VIPBean bean) {
        loadVips(keyword);
    }
}
