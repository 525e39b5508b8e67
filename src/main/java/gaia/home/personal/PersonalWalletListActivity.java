/*
 * Shows the wallet transaction list as three tabbed pages: all, income and expense. The titles go
 * to a WalletListPagerAdapter together with the fragment manager. The TabLayout is bound to the
 * ViewPager after the adapter is set, so the tabs follow the pager's pages.
 */
package gaia.home.personal;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.message.lib.R;

import gaia.store.base.BaseActivity;
import gaia.util.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class PersonalWalletListActivity extends BaseActivity {
    /**
     * Views cached by id, created on first use by findView; a stored null is looked up again.
     */
    private HashMap viewCache;

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131361885);
        UiUtils.setDebouncedClickListener((ImageView) findView(R.id.back), 0L, (Function0<Unit>)
                new WalletListFinishAction(this), 1);
        ((TextView) findViewById(R.id.title)).setText("个人钱包明细列表");
        // The list size, 3, also sets the off-screen page limit, so all three pages are kept once
        // they are created.
        ArrayList arrayList = CollectionsKt.arrayListOf(new CharSequence[]{"全部", "收入", "支出"});
        ((ViewPager) findView(R.id.viewPager)).setAdapter(
            new WalletListPagerAdapter(this,
                arrayList,
                getSupportFragmentManager()));
        ((ViewPager) findView(R.id.viewPager)).setOffscreenPageLimit(arrayList.size());
        ((TabLayout) findView(R.id.tabLayout)).setupWithViewPager((ViewPager) findView(R.id.viewPager));
    }

    private View findView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        view = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), view);
        return view;
    }

    @Override
    public final String getPageName() {
        return "个人钱包明细列表";
    }
}
