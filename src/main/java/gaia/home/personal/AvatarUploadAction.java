/*
 * Receives the list the image picker returns and starts the upload by executing an
 * AvatarUploadRequest that carries the list. It keeps the pick action so that the request can
 * reach the row and the activity.
 */
package gaia.home.personal;

import gaia.store.http.ApiClient;
import gaia.store.http.request.RequestCallback;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AvatarUploadAction extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {
    final AvatarPickAction parent;

    AvatarUploadAction(AvatarPickAction avatarPickAction) {
        super(1);
        this.parent = avatarPickAction;
    }

    @Override
    public final Unit invoke(List<? extends Object> list) {
        ApiClient.execute((RequestCallback) new AvatarUploadRequest(this, list));
        return Unit.INSTANCE;
    }
}
