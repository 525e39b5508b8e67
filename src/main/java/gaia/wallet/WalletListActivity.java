/*
 * Shows a tabbed list of wallet transactions for one amount type, read from the "amountType"
 * extra. That type picks the title and is passed to WalletListPagerAdapter. The ViewPager is set
 * up with the adapter first, then linked to mTabLayout. Other screens open this one through start.
 */
package gaia.wallet;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import gaia.store.base.BaseActivity;
import gaia.util.ThrottledClickListener;

/**
 * 类:交易明细列表
 */
public class WalletListActivity extends BaseActivity {
    @BindView(com.umeng.message.lib.R.id.back)
    ImageView mCashierBack;
    @BindView(com.umeng.message.lib.R.id.menu)
    TabLayout mCashierTabLayout;
    @BindView(com.umeng.message.lib.R.id.title)
    TextView mCashierTitle;
    @BindView(com.umeng.message.lib.R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(com.umeng.message.lib.R.id.viewpager)
    ViewPager mViewPager;

    /**
     * Writes the type under the same "amountType" key that onCreate reads.
     */
    public static void start(Context context, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("amountType", type);
        android.support.constraint.a.a.h.a(context, WalletListActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131361885);
        android.support.constraint.a.a.h.b(this);
        mCashierBack.setOnClickListener(new ThrottledClickListener().setCallback(new WalletListFinishListener(WalletListActivity.this)));
        // Defaults to 1 when the extra is missing. Only 1 gives the first title, so any other
        // value, such as 2 or 0, gets the second title.
        int type = getIntent().getIntExtra("amountType", 1);
        mCashierTitle.setText(type == 1 ? "钱包明细" : "可提现明细");
        mViewPager.setAdapter(new WalletListPagerAdapter(this, getSupportFragmentManager(), type));
        // The offscreen limit equals the page count, so with three pages every page stays alive
        // once created.
        mViewPager.setOffscreenPageLimit(mViewPager.getAdapter().getCount());
        mTabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * Each filter pairs a display label with a numeric code. For example, OUT has label "出账" and
     * code 2.
     */
    public enum FilterType {
        ALL("全部", 0),
        INTO("入账", 1),
        OUT("出账", 2);

        int code;
        String label;

        FilterType(String label, int code) {
            this.label = label;
            this.code = code;
        }
    }

    @Override
    public final String getPageName() {
        // Reads the title shown on screen, so it is only meaningful after onCreate has set that
        // text.
        return mCashierTitle.getText().toString();
    }
}
