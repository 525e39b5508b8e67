/*
 * Shared stateless callback that ignores its arguments and calls
 * ViewLogisticsActivity.navigateHome; INSTANCE is the only instance.
 */
package gaia.logistics;

import gaia.util.Callback;

final class NavigateHomeListener implements Callback {

    static final Callback INSTANCE = new NavigateHomeListener();

    private NavigateHomeListener() {
    }

    @Override
    public void accept(Object[] objects) {
        ViewLogisticsActivity.navigateHome();
    }
}
