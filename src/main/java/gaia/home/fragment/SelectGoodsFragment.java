/*
 * Goods-selection screen with a title bar, a category tab strip over a ViewPager of
 * RecommendListFragment pages, and a single menu tab that carries a badge count. initView
 * registers with EventBus, which onDetach undoes, then feeds the stored StoreInfoRes and its cart
 * count through the two refresh handlers. A StoreInfoRes event rebuilds the pager from its
 * classifies. A RedNum event writes the count into the stored StoreInfoRes, saves it and updates
 * the badge.
 */
package gaia.home.fragment;

import android.support.constraint.a.a.h;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import gaia.home.bean.Classify;
import gaia.home.bean.RedNum;
import gaia.home.response.StoreInfoRes;
import gaia.store.base.LazyFragment;
import gaia.store.holder.BaseTipsHolder;
import gaia.util.KeyboardResizer;
import gaia.util.TabCallbackListener;
import gaia.util.ThrottledClickListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectGoodsFragment extends LazyFragment {

    @BindView(com.umeng.message.lib.R.id.title)
    TextView title;
    @BindView(2131231091)
    TabLayout tabLayout;
    @BindView(2131231145)
    ViewPager viewPager;
    @BindView(2131230766)
    ImageView back;
    @BindView(2131230943)
    TabLayout menu;
    /**
     * Created in initView; both the menu tab and the RedNum handler use it.
     */
    private BaseTipsHolder tipsHolder;

    @Override
    public final String getPageName() {
        return "选货";
    }

    @Override
    public final int getLayoutId() {
        return 2131361879;
    }

    @Override
    public final void initView() {
        EventBus.getDefault().register(this);
        title.setText("选货");
        title.setTextColor(ContextCompat.getColor(getActivity(), gaia.store.R.color.color_text_default));
        // The back button click goes through a throttled listener, with the actual action built
        // around this fragment.
        back.setOnClickListener(new ThrottledClickListener()
                .setCallback(new StepThreeClickListener(SelectGoodsFragment.this)));

        // The holder's item view becomes the custom view of the only menu tab, and its badge
        // starts hidden.
        tipsHolder = new BaseTipsHolder(getActivity(), null)
                .setName(KeyboardResizer.from(" ").image(h.a(2131165442, new float[0])).build())
                .setRedBadge(0, View.GONE);
        // Added unselected, so the selection listener registered next is not fired by this add.
        menu.addTab(menu.newTab().setCustomView(tipsHolder.itemView), false);
        menu.addOnTabSelectedListener(new TabCallbackListener().setCallback(new FreightCarClickListener(this)));
        // Runs the same handlers that events use, so the pager and badge show stored data before
        // any event arrives; the second call saves the unchanged cartNum back.
        refresh(StoreInfoRes.store());
        refresh(new RedNum(StoreInfoRes.store().cartNum));
    }

    @Override
    protected final void onFirstCreate() {
        h.a((View) rootView.findViewWithTag("base_status_bar_layout"));
        ((View) menu.getParent()).setBackground(null);
        back.setImageDrawable(h.a(2131165343, new float[0]));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RedNum redNum) {
        // Keeps the stored cart count in step with the badge: a RedNum of 3 saves 3 and shows the
        // badge, while 0 saves 0 and hides it.
        StoreInfoRes res = StoreInfoRes.store();
        res.cartNum = redNum.num;
        res.save();
        // 0 is View.VISIBLE, so only counts above zero show the badge.
        tipsHolder.setRedBadge(redNum.num, redNum.num > 0 ? 0 : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(StoreInfoRes info) {
        // Each event sets a fresh adapter in place of the old one, and tabLayout is then linked to
        // the pager again.
        ClassifyPagerAdapter pagerAdapter = new ClassifyPagerAdapter(getChildFragmentManager());
        pagerAdapter.classifies = info.classifies;
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager, true);
        // Sets the offscreen limit to the page count, e.g. 5 for 5 classifies, so every category
        // page is kept alive.
        viewPager.setOffscreenPageLimit(viewPager.getAdapter().getCount());
    }

    /**
     * Yields one RecommendListFragment per classify, in list order, titled with the classify name.
     */
    final class ClassifyPagerAdapter extends FragmentPagerAdapter {
        List<Classify> classifies;

        public ClassifyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public final int getCount() {
            // Null classifies give an empty pager.
            return classifies == null ? 0 : classifies.size();
        }

        @Override
        public final int getItemPosition(Object object) {
            // POSITION_NONE marks every page as stale when the data set changes, so pages are
            // recreated rather than kept.
            return POSITION_NONE;
        }

        @Override
        public final Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when no fragment is attached for that
            // position yet.
            RecommendListFragment fragment = RecommendListFragment.loadDataIfNeeded();
            fragment.categoryId = classifies.get(position).key;
            return fragment;
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            // super may return a fragment the FragmentManager already holds instead of calling
            // getItem, so categoryId is set again here to match the current classifies.
            RecommendListFragment unified = (RecommendListFragment) super.instantiateItem(container, position);
            unified.categoryId = classifies.get(position).key;
            return unified;
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            return classifies.get(position).name;
        }
    }
}
