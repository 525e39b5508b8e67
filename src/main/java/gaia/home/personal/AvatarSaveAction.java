/*
 * Runs once the profile update for a new avatar succeeds. It reaches the account info through the
 * request, the upload action and the pick action, stores the full avatar URL in the data info, and
 * then rebuilds the profile JSON before saving. The rebuild must come after the field change, or
 * the saved profile would still hold the old avatar.
 */
package gaia.home.personal;

import com.alibaba.fastjson.JSON;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AvatarSaveAction extends Lambda<Unit> implements Function0<Unit> {
    private String avatarUrl;
    private AvatarUploadRequest parent;

    AvatarSaveAction(AvatarUploadRequest avatarUploadRequest, String str) {
        super(0);
        this.parent = avatarUploadRequest;
        this.avatarUrl = str;
    }

    @Override
    public final Unit invoke() {
        this.parent.parent.parent.info.dataInfo.avatar = this.avatarUrl;
        this.parent.parent.parent.info.profile = JSON.toJSONString(this.parent.parent.parent.info.dataInfo);
        this.parent.parent.parent.info.save();
        return Unit.INSTANCE;
    }
}
