/*
 * Handler for the receiving side's evaluate button. It puts the detail's id into a Bundle under
 * the key index, then passes the activity, the EvaluationActivity class and that bundle to h.a. It
 * returns Unit so that it fits the Kotlin function type.
 */
package gaia.logistics;

import android.os.Bundle;
import android.support.constraint.a.a.h;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import gaia.logistics.bean.ExpressDetail;

final class EvaluateListener implements Function0 {
    private final ExpressDetailCallback owner;
    private final ExpressDetail detail;

    EvaluateListener(ExpressDetailCallback owner, ExpressDetail detail) {
        this.owner = owner;
        this.detail = detail;
    }

    @Override
    public final Object invoke() {
        ExpressDetailCallback owner = this.owner;
        ExpressDetail detail = this.detail;
        Bundle bundle = new Bundle();
        bundle.putLong("index", detail.id);
        h.a(owner.activity, EvaluationActivity.class, bundle);
        return Unit.INSTANCE;
    }
}
