/*
 * A no-argument action that starts avatar selection. It first passes the activity to h.c, then
 * opens the image picker limited to one image with cropping, and gives the picked list to an
 * AvatarUploadAction built from this action. The row adapter, activity and account info are kept
 * here because the later upload and save steps reach them through their parent chains.
 */
package gaia.home.personal;

import android.app.Activity;
import android.content.Context;
import android.support.constraint.a.a.h;

import gaia.gallery.ImagePicker;
import gaia.home.adapter.StatusImageAdapter;
import gaia.home.bean.AccountInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AvatarPickAction extends Lambda<Unit> implements Function0<Unit> {
    final StatusImageAdapter item;
    final PersonalInfoActivity activity;
    final AccountInfo info;

    AvatarPickAction(StatusImageAdapter statusImageAdapter, PersonalInfoActivity personalInfoActivity, AccountInfo accountInfo) {
        super(0);
        this.item = statusImageAdapter;
        this.activity = personalInfoActivity;
        this.info = accountInfo;
    }

    @Override
    public final Unit invoke() {
        h.c((Activity) this.activity);
        ImagePicker.getPicker2().setSingle(true).setCrop(true).with((Context) this.activity).start((Function1) new AvatarUploadAction(this));
        return Unit.INSTANCE;
    }
}
