/*
 * Connects FreightCarActivity's twelve @BindView fields to views under a given root for
 * ButterKnife, and undoes that on request. The constructor resolves each id with
 * findRequiredViewAsType, which stops with an error if a view is missing or has the wrong type,
 * then stores the view in the matching field. unbind sets all twelve fields back to null and drops
 * the target, so the activity must not touch these views afterwards.
 */
package gaia.home.activity.home;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.umeng.message.lib.R;

import gaia.store.pulltorefresh.PtrLayout;

public class FreightCarActivity_ViewBinding<T extends FreightCarActivity>
        implements Unbinder {
    private T target;

    public FreightCarActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.back = Utils.findRequiredViewAsType(source, 2131230766, "field 'back'", ImageView.class);
        // title is looked up by the library's R id and the rest by numeric ids, but all are
        // resolved the same way.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tl_menu = Utils.findRequiredViewAsType(source, 2131230943, "field 'tl_menu'", TabLayout.class);
        target.reminder = Utils.findRequiredViewAsType(source, 2131231011, "field 'reminder'", RelativeLayout.class);
        target.delete = Utils.findRequiredViewAsType(source, 2131230849, "field 'delete'", ImageView.class);
        target.rl_left = Utils.findRequiredViewAsType(source, 2131231021, "field 'rl_left'", RelativeLayout.class);
        target.btn_left_top = Utils.findRequiredViewAsType(source, 2131230789, "field 'btn_left_top'", TextView.class);
        target.btn_left_bottom = Utils.findRequiredViewAsType(source, 2131230788, "field 'btn_left_bottom'", TextView.class);
        target.btn_left = Utils.findRequiredViewAsType(source, 2131230787, "field 'btn_left'", TextView.class);
        target.btn_right = Utils.findRequiredViewAsType(source, 2131230791, "field 'btn_right'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, 2131231005, "field 'recyclerView'", RecyclerView.class);
        target.ptrLayout = Utils.findRequiredViewAsType(source, 2131231001, "field 'ptrLayout'", PtrLayout.class);
    }

    @Override
    public final void unbind() {
        T target = this.target;
        // A second call finds target null and throws instead of clearing again silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.back = null;
        target.title = null;
        target.tl_menu = null;
        target.reminder = null;
        target.delete = null;
        target.rl_left = null;
        target.btn_left_top = null;
        target.btn_left_bottom = null;
        target.btn_left = null;
        target.btn_right = null;
        target.recyclerView = null;
        target.ptrLayout = null;

        // Forgetting the target is what makes the null check above fail on any repeat call.
        this.target = null;
    }
}
