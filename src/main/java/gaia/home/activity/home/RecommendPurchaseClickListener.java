/*
 * Click listener that ignores the clicked view and hands its RecommendActivity to the static
 * requestSubmit on every click.
 */
package gaia.home.activity.home;

import android.view.View;

final class RecommendPurchaseClickListener implements View.OnClickListener {
    private RecommendActivity activity;

    RecommendPurchaseClickListener(RecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RecommendActivity.requestSubmit(this.activity);
    }
}
