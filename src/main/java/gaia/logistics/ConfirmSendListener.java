/*
 * Handler for the sending side's go-deliver button. It logs an analytics event, then collects the
 * id of every delivery line in the detail. It opens ConfirmDeliverActivity with those ids, the
 * store id, the detail's logistics companies and the screen's subType.
 */
package gaia.logistics;

import com.umeng.analytics.MobclickAgent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import gaia.logistics.bean.ExpressDetail;

import java.util.ArrayList;
import java.util.List;

final class ConfirmSendListener implements Function0 {
    private final ExpressDetailCallback owner;
    private final ExpressDetail detail;

    ConfirmSendListener(ExpressDetailCallback owner, ExpressDetail detail) {
        this.owner = owner;
        this.detail = detail;
    }

    @Override
    public final Object invoke() {
        ExpressDetailCallback owner = this.owner;
        ExpressDetail detail = this.detail;
        MobclickAgent.onEvent(owner.activity.current, "fhcz_xqqfh");
        List<Long> ids = new ArrayList<>();
        // Ids keep the order of detail.deliverys, and an empty delivery list gives an empty id
        // list.
        for (ExpressDetail.Deliver deliver : detail.deliverys) {
            ids.add(deliver.id);
        }
        ConfirmDeliverActivity.start(owner.activity.current,
                owner.activity.storeId, ids,
                detail.logisticsCompanyResps,
                owner.activity.subType);
        return Unit.INSTANCE;
    }
}
