/*
 * Binds the five views SelectGoodsFragment uses when constructed: title, category tabs, pager,
 * back button and menu tabs. unbind sets all five to null.
 */
package gaia.home.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.umeng.message.lib.R;

public class SelectGoodsFragment_ViewBinding<T extends SelectGoodsFragment> implements Unbinder {
    private T target;

    public SelectGoodsFragment_ViewBinding(T target, View source) {
        this.target = target;

        // The title id comes from the R class of the umeng library, while the other four views use
        // numeric ids. findRequiredViewAsType throws if a view is missing or of another type.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, 2131231091, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, 2131231145, "field 'viewPager'", ViewPager.class);
        target.back = Utils.findRequiredViewAsType(source, 2131230766, "field 'back'", ImageView.class);
        target.menu = Utils.findRequiredViewAsType(source, 2131230943, "field 'menu'", TabLayout.class);
    }

    @Override
    public final void unbind() {
        T target = this.target;
        // unbind works once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.title = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.back = null;
        target.menu = null;

        this.target = null;
    }
}
