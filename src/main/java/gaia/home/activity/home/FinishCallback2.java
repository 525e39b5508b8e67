/*
 * Closes the MessageBoardActivity it was built with whenever accept runs, and ignores any
 * arguments passed.
 */
package gaia.home.activity.home;

import gaia.util.Callback;

final class FinishCallback2 implements Callback {
    private final MessageBoardActivity activity;

    FinishCallback2(MessageBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object[] args) {
        activity.finish();
    }
}
