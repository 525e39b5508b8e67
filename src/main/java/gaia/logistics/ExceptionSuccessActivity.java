/*
 * Shows the confirmation screen after an exception report is submitted: it binds its views, wires
 * two throttled buttons and fills a list with an ExceptionSuccessAdapter. The back arrow uses a
 * listener built with this activity, while the cancel button, made visible here, uses one shared
 * callback instance.
 */
package gaia.logistics;

import android.os.Bundle;
import android.support.constraint.a.a.h;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import gaia.home.activity.home.HomeActivity;
import gaia.store.base.BaseActivity;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.util.ThrottledClickListener;

public class ExceptionSuccessActivity extends BaseActivity {
    @BindView(2131230794)
    ImageView cancelBack;
    @BindView(2131230766)
    ImageView mCashierBack;
    @BindView(2131230943)
    TabLayout mCashierTabLayout;
    @BindView(com.umeng.message.lib.R.id.title)
    TextView mCashierTitle;
    @BindView(2131231001)
    PtrLayout mPtrLayout;
    @BindView(2131231005)
    RecyclerView mRecyclerView;

    // Closes every activity except the home screen.
    static final void goHome() {
        finishAllExcept(HomeActivity.class.getName());
    }

    @Override
    public final String getPageName() {
        return "异常->提交成功";
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131361877);
        // Binding must follow setContentView, since the annotated fields are looked up in the
        // layout just set, and must come before every field access below.
        ButterKnife.bind(this);
        h.b(this);
        this.mCashierBack.setOnClickListener(new ThrottledClickListener().setCallback(new ExceptionSuccessFinishListener(this)));
        this.cancelBack.setVisibility(0);
        this.cancelBack.setOnClickListener(new ThrottledClickListener().setCallback(ExceptionSuccessHomeCallback.instance));
        this.mCashierTitle.setText("提交成功");
        // A LinearLayoutManager gives the list a single vertical column.
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.mRecyclerView.setAdapter(new ExceptionSuccessAdapter(this));
    }
}
