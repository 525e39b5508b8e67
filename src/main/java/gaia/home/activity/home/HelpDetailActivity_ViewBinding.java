/*
 * Binds HelpDetailActivity's back button, title and list for ButterKnife and clears them on
 * unbind, and calling unbind twice throws IllegalStateException. Each lookup uses
 * findRequiredViewAsType, so the layout must contain every id with the matching view type.
 */
package gaia.home.activity.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.umeng.message.lib.R;

public class HelpDetailActivity_ViewBinding<T extends HelpDetailActivity>
        implements Unbinder {
    private T target;

    public HelpDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.back = Utils.findRequiredViewAsType(source, 2131230766, "field 'back'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, 2131231005, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.back = null;
        target.title = null;
        target.recyclerView = null;

        this.target = null;
    }
}
