/*
 * Stock home screen. After setting its layout it wires the back button to close the screen, titles
 * the page, and styles and hides the tab strip. It then sends the classify list request, whose
 * ClassifyRequestCallback later fills the pager or shows an empty view.
 */
package gaia.home.activity.stock;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.umeng.message.lib.R;

import gaia.store.base.BaseActivity;
import gaia.store.http.ApiClient;
import gaia.util.DisplayUtils;
import gaia.util.ThrottledClickListener;

public class StockHomeActivity extends BaseActivity {

    /**
     * Fields are package-private because StockHomeActivity_ViewBinding assigns them and
     * ClassifyRequestCallback reads tabLayout, viewPager and container.
     */
    @BindView(2131230766)
    ImageView mCashierBack;
    @BindView(R.id.title)
    TextView mCashierTitle;
    @BindView(2131230943)
    TabLayout mCashierTabLayout;
    @BindView(2131231091)
    TabLayout tabLayout;
    @BindView(2131231145)
    ViewPager viewPager;

    ViewGroup container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131361879);
        android.support.constraint.a.a.h.b(this);

        mCashierBack.setOnClickListener(new ThrottledClickListener().setCallback(new FinishOnCallbackListener(this)));

        mCashierTitle.setText(getPageName());
        ((View)mCashierTitle.getParent()).setBackground(null);

        // Must be set before sendRequest below, since the callback adds its empty view to this
        // parent.
        container = (ViewGroup) tabLayout.getParent();

        // Stays hidden until the classify request succeeds.
        tabLayout.setVisibility(View.GONE);
        container.setBackgroundColor(DisplayUtils.getColor(2131034168));
        tabLayout.setTabTextColors(DisplayUtils.getColor(2131034172), DisplayUtils.getColor(2131034181));
        tabLayout.setSelectedTabIndicatorColor(DisplayUtils.getColor(2131034181));

        ApiClient.sendRequest(new ClassifyRequestCallback(this));
    }

    @Override
    public final String getPageName() {
        return "库存";
    }
}
