/*
 * Stateless callback with one shared instance that calls ExceptionSuccessActivity.goHome, ignoring
 * its arguments.
 */
package gaia.logistics;

import gaia.util.Callback;

final class ExceptionSuccessHomeCallback implements Callback
{
    final static Callback instance = new ExceptionSuccessHomeCallback();

    private ExceptionSuccessHomeCallback() {}

    @Override
    public final void accept(Object[] args) {
        ExceptionSuccessActivity.goHome();
    }
}
