/*
 * Pager adapter with one StockHomeFragment page per stock classify; each fragment is built for
 * that classify's key and titled with its name.
 */
package gaia.home.activity.stock;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import gaia.home.fragment.StockHomeFragment;
import gaia.home.response.ClassifyRes;

final class ClassifyPagerAdapter extends FragmentPagerAdapter {
    private int count;
    private ClassifyRes classifyRes;

    ClassifyPagerAdapter(ClassifyRequestCallback callback, FragmentManager mgr, ClassifyRes classifyRes, int count) {
        super(mgr);

        this.classifyRes = classifyRes;
        // count must not exceed classifyRes.classifys.size(), since getItem and getPageTitle index
        // that list by position; ClassifyRequestCallback passes exactly that size.
        this.count = count;
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    @Override
    public final Fragment getItem(int position) {
        return StockHomeFragment.loadDataIfNeeded().withClassifyId(classifyRes.classifys.get(position).key);
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return classifyRes.classifys.get(position).name;
    }
}
