/*
 * Function0 that runs TextHeaderAdapter's click action when one is set. The action is read at call
 * time, so one assigned after construction is still used.
 */
package gaia.home.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class InvokeNoticeAction extends Lambda implements Function0 {

    private TextHeaderAdapter adapter;

    InvokeNoticeAction(TextHeaderAdapter adapter) {
        super(0);
        this.adapter = adapter;
    }

    @Override
    public Object invoke() {
        Function0<Unit> action = adapter.getClickAction();
        if (action != null) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
