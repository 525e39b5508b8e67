/*
 * Binds the fragment's image view when constructed and releases it in unbind.
 */
package gaia.home.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ImageViewFragment_ViewBinding<T extends ImageViewFragment> implements Unbinder {

    private T target;

    public ImageViewFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is absent or of another type.
        target.mImg = Utils.findRequiredViewAsType(source, 2131230911, "field 'mImg'", ImageView.class);
    }

    @Override
    public final void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mImg = null;

        this.target = null;
    }
}
