/*
 * Lists the store's VIP customers in sections grouped by first letter, with a letter index bar
 * beside the list. loadVips sends a VipListCallback request. Given a list, showVipList rebuilds
 * the grouping maps and appends one header adapter per new letter and one row adapter per VIP to
 * the shared DelegateAdapter. Reloads come from pull-to-refresh, from loadDataIfNeeded and from
 * VIPBean events on the EventBus, which the fragment receives from initView until onDetach. Row
 * clicks, long clicks and letter picks go to small listener objects that hold this fragment.
 */
package gaia.home.fragment;

import android.graphics.Color;
import android.support.constraint.a.a.h;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;

import gaia.home.adapter.LetterTitleAdapter;
import gaia.home.adapter.ImageTextAdapter;
import gaia.home.bean.VIPBean;
import gaia.store.R;
import gaia.store.adapter.EmptyAdapter;
import gaia.store.base.LazyFragment;
import gaia.store.http.ApiClient;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.store.widget.LetterBar;
import gaia.util.ThrottledClickListener;
import gaia.util.DisplayUtils;
import gaia.util.KeyboardResizer;
import gaia.util.UiUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipHomeFragment extends LazyFragment {
    @BindView(R.id.back) ImageView back;
    @BindView(R.id.cancelBack) ImageView cancelBack;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.menu) TabLayout menu;
    @BindView(R.id.ptrLayout) PtrLayout ptrLayout;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.indexLayout) LetterBar indexLayout;

    DelegateAdapter delegateAdapter;
    /**
     * Keys are first letters in the order they first appear in the input, since LinkedHashMap
     * keeps insertion order; that order is what the index bar shows.
     */
    LinkedHashMap<String, List<VIPBean>> groupedVips;
    LinkedHashMap<String, Integer> letterPositions;
    int sectionCount;

    // Groups the VIPs into sections by first letter, or shows the empty view when there are none.
    static void showVipList(VipHomeFragment fragment, List list) {
        if (!h.b((Object) fragment.recyclerView) && !h.b(fragment.delegateAdapter)) {
            if (fragment.groupedVips == null) {
                fragment.groupedVips = new LinkedHashMap<>();
                fragment.letterPositions = new LinkedHashMap<>();
            } else {
                // Only the maps and the counter are reset; delegateAdapter keeps whatever it
                // already holds.
                fragment.groupedVips.clear();
                fragment.letterPositions.clear();
                fragment.sectionCount = 0;
            }
            if (h.b(list)) {
                EmptyAdapter emptyAdapter = new EmptyAdapter(true).setImageRes(DisplayUtils.getDimenPixelSize(2131099806))
                        .setMargin(DisplayUtils.getDimenPixelSize(2131099803), 1.0F)
                        .setEmptyText(KeyboardResizer.from(" ").image(h.a(2131165358, new float[0]))
                                .append("\n\n").append("当前还没有VIP客户")
                                .textSize((float) DisplayUtils.getInteger2(2131296266))
                                .textColor(DisplayUtils.getColor(2131034179)).append("\n")
                                .append("请添加VIP客户～～").textSize((float) DisplayUtils.getInteger2(2131296265))
                                .textColor(DisplayUtils.getColor(2131034176)).build());
                fragment.delegateAdapter.addAdapter(emptyAdapter);
                // groupedVips is empty at this point, just created or cleared, so the index bar
                // gets an empty letter list.
                fragment.indexLayout.setLetters(new ArrayList(fragment.groupedVips.keySet()));
                emptyAdapter.showEmpty();
            } else {
                for (VIPBean bean : (List<VIPBean>) list) {
                    // Rows are appended in input order, so a row sits under its letter's header
                    // only if the input list is already grouped by first letter.
                    if (fragment.groupedVips.containsKey(bean.getFirstLetter())) {
                        fragment.groupedVips.get(bean.getFirstLetter()).add(bean);
                    } else {
                        fragment.groupedVips.put(bean.getFirstLetter(), new ArrayList<>(Arrays.asList(new VIPBean[]{bean})));
                        fragment.sectionCount++;
                        // Headers and rows both bump sectionCount, so a letter's position is the
                        // number of adapters already added in this pass. For VIPs A, A, B, the A
                        // header gets 0, its rows take 1 and 2, and the B header gets 3.
                        fragment.letterPositions.put(bean.getFirstLetter(), fragment.sectionCount - 1);
                        LetterTitleAdapter titleAdapter = new LetterTitleAdapter().setPaddingStart(0).setPaddingEnd(0)
                                .setHeight(DisplayUtils.getDimenPixelSize(2131099821));
                        fragment.delegateAdapter.addAdapter(titleAdapter);
                        // The ★ key gets a header with an image and the text 星标客户; any other key
                        // shows the letter itself.
                        if ("★".equals(bean.getFirstLetter())) {
                            titleAdapter.setText(KeyboardResizer.from(" ").image(h.a(2131165423, new float[0]))
                                    .append("  星标客户").textSize((float) DisplayUtils.getInteger2(2131296266))
                                    .textColor(DisplayUtils.getColor(2131034172)).build());
                        } else {
                            titleAdapter.setText(KeyboardResizer.from(bean.getFirstLetter())
                                    .textSize((float) DisplayUtils.getInteger2(2131296266))
                                    .textColor(DisplayUtils.getColor(2131034172)).build());
                        }
                    }
                    fragment.sectionCount++;
                    ImageTextAdapter itemAdapter = new ImageTextAdapter().setImageMode(1)
                            .setRowPadding(DisplayUtils.getDimenPixelSize(2131099828))
                            .setIconSize(DisplayUtils.getDimenPixelSize(2131099787))
                            .setRowHeight(DisplayUtils.getDimenPixelSize(2131099824))
                            .setOnClickListener(new ThrottledClickListener().setCallback(new OpenVipDetailClickListener(fragment, bean)))
                            .setImageUrl(bean.urlPrefix + bean.headLogo)
                            .setText(KeyboardResizer.from(bean.name).textSize((float) DisplayUtils.getInteger2(2131296266))
                                    .textColor(DisplayUtils.getColor(2131034172)).append("\n").append(bean.mobile)
                                    .textSize((float) DisplayUtils.getInteger2(2131296265))
                                    .textColor(DisplayUtils.getColor(2131034176)).build());
                    fragment.delegateAdapter.addAdapter(itemAdapter);
                    itemAdapter.setOnLongClickListener(new VipLongClickListener(fragment, bean));
                }
                fragment.indexLayout.setLetters(new ArrayList(fragment.groupedVips.keySet()));
                // The letter listener is set only when the list is non-empty; the empty branch
                // updates the letters alone.
                fragment.indexLayout.setOnLetterSelectedListener(new LetterBarListener(fragment));
            }
        }
    }

    final void loadVips() {
        ApiClient.sendRequest(new VipListCallback(this));
    }

    @Override
    public final String getPageName() {
        return "主页->会员";
    }

    /**
     * Sends a VipDeleteCallback request built for this fragment and the given VIP.
     */
    final void updateVip(VIPBean vip) {
        ApiClient.sendRequest(new VipDeleteCallback(this, vip));
    }

    @Override
    public final int getLayoutId() {
        return 2131361931;
    }

    @Override
    public final void initView() {
        EventBus.getDefault().register(this);

        // Added with selected set to false, so adding the tab does not select it; the white pair
        // keeps the tab text white in both states.
        menu.addTab(menu.newTab().setText("添加VIP"), false);
        menu.setTabTextColors(Color.WHITE, Color.WHITE);
        UiUtils.addOnTabSelectedListener(menu, true, new VipCardOpenAction(this));

        title.setTextColor(Color.WHITE);
        title.setText("VIP会员");

        UiUtils.setDebouncedClickListener(back, 1000L, new OpenVipHomeAction(this));

        delegateAdapter = h.a(recyclerView, true);
        DisplayHelper.attachWithCallback(ptrLayout, new VipRefreshClickListener(this));
    }

    final void loadDataIfNeeded() {
        // Every call sends a new request; nothing here checks whether data is already loaded.
        loadVips();
    }

    @Override
    protected final void onFirstCreate() {
        View topLayout = (View) rootView.findViewWithTag("base_status_bar_layout");
        h.a(topLayout);

        View parent = (View) menu.getParent();
        parent.setBackgroundResource(2131165273);

        back.setImageResource(2131165408);
    }

    @Override
    public void onDetach() {
        // Unregistering before super.onDetach stops VIPBean events from reaching the fragment once
        // it leaves its activity.
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(VIPBean vipBean) {
        // Any VIPBean event reloads the whole list; the bean's contents are never read.
        if (h.c(recyclerView) && h.c(delegateAdapter)) {
            loadVips();
        }
    }
}
