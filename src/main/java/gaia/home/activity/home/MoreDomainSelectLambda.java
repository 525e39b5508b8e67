/*
 * Routes a selected label on the more-domain page to its screen. a() casts the argument to String,
 * switches on it, starts the matching activity through android.support.constraint.a.a.h.a and
 * returns c.i.a. The remindNumRes and map constructor arguments are dropped.
 */
package gaia.home.activity.home;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import gaia.after.AfterSaleHomeActivity;
import gaia.home.response.RemindNumRes;
import gaia.staff.StaffManagerHomeActivity;

import java.util.Map;

final class MoreDomainSelectLambda extends c.b.b.i implements c.b.a.b_2 {

    private MoreDomainActivity activity;

    MoreDomainSelectLambda(MoreDomainActivity activity, RemindNumRes remindNumRes, Map map) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object a(Object obj) {
        // A null label makes the switch throw NullPointerException.
        String it = (String) obj;
        switch (it) {
            case "\u6536\u85cf":
                android.support.constraint.a.a.h.a((Context) MoreDomainActivity.getActivity(activity),
                        CollectionActivity.class);
                break;
            case "\u8fdb\u8d27\u5355":
                // The purchase-order entry is the only case here that records an analytics event,
                // and it does so before navigating.
                MobclickAgent.onEvent((Context) MoreDomainActivity.getActivity(activity), "rcdj_jh");
                android.support.constraint.a.a.h.a((Context) MoreDomainActivity.getActivity(activity),
                        PurchaseOrderListActivity.class);
                break;
            case "\u5458\u5de5\u52a8\u6001":
                android.support.constraint.a.a.h.a((Context) MoreDomainActivity.getActivity(activity),
                        TimeLineActivity.class);
                break;
            case "\u5458\u5de5\u5217\u8868":
                android.support.constraint.a.a.h.a((Context) MoreDomainActivity.getActivity(activity),
                        StaffManagerHomeActivity.class);
                break;
            case "\u552e\u540e\u9000\u8d27":
                android.support.constraint.a.a.h.a((Context) MoreDomainActivity.getActivity(activity),
                        AfterSaleHomeActivity.class);
                break;
            case "\u5e97\u94fa\u8bbe\u7f6e":
                android.support.constraint.a.a.h.a((Context) MoreDomainActivity.getActivity(activity),
                        StoreSettingActivity.class);
                break;
            case "\u9884\u7ea6\u8bb0\u5f55":
                android.support.constraint.a.a.h.a((Context) MoreDomainActivity.getActivity(activity),
                        AppointmentsActivity.class);
                break;
            // Unlike in MoreDomainClickLambda, an unmatched label does nothing here, so unknown
            // labels open no screen.
            default:
                break;
        }
        return c.i.a;
    }
}
