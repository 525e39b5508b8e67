/*
 * Shows a swipeable sequence of onboarding images and, on the last page, a button that leads on to
 * the loading screen or the login screen. onCreate gives the pager an adapter built from three
 * drawable ids. ContentFragment renders one page from arguments holding its image, its position
 * and the page count, and picks between the confirm button and a row of dot indicators from them.
 * onCreate also replaces every stored GuideBean with a single record of the current version.
 */
package gaia.home.activity.login;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import gaia.home.activity.home.LoadingActivity;
import gaia.home.bean.GuideBean;
import gaia.store.ImageLoader;
import gaia.store.base.BaseActivity;
import gaia.store.base.BaseFragment;
import gaia.store.http.bean.Token;
import gaia.util.DisplayUtils;
import gaia.util.ThrottledClickListener;

public class GuideActivity extends BaseActivity {
    @BindView(2131231145)
    ViewPager mViewPager;

    public static void start(Context context) {
        android.support.constraint.a.a.h.a(context, GuideActivity.class, null);
    }

    @Override
    public final String getPageName() {
        return "引导页";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131361825);
        android.support.constraint.a.a.h.b(this);

        setLightStatusBar(false);

        mViewPager.setAdapter(new GuidePagerAdapter(this, getSupportFragmentManager(), new int[]{2131165303, 2131165304, 2131165305}));
        // Setting the limit to the page count (3 here) keeps every page alive, so no fragment is
        // destroyed and rebuilt while swiping.
        mViewPager.setOffscreenPageLimit(mViewPager.getAdapter().getCount());

        // Deleting before saving leaves exactly one GuideBean row, holding versionCode 5008 and
        // version 0.5.8, however often this screen is opened.
        GuideBean.deleteAll(GuideBean.class);
        GuideBean bean = new GuideBean();
        bean.versionCode = 5008;
        bean.version = "0.5.8";
        bean.save();
    }

    public static class ContentFragment extends BaseFragment {
        @BindView(2131230911)
        ImageView mImg;
        @BindView(2131230818)
        TextView mConfirm;
        @BindView(2131231091)
        LinearLayout mTabLayout;

        /**
         * initView reads the packed array by index. Callers must therefore pass at least three
         * values in the order image, position, count, or initView fails with an index error.
         */
        public static ContentFragment newInstance(int... params) {
            ContentFragment fragment = new ContentFragment();
            Bundle args = new Bundle();
            args.putIntArray("index", params);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public final int getLayoutId() {
            return 2131361893;
        }

        @Override
        public final String getPageName() {
            return null;
        }

        @Override
        public final void initView() {
            // index: [image resource, page position, page count]
            int[] params = getArguments().getIntArray("index");

            ImageLoader.load(Integer.valueOf(params[0]), mImg, 0);

            mConfirm.setOnClickListener(new ThrottledClickListener().action(this::enterApp));

            // For position 2 of count 3, 2 == 3 - 1, so the last page shows the confirm button and
            // hides the dot row. Every earlier page shows the dots instead.
            mConfirm.setVisibility(params[1] == params[2] - 1 ? View.VISIBLE : View.GONE);
            mTabLayout.setVisibility(params[1] == params[2] - 1 ? View.GONE : View.VISIBLE);

            // Adds one dot per page and selects only the one at this page's position. The padding
            // is 8 dp in pixels, for example 16 px at density 2.0.
            for (int i = 0; i < params[2]; i++) {
                ImageView tab = new ImageView(getContext());
                tab.setImageResource(2131165307);
                int padding = Math.round(8 * DisplayUtils.getDensity());
                tab.setPadding(padding, padding, padding, padding);
                mTabLayout.addView(tab);
                tab.setSelected(i == params[1]);
            }
        }

        /**
         * Picks the next screen from the first stored Token. A non-empty token starts
         * LoadingActivity and finishes every activity except that one. A missing or empty token
         * opens LoginActivity and finishes only this guide activity.
         */
        final void enterApp() {
            Token token = org.litepal.b.d_2.findFirst(Token.class);

            if (token != null && !TextUtils.isEmpty(token.token)) {
                LoadingActivity.start(getActivity(), GuideActivity.class.getSimpleName());
                BaseActivity.finishAllExcept(LoadingActivity.class.getName());
            } else {
                LoginActivity.start(getActivity());
                getActivity().finish();
            }
        }
    }
}
