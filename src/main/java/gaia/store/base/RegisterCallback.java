/*
 * Receives the push registration result and logs either the device token or the error code and
 * description; the application argument is not kept.
 */
package gaia.store.base;

import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.common.UmLog;

/**
 * 描述 消息推送的回调
 */

final class RegisterCallback implements IUmengRegisterCallback {

    RegisterCallback(GaiAApplication application) {}

    @Override
    public final void onSuccess(String deviceToken) {
        //注册成功会返回device token
        UmLog.e("tag", "device token: " + deviceToken);
    }

    @Override
    public final void onFailure(String errCode, String errDesc) {
        UmLog.i("tag", "register failed: " + errCode + " " + errDesc);
    }
}
