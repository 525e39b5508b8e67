/*
 * Opens a single-choice dialog of the holder's logistics companies with three rows visible and the
 * current company preselected; the choice goes to LogisticsSelectResultListener, which shares this
 * listener's send request.
 */
package gaia.logistics;

import gaia.logistics.req.ConfirmSendReq;
import gaia.store.dialog.SingleSelectDialog;
import gaia.util.Callback;

final class ShowLogisticsSelectDialogListener implements Callback {

    private final ConfirmDeliverActivity.LogistyHolder holder;
    private final ConfirmSendReq request;

    ShowLogisticsSelectDialogListener(ConfirmDeliverActivity.LogistyHolder holder, ConfirmSendReq request) {
        this.holder = holder;
        this.request = request;
    }


    @Override
    public void accept(Object[] objects) {

        // Defaults to the first entry while no company is chosen; indexOf gives -1 if the chosen
        // company is not in the list, and that value is passed through as is.
        int selectedIndex = 0;
        if (holder.activity.logisticsCompany != null && holder.companies != null) {
            selectedIndex = holder.companies.indexOf(holder.activity.logisticsCompany);
        }
        new SingleSelectDialog<>(holder.activity.current)
                .setItems(holder.companies)
                .setTitle("选择物流公司")
                .setVisibleCount(3)
                .setSelectedIndex(selectedIndex)
                .setCallback(new LogisticsSelectResultListener(holder, request))
                .show();
    }
}
