/*
 * Runnable that shows a non-cancelable dialog asking the user to turn on notifications. Its
 * confirm button opens the notification settings for the home activity through
 * OpenNotificationSettingsListener.
 */
package gaia.home.activity.home;

import android.content.Context;

import gaia.store.dialog.ConfirmDialog;

final class NotificationPromptRunnable implements Runnable {
    /**
     * Package-visible so that the confirm listener can reach the activity.
     */
    final HomeActivity activity;

    NotificationPromptRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        new ConfirmDialog((Context) this.activity)
                .cancelable(false)
                .setCancelText("取消")
                .setConfirmText("去设置")
                .setContent("为了及时收到最新消息，请开启通知设置！")
                .setConfirmListener(new OpenNotificationSettingsListener(this))
                .show();
    }
}
