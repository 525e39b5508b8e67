/*
 * Staff list screen that also serves as a picker when started with the "select" extra set.
 * onCreate builds three icon text styles, sets the title and back action, adds an add tab only
 * outside picker mode, attaches the list adapter and pull-to-refresh, and registers with the event
 * bus, undone in onDestroy. The list loads through StaffListCallback, triggered by a Staff event
 * or from other classes via the static refreshData; styles, adapter and mode are exposed through
 * getters.
 */
package gaia.staff;

import android.app.Activity;
import android.os.Bundle;
import android.support.constraint.a.a.h;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.message.lib.R;

import gaia.staff.bean.Staff;
import gaia.store.base.BaseActivity;
import gaia.store.http.ApiClient;
import gaia.store.http.request.RequestCallback;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.util.DisplayUtils;
import gaia.util.IconSpan;
import gaia.util.UiUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class StaffManagerHomeActivity extends BaseActivity {
    /**
     * Created lazily on first lookup; maps a view id to the view found for it.
     */
    private HashMap viewCache;
    private com.alibaba.android.vlayout.DelegateAdapter adapter;
    private boolean selectMode;
    private IconSpan addStyle;
    private IconSpan moreStyle;
    private IconSpan deleteStyle;

    private void loadStaffList() {
        ApiClient.sendRequest((RequestCallback) new StaffListCallback(this));
    }

    // Looks up a view by id once and caches it
    public final View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    @Override
    public final String getPageName() {
        return "员工主界面";
    }

    public final com.alibaba.android.vlayout.DelegateAdapter getAdapter() {
        return this.adapter;
    }

    public final boolean isSelectMode() {
        return this.selectMode;
    }

    public final IconSpan getAddStyle() {
        return this.addStyle;
    }

    public final IconSpan getMoreStyle() {
        return this.moreStyle;
    }

    public final IconSpan getDeleteStyle() {
        return this.deleteStyle;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131361877);
        h.b((Activity) this);
        // The three styles share centering and equal top and bottom padding, and differ only in
        // drawable and text color.
        this.addStyle = new IconSpan().setCentered(true).setTopPadding(DisplayUtils.getDimenPixelSize(2131099787)).setBottomPadding(DisplayUtils.getDimenPixelSize(2131099787)).setDrawable(h.a(2131165292, new float[0])).setTextColor(DisplayUtils.getColor(2131034177));
        this.moreStyle = new IconSpan().setCentered(true).setTopPadding(DisplayUtils.getDimenPixelSize(2131099787)).setBottomPadding(DisplayUtils.getDimenPixelSize(2131099787)).setDrawable(h.a(2131165289, new float[0])).setTextColor(DisplayUtils.getColor(2131034181));
        this.deleteStyle = new IconSpan().setCentered(true).setTopPadding(DisplayUtils.getDimenPixelSize(2131099787)).setBottomPadding(DisplayUtils.getDimenPixelSize(2131099787)).setDrawable(h.a(2131165293, new float[0])).setTextColor(DisplayUtils.getColor(2131034183));
        // Defaults to false when the extra is missing; the flag picks the title and whether the
        // menu tab is added.
        this.selectMode = this.getIntent().getBooleanExtra("select", false);
        UiUtils.setDebouncedClickListener((ImageView) this.getCachedView(gaia.store.R.id.back), 0L, new StaffManagerFinishAction(this), 1);
        ((TextView) this.findViewById(R.id.title)).setText(this.selectMode ? (CharSequence) "选择衣橱管家" : (CharSequence) "员工列表");
        if (!this.selectMode) {
            ((TabLayout) this.getCachedView(gaia.store.R.id.menu)).addTab(((TabLayout) this.getCachedView(gaia.store.R.id.menu)).newTab().setText((CharSequence) "添加"), false);
            ((TabLayout) this.getCachedView(gaia.store.R.id.menu)).setTabTextColors(UiUtils.getColor(2131034181), UiUtils.getColor(2131034181));
            UiUtils.addOnTabSelectedListener((TabLayout) this.getCachedView(gaia.store.R.id.menu), false, new StaffManagerTabSelectedAction(this), 1);
        }

        this.adapter = h.a((RecyclerView) this.getCachedView(gaia.store.R.id.recyclerView));
        DisplayHelper.attachWithCallback((PtrLayout) this.getCachedView(gaia.store.R.id.ptrLayout), new StaffManagerRefreshAction(this));
        // Paired with the call in onDestroy; while registered, refresh receives Staff events.
        org.greenrobot.eventbus.c_2.a().a(this);
    }

    @Override
    protected final void onDestroy() {
        org.greenrobot.eventbus.c_2.a().b(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void refresh(Staff staff) {
        this.loadStaffList();
    }

    /**
     * Static entry point so code outside this class can reload the list without reaching the
     * private loadStaffList.
     */
    public static final void refreshData(StaffManagerHomeActivity activity) {
        activity.loadStaffList();
    }

    /**
     * Exposes the inherited current field to code outside the class.
     */
    public static final BaseActivity getBaseActivity(StaffManagerHomeActivity activity) {
        return activity.current;
    }
}
