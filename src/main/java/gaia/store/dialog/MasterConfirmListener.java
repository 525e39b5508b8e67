package gaia.store.dialog;

import android.view.View;

import java.util.List;

import gaia.home.bean.AddressJson;

/**
 * Confirm button of MasterDialog: hands (Long id, String name) of the deepest chosen level (the
 * area when areas are shown and there is one, else the city) to the result callback and closes.
 */
final class MasterConfirmListener implements View.OnClickListener {

    private final MasterDialog dialog;

    MasterConfirmListener(MasterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AddressJson.Children chosen = null;
        List<AddressJson.Children> provinces = dialog.addressList;
        if (provinces != null && !provinces.isEmpty()) {
            chosen = pick(provinces, dialog.mIdProvince.getCurrentItem());
            if (chosen != null && chosen.children != null && !chosen.children.isEmpty()) {
                chosen = pick(chosen.children, dialog.mIdCity.getCurrentItem());
                if (dialog.showArea && chosen != null && chosen.children != null && !chosen.children.isEmpty()) {
                    chosen = pick(chosen.children, dialog.mIdArea.getCurrentItem());
                }
            }
        }
        if (chosen != null && dialog.resultCallback != null) {
            dialog.resultCallback.accept(chosen.id, chosen.name);
        }
        dialog.dismiss();
    }

    private static AddressJson.Children pick(List<AddressJson.Children> list, int index) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
