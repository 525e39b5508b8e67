/*
 * One-argument lambda run when GalleryActivity's permission request is refused: it shows a failure
 * toast and finishes the activity whatever permissions the list names.
 */
package gaia.gallery.activity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import c.b.b.Intrinsics;
import kotlin.jvm.internal.Lambda;

import gaia.store.ToastUtils;

final class PermissionDeniedAction extends Lambda implements Function1 {

    @Override
    public final Object invoke(Object value) {
        List denied = (List) value;

        Intrinsics.b(denied, "it");
        ToastUtils.show((CharSequence) "获取权限失败!");
        this.activity.finish();
        return Unit.INSTANCE;
    }

    PermissionDeniedAction(GalleryActivity activity) {
        super(1);
        this.activity = activity;
    }

    private GalleryActivity activity;
}
