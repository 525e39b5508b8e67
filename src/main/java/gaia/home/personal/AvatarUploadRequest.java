/*
 * Describes the avatar image upload: the picked file list is the body, the activity is the tag,
 * and the reply is read as a JSON object. On success the image URL is built from the reply's
 * prefix and path. Only the path goes into the profile update, while the full URL is shown in the
 * row at once and stored locally by AvatarSaveAction.
 */
package gaia.home.personal;

import com.alibaba.fastjson.JSONObject;

import gaia.store.ToastUtils;
import gaia.store.http.request.ImageUploadCallback;

import java.util.List;

public final class AvatarUploadRequest implements ImageUploadCallback {
    private List files;
    final AvatarUploadAction parent;

    AvatarUploadRequest(AvatarUploadAction avatarUploadAction, List list) {
        this.parent = avatarUploadAction;
        this.files = list;
    }

    @Override
    public final String getUrl() {
        return "https://account.mallapp.example/api/file/upload";
    }

    @Override
    public final void onSuccess(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        // Prefix and path are joined as they are; for example prefix "P/" and path "a.jpg" give
        // "P/a.jpg". String.valueOf turns a missing prefix into the text "null".
        String stringBuilder = new StringBuilder(String.valueOf(jSONObject.getString("prefix"))).append(jSONObject.getString("path")).toString();
        PersonalInfoActivity.requestUpdateInfo(this.parent.parent.activity, null, null, null, jSONObject.getString("path"), null, new AvatarSaveAction(this, stringBuilder));
        // The row shows the new image right away, before the profile update has finished.
        this.parent.parent.item.setImageSource((Object) stringBuilder);
    }

    @Override
    public final void onError(String str) {
        // Upload failures are shown to the user as a toast with the error text.
        ToastUtils.show((CharSequence) str);
    }

    @Override
    public final String getLoadingMessage() {
        return "";
    }

    @Override
    public final Object getBody() {
        return this.files;
    }

    @Override
    public final Object getTag() {
        return this.parent.parent.activity;
    }

    @Override
    public final Class<JSONObject> getResponseType() {
        return JSONObject.class;
    }
}
