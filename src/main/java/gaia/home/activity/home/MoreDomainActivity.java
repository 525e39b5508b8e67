/*
 * Builds a "more" screen of two menu sections, each a styled text header followed by a
 * HomeMenuAdapter grid, all stacked in one DelegateAdapter on the RecyclerView. onCreate fills two
 * insertion-ordered maps of label to Integer, adding some entries only when
 * StoreInfoRes.checkStorePermission passes for a given code. Each map goes to its own adapter,
 * together with the current RemindNumRes and a click listener that holds the same map and data.
 * The activity is registered with EventBus between onCreate and onDestroy, and while registered
 * each posted RemindNumRes reaches refresh on the main thread, which pushes the new reminder data
 * into both adapters and redraws them.
 */
package gaia.home.activity.home;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;

import gaia.home.adapter.HomeMenuAdapter;
import gaia.home.adapter.TextHeaderAdapter;
import gaia.home.response.RemindNumRes;
import gaia.home.response.StoreInfoRes;
import gaia.store.R;
import gaia.store.base.BaseActivity;
import gaia.util.DisplayUtils;
import gaia.util.KeyboardResizer;
import gaia.util.UiUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class MoreDomainActivity extends BaseActivity {
    private DelegateAdapter delegateAdapter;
    private HomeMenuAdapter menuAdapter;
    private HomeMenuAdapter secondMenuAdapter;
    /**
     * Created lazily by findCachedView and keyed by view id, so each id is looked up with
     * findViewById at most once while the result is non-null.
     */
    private HashMap viewCache;

    private View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    /**
     * Static accessor for the inherited current field.
     */
    public static final BaseActivity getActivity(MoreDomainActivity activity) {
        return activity.current;
    }

    @Override
    public final String getPageName() {
        return "更多";
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131361877);
        // Registration comes before the menu adapters are created, which is why refresh checks
        // each adapter for null.
        EventBus.getDefault().register((Object) this);
        android.support.constraint.a.a.h.b((Activity) this);
        UiUtils.setOnClickAction((ImageView) findCachedView(R.id.back), 0, (c.b.a.a_2) new FinishMoreDomainLambda(this), 1);
        ((TextView) findViewById(com.umeng.message.lib.R.id.title)).setText("更多");
        this.delegateAdapter = android.support.constraint.a.a.h.a((RecyclerView) findCachedView(R.id.recyclerView));
        DelegateAdapter adapter = this.delegateAdapter;
        if (adapter != null) {
            TextHeaderAdapter textHeaderAdapter = new TextHeaderAdapter();
            textHeaderAdapter.setHeight(DisplayUtils.getDimenPixelSize(2131099825));
            // The header text is two spaces, an inline image, then the section label, with the
            // font size, color and bold style applied to the built sequence.
            textHeaderAdapter.setText((CharSequence) KeyboardResizer.from((CharSequence) "  ").appendImage(android.support.constraint.a.a.h.a(2131165474, new float[0])).append((CharSequence) "  默认功能").setFontSize((float) UiUtils.getInteger3(2131296266)).setForegroundColor(DisplayUtils.getColor(2131034172)).setBold().create());
            adapter.addAdapter((DelegateAdapter.Adapter<?>) textHeaderAdapter);
        }
        // This one snapshot sets the initial badges of both sections and is handed to both click
        // listeners; later changes arrive only through refresh.
        RemindNumRes data = RemindNumRes.data();
        // LinkedHashMap keeps insertion order, so iteration follows the put calls. With permission
        // 3 denied and 1 granted, for example, the section holds 6 entries, with 销售单 between 预售单
        // and 智能报表.
        Map linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("库存", Integer.valueOf(2131165427));
        linkedHashMap.put("收货", Integer.valueOf(2131165342));
        linkedHashMap.put("调货", Integer.valueOf(2131165434));
        if (StoreInfoRes.checkStorePermission(3)) {
            linkedHashMap.put("店铺钱包", Integer.valueOf(2131165431));
        }
        linkedHashMap.put("预售单", Integer.valueOf(2131165389));
        if (StoreInfoRes.checkStorePermission(1)) {
            linkedHashMap.put("销售单", Integer.valueOf(2131165413));
        }
        linkedHashMap.put("智能报表", Integer.valueOf(2131165394));
        // Both menu adapters are kept in fields, so refresh updates badges for each section.
        this.menuAdapter = new HomeMenuAdapter();
        HomeMenuAdapter homeMenuAdapter = this.menuAdapter;
        if (homeMenuAdapter != null) {
            homeMenuAdapter.setRemindNum(data);
        }
        homeMenuAdapter = this.menuAdapter;
        if (homeMenuAdapter != null) {
            homeMenuAdapter.setItemCounts(linkedHashMap);
        }
        homeMenuAdapter = this.menuAdapter;
        if (homeMenuAdapter != null) {
            // The listener gets the same map the adapter shows, so the labels it resolves line up
            // with the displayed items.
            homeMenuAdapter.setOnItemClickListener(new MoreDomainClickLambda(this, data, linkedHashMap));
        }
        adapter = this.delegateAdapter;
        if (adapter != null) {
            HomeMenuAdapter homeMenuAdapter2 = this.menuAdapter;
            adapter.addAdapter((DelegateAdapter.Adapter<?>) homeMenuAdapter2);
        }
        adapter = this.delegateAdapter;
        if (adapter != null) {
            TextHeaderAdapter textHeaderAdapter2 = new TextHeaderAdapter();
            textHeaderAdapter2.setHeight(DisplayUtils.getDimenPixelSize(2131099825));
            // Only the second header gets a bottom margin; the first uses the height alone.
            textHeaderAdapter2.setBottomMargin(DisplayUtils.getDimenPixelSize(2131099787));
            textHeaderAdapter2.setText((CharSequence) KeyboardResizer.from((CharSequence) "  ").appendImage(android.support.constraint.a.a.h.a(2131165474, new float[0])).append((CharSequence) "  更多功能").setFontSize((float) UiUtils.getInteger3(2131296266)).setForegroundColor(DisplayUtils.getColor(2131034172)).setBold().create());
            adapter.addAdapter((DelegateAdapter.Adapter<?>) textHeaderAdapter2);
        }
        // A new map is made instead of clearing the old one, because the first adapter and its
        // listener still hold the first map.
        linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("进货单", Integer.valueOf(2131165391));
        linkedHashMap.put("预约记录", Integer.valueOf(2131165314));
        // With all of permissions 4 and 2 granted this section has 7 entries; with neither it has
        // 5.
        if (StoreInfoRes.checkStorePermission(4)) {
            linkedHashMap.put("员工列表", Integer.valueOf(2131165349));
        }
        linkedHashMap.put("员工动态", Integer.valueOf(2131165348));
        linkedHashMap.put("收藏", Integer.valueOf(2131165334));
        linkedHashMap.put("店铺设置", Integer.valueOf(2131165415));
        if (StoreInfoRes.checkStorePermission(2)) {
            linkedHashMap.put("售后退货", Integer.valueOf(2131165311));
        }
        HomeMenuAdapter homeMenuAdapter3 = new HomeMenuAdapter();
        this.secondMenuAdapter = homeMenuAdapter3;
        homeMenuAdapter3.setRemindNum(data);
        homeMenuAdapter3.setItemCounts(linkedHashMap);
        // The second section uses a different listener class from the first, bound to its own map.
        homeMenuAdapter3.setOnItemClickListener(new MoreDomainSelectLambda(this, data, linkedHashMap));
        adapter = this.delegateAdapter;
        if (adapter != null) {
            adapter.addAdapter((DelegateAdapter.Adapter<?>) homeMenuAdapter3);
        }
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate so no further events reach this finished activity.
        EventBus.getDefault().unregister((Object) this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void refresh(RemindNumRes remindNumRes) {
        c.b.b.h.b(remindNumRes, "data");
        HomeMenuAdapter homeMenuAdapter = this.menuAdapter;
        if (homeMenuAdapter != null) {
            homeMenuAdapter.setRemindNum(remindNumRes);
        }
        homeMenuAdapter = this.menuAdapter;
        if (homeMenuAdapter != null) {
            // setRemindNum alone does not redraw; notifyDataSetChanged makes the grid rebind with
            // the new counts.
            homeMenuAdapter.notifyDataSetChanged();
        }
        // Checked once and used directly, unlike the first adapter, which is re-read before each
        // call.
        if (this.secondMenuAdapter != null) {
            this.secondMenuAdapter.setRemindNum(remindNumRes);
            this.secondMenuAdapter.notifyDataSetChanged();
        }
    }
}
