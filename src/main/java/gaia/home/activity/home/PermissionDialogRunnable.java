/*
 * Shows the location permission confirm dialog on the map activity reached through the listener,
 * and is posted through runOnUiThread. Its texts match the dialog in LocationPermissionLambda,
 * with NoOpCallback.INSTANCE as the confirm listener.
 */
package gaia.home.activity.home;

import gaia.store.dialog.ConfirmDialog;

final class PermissionDialogRunnable implements Runnable {

    private MapLocationListener locationListener;

    PermissionDialogRunnable(MapLocationListener locationListener) {
        this.locationListener = locationListener;
    }

    @Override
    public void run() {
        new ConfirmDialog(locationListener.activity).setCancelText("取消").setConfirmText("设置地图权限")
                .setContent("请开启地图定位权限,以方便实时定位").setTitle("")
                .setConfirmListener(NoOpCallback.INSTANCE).show();
    }
}
