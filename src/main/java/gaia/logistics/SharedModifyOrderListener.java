/*
 * A stateless callback shared through INSTANCE; each call goes to the static
 * ModifyOrderNumActivity.goHome.
 */
package gaia.logistics;

import gaia.util.Callback;

final class SharedModifyOrderListener implements Callback {
    static final Callback INSTANCE = new SharedModifyOrderListener();

    private SharedModifyOrderListener() {
    }

    @Override
    public void accept(Object[] objects) {
        ModifyOrderNumActivity.goHome();
    }
}
