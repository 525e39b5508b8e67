/*
 * Receives the index chosen in the logistics company dialog, records that company on the activity,
 * shows its shipper name and copies its code and name into the send request, the same object the
 * dialog opener holds.
 */
package gaia.logistics;

import gaia.logistics.req.ConfirmSendReq;
import gaia.util.Callback;

final class LogisticsSelectResultListener implements Callback {

    private final ConfirmDeliverActivity.LogistyHolder holder;
    private final ConfirmSendReq request;

    LogisticsSelectResultListener(ConfirmDeliverActivity.LogistyHolder holder, ConfirmSendReq request) {
        this.holder = holder;
        this.request = request;
    }

    @Override
    public void accept(Object[] objects) {
        // The first argument is the chosen position in holder.companies and must be a valid index
        // into that list.
        Integer index = (Integer) objects[0];
        holder.activity.logisticsCompany = holder.companies.get(index);

        holder.mShipper.setText(holder.activity.logisticsCompany.shipperName);
        request.shipperCode = holder.activity.logisticsCompany.shipperCode;
        request.shipperName = holder.activity.logisticsCompany.shipperName;
    }
}
