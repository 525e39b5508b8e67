/*
 * Wires the six form views of a LogistyHolder to its fields when constructed and clears them again
 * in unbind. Each lookup uses Utils.findRequiredViewAsType, which throws with the quoted field
 * name in its message when the id is missing from the item view or the view has another type.
 */
package gaia.logistics;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.umeng.message.lib.R;
import gaia.logistics.widget.DecimalEditText;
import gaia.logistics.widget.SwitchButton;

public class ConfirmDeliverActivity$LogistyHolder_ViewBinding<T extends ConfirmDeliverActivity.LogistyHolder>
        implements Unbinder {

    /**
     * Becomes null after unbind, and unbind relies on that to reject a second call.
     */
    private T target;

    /**
     * view is the holder's inflated item view; the fields are package-private, so this binding
     * must stay in the holder's package to assign them.
     */
    public ConfirmDeliverActivity$LogistyHolder_ViewBinding(T target,
            View view) {
        this.target = target;

        target.mDeliveryExpressNo = Utils
                .findRequiredViewAsType(view, R.id.expressNo,
                        "field 'mDeliveryExpressNo'", EditText.class);
        target.mShipper = Utils
                .findRequiredViewAsType(view, R.id.shipper, "field 'mShipper'",
                        TextView.class);
        target.mWeight = Utils
                .findRequiredViewAsType(view, R.id.weight, "field 'mWeight'",
                        DecimalEditText.class);
        target.advance = Utils.findRequiredViewAsType(view,
                R.id.switch_advance, "field 'advance'", SwitchButton.class);
        target.ll_logisticsPrice = Utils.findRequiredViewAsType(view,
                R.id.ll_logisticsPrice, "field 'll_logisticsPrice'", LinearLayout.class);
        target.mLogisticsPrice = Utils
                .findRequiredViewAsType(view, R.id.logisticsPrice,
                        "field 'mLogisticsPrice'",
                        DecimalEditText.class);
    }

    @Override
    public final void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mDeliveryExpressNo = null;
        target.mShipper = null;
        target.mWeight = null;
        target.advance = null;
        target.ll_logisticsPrice = null;
        target.mLogisticsPrice = null;
        // Cleared last, so a failure partway through leaves the binding still usable for another
        // unbind.
        this.target = null;
    }
}
