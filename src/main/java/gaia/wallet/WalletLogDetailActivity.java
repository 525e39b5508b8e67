/*
 * Shows the details of one income or expense entry in a pull-to-refresh list backed by a
 * DelegateAdapter. The back button goes to WalletLogDetailFinishListener. A second button, made
 * visible here, uses the shared WalletLogDetailStaticListener. Detail data is requested through
 * loadDetail, which sends a WalletLogDetailCallback request. Other screens open this one through
 * start.
 */
package gaia.wallet;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;

import gaia.home.activity.home.HomeActivity;
import gaia.store.base.BaseActivity;
import gaia.store.http.ApiClient;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.util.ThrottledClickListener;

public class WalletLogDetailActivity extends BaseActivity {
    @BindView(com.umeng.message.lib.R.id.back)
    ImageView back;
    @BindView(com.umeng.message.lib.R.id.cancelBack)
    ImageView cancelBack;
    @BindView(com.umeng.message.lib.R.id.title)
    TextView title;
    @BindView(com.umeng.message.lib.R.id.menu)
    TabLayout menu;

    @BindView(com.umeng.message.lib.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.umeng.message.lib.R.id.ptrLayout)
    PtrLayout ptrLayout;

    DelegateAdapter delegateAdapter;

    /**
     * id is a boxed Long, but putLong takes a primitive long, so passing null throws
     * NullPointerException during unboxing.
     */
    public static void start(Context context,Long id,int amountType){
        Bundle bundle = new Bundle();
        bundle.putLong("id",id);
        bundle.putInt("amountType",amountType);
        android.support.constraint.a.a.h.a(context,WalletLogDetailActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131361877);
        ButterKnife.bind(this);
        android.support.constraint.a.a.h.b(this);
        back.setOnClickListener(new ThrottledClickListener()
                .setCallback(new WalletLogDetailFinishListener(WalletLogDetailActivity.this)));
        // The second button starts hidden in the layout and is only made visible on this screen.
        cancelBack.setVisibility(View.VISIBLE);
        // One listener instance is shared, so no reference to this activity is passed in.
        cancelBack.setOnClickListener(new ThrottledClickListener().setCallback(WalletLogDetailStaticListener.INSTANCE));
        title.setText("收支详情");
        delegateAdapter = android.support.constraint.a.a.h.a(recyclerView, true);
        DisplayHelper.attachWithListener(ptrLayout, new WalletLogDetailReloadListener(WalletLogDetailActivity.this));
    }

    /**
     * onCreate does not call this directly. The listener attached to the pull-to-refresh layout is
     * built with this activity.
     */
    final void loadDetail() {
        ApiClient.sendRequest(new WalletLogDetailCallback(WalletLogDetailActivity.this));
    }

    /**
     * Static, and it passes the home activity's class name to finishAllExcept.
     */
    static final void navigateHome() {
        finishAllExcept(HomeActivity.class.getName());
    }

    @Override
    public final String getPageName() {
        return "收支详情";
    }
}
