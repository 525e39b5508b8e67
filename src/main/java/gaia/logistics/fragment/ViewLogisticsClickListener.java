/*
 * Click handler on the courier row that ReceiptListCallback adds for orders whose status isn't 1.
 * It hands the fragment's activity, ViewLogisticsActivity and a Bundle holding the order id to
 * h.a.
 */
package gaia.logistics.fragment;

import android.os.Bundle;
import android.support.constraint.a.a.h;
import android.view.View;

import gaia.logistics.ViewLogisticsActivity;
import gaia.logistics.bean.ExpressDetail;

final class ViewLogisticsClickListener implements View.OnClickListener {
    private final ReceiptListCallback parent;
    private final ExpressDetail detail;

    ViewLogisticsClickListener(ReceiptListCallback parent, ExpressDetail detail) {
        this.parent = parent;
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // The key "index" carries the order id, not a list position.
        bundle.putLong("index", detail.id);
        h.a(parent.fragment.getActivity(), ViewLogisticsActivity.class, bundle);
    }
}
