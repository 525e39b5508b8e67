/*
 * Zero-argument action that OrderDetailRequest binds to the cancel-purchase button; it opens the
 * cancel-reason dialog for the request's activity and returns Unit.
 */
package gaia.home.activity.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class CancelStatusAction implements Function0 {
    private final OrderDetailRequest request;

    CancelStatusAction(OrderDetailRequest request) {
        this.request = request;
    }

    @Override
    public Object invoke() {
        OrderDetailActivity.showCancelReasonDialog(request.activity);
        return Unit.INSTANCE;
    }
}
