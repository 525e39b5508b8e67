/*
 * Binds the three views of a guide page to a ContentFragment's fields when constructed with the
 * fragment and its root view, and clears them in unbind. The constructor throws through
 * findRequiredViewAsType if a view is missing or of another class. unbind can run only once,
 * because a second call finds the target already null and throws IllegalStateException.
 */
package gaia.home.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GuideActivity$ContentFragment_ViewBinding<T extends GuideActivity.ContentFragment> implements Unbinder {
    private T target;

    public GuideActivity$ContentFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mImg = Utils.findRequiredViewAsType(source, 2131230911, "field 'mImg'", ImageView.class);
        target.mConfirm = Utils.findRequiredViewAsType(source, 2131230818, "field 'mConfirm'", TextView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, 2131231091, "field 'mTabLayout'", LinearLayout.class);
    }

    @Override
    public final void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mImg = null;
        target.mConfirm = null;
        target.mTabLayout = null;

        this.target = null;
    }
}
