/*
 * Sends a profile update and runs its callback only when the server's reply carries the success
 * code.
 */
package gaia.home.personal;

import com.alibaba.fastjson.JSONObject;

import gaia.home.request.ModifyUserInfoReq;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileUpdateRequest implements RequestCallback {
    /**
     * Invoked only after a success reply, before the success toast, so any local saving it does
     * follows server confirmation.
     */
    private Function0<Unit> callback;
    private String username;
    private Integer age;
    private Integer sex;
    private String avatar;
    private Long orgId;
    private PersonalInfoActivity activity;

    ProfileUpdateRequest(PersonalInfoActivity activity, String str, Integer num,
            Integer sex, String str2, Long orgId, Function0<Unit> function0) {
        this.activity = activity;
        this.username = str;
        this.age = num;
        this.sex = sex;
        this.avatar = str2;
        this.orgId = orgId;
        this.callback = function0;
    }

    @Override
    public final String getUrl() {
        return "https://account.mallapp.example/api/info/profile";
    }

    @Override
    public final void onSuccess(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        // Intrinsics.areEqual handles null, so a reply without code counts as a failure and shows
        // the failure toast.
        if (Intrinsics.areEqual("success", jSONObject.getString("code"))) {
            this.callback.invoke();
            ToastUtils.show((CharSequence) "信息修改成功");
            return;
        }
        ToastUtils.show((CharSequence) "信息修改失败");
    }

    @Override
    public final void onError(String str) {
        ToastUtils.show((CharSequence) str);
    }

    @Override
    public final String getLoadingMessage() {
        return "";
    }

    @Override
    public final Object getBody() {
        // The body is built fresh on each call from the constructor values; fields passed as null
        // are set as null in the request.
        ModifyUserInfoReq modifyUserInfoReq = new ModifyUserInfoReq();
        modifyUserInfoReq.setUsername(this.username);
        modifyUserInfoReq.setAge(this.age);
        modifyUserInfoReq.setSex(this.sex);
        modifyUserInfoReq.setAvatar(this.avatar);
        modifyUserInfoReq.setOrgId(this.orgId);
        return modifyUserInfoReq;
    }

    @Override
    public final Object getTag() {
        // Tagged with the activity, like the other requests of the personal screens.
        return this.activity;
    }

    @Override
    public final Class<JSONObject> getResponseType() {
        return JSONObject.class;
    }
}
