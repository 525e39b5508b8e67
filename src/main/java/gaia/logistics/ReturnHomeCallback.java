/*
 * Stateless callback with one shared instance that runs ExceptionSuccessHolder.navigateHome,
 * ignoring its arguments.
 */
package gaia.logistics;

import gaia.util.Callback;

final class ReturnHomeCallback implements Callback
{
    final static Callback instance = new ReturnHomeCallback();

    private ReturnHomeCallback() {}

    @Override
    public final void accept(Object[] args) {
        ExceptionSuccessHolder.navigateHome();
    }
}
