/*
 * Ignores its argument and shows a confirm dialog asking for the location permission, with an
 * empty title and PermissionDialogCallback.INSTANCE run on confirm. a() then returns c.i.a.
 */
package gaia.home.activity.home;

import gaia.store.dialog.ConfirmDialog;

final class LocationPermissionLambda extends c.b.b.i<kotlin.Unit> implements c.b.a.b_2<Object, kotlin.Unit> {

    private MapViewActivity activity;

    LocationPermissionLambda(MapViewActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public kotlin.Unit a(Object it) {
        new ConfirmDialog(activity).setCancelText("取消").setConfirmText("设置地图权限")
                .setContent("请开启地图定位权限,以方便实时定位").setTitle("")
                .setConfirmListener(PermissionDialogCallback.INSTANCE).show();
        return c.i.a;
    }
}
