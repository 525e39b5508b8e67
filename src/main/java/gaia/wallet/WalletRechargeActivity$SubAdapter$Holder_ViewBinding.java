/*
 * Binds the four view fields of the QR card holder inside WalletRechargeActivity's adapter. unbind
 * sets them to null and drops the holder reference.
 */
package gaia.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.umeng.message.lib.R;

public class WalletRechargeActivity$SubAdapter$Holder_ViewBinding<T extends WalletRechargeActivity.SubAdapter.Holder> implements Unbinder {
    private T target;

    /**
     * Runs from Holder's constructor after the item view is inflated. Any missing id throws right
     * there.
     */
    public WalletRechargeActivity$SubAdapter$Holder_ViewBinding(T target, View source) {
        this.target = target;

        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.compress = Utils.findRequiredViewAsType(source, R.id.compress, "field 'compress'", TextView.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ImageView.class);
        target.headerName = Utils.findRequiredViewAsType(source, R.id.header_name, "field 'headerName'", TextView.class);
    }

    @Override
    public final void unbind() {
        // A second call finds target cleared and throws IllegalStateException.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.img = null;
        target.compress = null;
        target.header = null;
        target.headerName = null;
        this.target = null;
    }
}
