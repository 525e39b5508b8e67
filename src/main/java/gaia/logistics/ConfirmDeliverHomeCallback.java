/*
 * Stateless callback with one shared instance that calls ConfirmDeliverActivity.openHome, ignoring
 * its arguments.
 */
package gaia.logistics;

import gaia.util.Callback;

final class ConfirmDeliverHomeCallback implements Callback
{
    final static Callback instance = new ConfirmDeliverHomeCallback();

    private ConfirmDeliverHomeCallback() {}

    @Override
    public final void accept(Object[] args) {
        ConfirmDeliverActivity.openHome();
    }
}
