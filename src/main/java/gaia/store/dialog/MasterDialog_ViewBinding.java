/*
 * Butter Knife binding for MasterDialog. The constructor looks up the title, the confirm and
 * cancel text views and the three wheel views in the source view, and stores each one in the
 * dialog's field. unbind clears those fields and may run only once.
 */
package gaia.store.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.umeng.message.lib.R;

import com.lanrelor.master.WheelView;

public class MasterDialog_ViewBinding<T extends MasterDialog> implements Unbinder {
    private T target;

    /**
     * findRequiredViewAsType throws when an id is absent or the view has another type, and the
     * field name string goes into that message.
     */
    public MasterDialog_ViewBinding(T target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.master_title, "field 'mTitle'", TextView.class);
        target.mBtnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'mBtnConfirm'", TextView.class);
        target.mBtnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mBtnCancel'", TextView.class);
        target.mIdProvince = Utils.findRequiredViewAsType(source, R.id.id_province, "field 'mIdProvince'", WheelView.class);
        target.mIdCity = Utils.findRequiredViewAsType(source, R.id.id_city, "field 'mIdCity'", WheelView.class);
        target.mIdArea = Utils.findRequiredViewAsType(source, R.id.id_area, "field 'mIdArea'", WheelView.class);
    }

    @Override
    public final void unbind() {
        T target = this.target;
        if (target == null) {
            // A second unbind fails because the first call cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mTitle = null;
        target.mBtnConfirm = null;
        target.mBtnCancel = null;
        target.mIdProvince = null;
        target.mIdCity = null;
        target.mIdArea = null;
        this.target = null;
    }
}
