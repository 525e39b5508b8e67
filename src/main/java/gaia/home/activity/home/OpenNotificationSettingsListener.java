/*
 * Confirm callback that ignores its arguments and passes the home activity held by its runnable to
 * HomeActivity.openNotificationSettings.
 */
package gaia.home.activity.home;

import gaia.util.Callback;

final class OpenNotificationSettingsListener<T> implements Callback<Object> {
    private NotificationPromptRunnable runnable;

    OpenNotificationSettingsListener(NotificationPromptRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void accept(Object ...args) {
        HomeActivity.openNotificationSettings(this.runnable.activity);
    }
}
