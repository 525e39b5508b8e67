/*
 * No-argument callback that calls RecommendActivity.reload for the activity passed in at
 * construction and then returns Unit.
 */
package gaia.home.activity.home;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class RecommendLoadAction extends Lambda implements Function0 {

    private RecommendActivity activity;

    RecommendLoadAction(RecommendActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        RecommendActivity.reload(this.activity);
        return Unit.INSTANCE;
    }
}
