/*
 * Each accept call, whatever its arguments, makes the held MessageBoardActivity run sendMessage
 * once.
 */
package gaia.home.activity.home;

import gaia.util.Callback;

final class ReloadCallback implements Callback {
    private final MessageBoardActivity activity;

    ReloadCallback(MessageBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object[] args) {
        activity.sendMessage();
    }
}
