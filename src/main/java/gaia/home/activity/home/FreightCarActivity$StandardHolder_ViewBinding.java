/*
 * Binds and releases the four views of one size row for ButterKnife. The constructor fills the
 * size label, the minus and plus images and the editable count from the row view, and unbind nulls
 * all four and forgets the holder.
 */
package gaia.home.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FreightCarActivity$StandardHolder_ViewBinding<T extends FreightCarActivity.StandardHolder>
        implements Unbinder {
    private T target;

    public FreightCarActivity$StandardHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mSize = Utils.findRequiredViewAsType(source, 2131231067, "field 'mSize'", TextView.class);
        target.mReduce = Utils.findRequiredViewAsType(source, 2131231009, "field 'mReduce'", ImageView.class);
        target.mNum = Utils.findRequiredViewAsType(source, 2131230975, "field 'mNum'", EditText.class);
        target.mPlus = Utils.findRequiredViewAsType(source, 2131230992, "field 'mPlus'", ImageView.class);
    }

    @Override
    public final void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mSize = null;
        target.mReduce = null;
        target.mNum = null;
        target.mPlus = null;

        this.target = null;
    }
}
