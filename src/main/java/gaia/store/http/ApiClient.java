/*
 * Sends HTTP requests described by a RequestCallback and hands the parsed result or an error
 * message back on the main thread. sendRequest may show a loading dialog and runs executeRequest
 * on a background executor. It then posts onSuccess or onError, unless the tag's host has gone.
 * executeRequest builds a GET, a multipart upload or a signed JSON envelope, and parseResponse
 * unwraps the server's status envelope. The callback tag links each request to its host, and both
 * cancelByTag and isHostGone rely on it.
 */
package gaia.store.http;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.constraint.a.a.h;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import gaia.home.activity.home.LoadingActivity;
import gaia.home.activity.login.LoginActivity;
import gaia.store.base.BaseActivity;
import gaia.store.base.BaseFragment;
import gaia.store.dialog.BaseDialog;
import gaia.store.http.bean.BaseRequest;
import gaia.store.http.bean.BaseResult;
import gaia.store.http.bean.Token;
import gaia.store.http.request.ImageUploadCallback;
import gaia.store.http.request.RequestCallback;
import gaia.util.UiUtils;

import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.Util;

public final class ApiClient {

    /**
     * One client is shared by every request, with 10-second read, write and connect timeouts;
     * cancelByTag searches its dispatcher.
     */
    private static final OkHttpClient httpClient = new OkHttpClient.Builder()
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(new backend.BackendRedirect())
            .build();

    /**
     * 显示等待加载进度
     */
    public static NetworkLoadingDialog showLoadingDialog(Context context, String message) {
        // Returns null, so no dialog appears, when the message is null or either check fails;
        // dismissLoadingDialog accepts that null.
        if (message == null || !h.c(context) || isHostGone(context)) {
            return null;
        }
        NetworkLoadingDialog loadingDialog = new NetworkLoadingDialog(context, message);
        loadingDialog.show();
        return loadingDialog;
    }

    /**
     * 关闭等待加载进度
     */
    private static void dismissLoadingDialog(NetworkLoadingDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 取消某个TAG的全部请求
     */
    public static void cancelByTag(Object tag) {
        // Running and queued calls are copied into one list before cancelling; the tag compared
        // here is the callback tag that executeRequest sets on each request.
        ArrayList<Call> mWaitingCalls = new ArrayList<>(httpClient.dispatcher().runningCalls());
        mWaitingCalls.addAll(httpClient.dispatcher().queuedCalls());
        for (Call call : mWaitingCalls) {
            if (call.request().tag().equals(tag)) {
                call.cancel();
            }
        }
    }

    /**
     * 执行请求回调，成功,失败
     */
    public static <Y> void sendRequest(final RequestCallback<Y> callback) {
        callback.getUrl();
        final Object tag = callback.getTag();

        if (isHostGone(tag)) {
            return;
        }
        // The loading dialog takes its context from the tag's host; a tag of any other type leaves
        // the context null.
        Context context = null;
        if (tag instanceof BaseActivity) {
            context = (BaseActivity) tag;
        } else if (tag instanceof BaseFragment) {
            context = ((BaseFragment) tag).getActivity();
        } else if (tag instanceof BaseDialog) {
            context = ((BaseDialog) tag).getContext();
        }
        NetworkLoadingDialog dialog = showLoadingDialog(context, callback.getLoadingMessage());
        // Network work runs off the main thread; only the results are posted back to the main
        // handler.
        UiUtils.getBgThread2().execute(() -> {
            final Y parsed1;
            try {
                parsed1 = executeRequest(callback);
                UiUtils.getMainHandler2().post(() -> {
                    // Checked again because the host may have been destroyed while the request was
                    // running.
                    if (isHostGone(tag)) {
                        return;
                    }
                    callback.onSuccess(parsed1);
                });
            } catch (final Exception e) {
                UiUtils.getMainHandler2().post(() -> {
                    if (isHostGone(tag) || e instanceof RequestCanceledException) {
                        return;
                    }
                    // parseResponse produces these two messages for statuses 10401 and 11888. They
                    // open the login or loading screen on top of the current activity, and onError
                    // still receives the message.
                    if ("登录已过期,请重新登录".equals(e.getMessage())) {
                        LoginActivity.start(BaseActivity.getTopActivity());
                    } else if ("店铺信息过期,请重新获取".equals(e.getMessage())) {
                        LoadingActivity.start(BaseActivity.getTopActivity(), ApiClient.class.getSimpleName());
                    }
                    callback.onError(e.getMessage());
                });
            } finally {
                // Runs on both success and failure, so a dialog that is still showing gets closed.
                dismissLoadingDialog(dialog);
            }
        });

    }

    /**
     * request and execute are both plain aliases of sendRequest.
     */
    public static <Y> void request(RequestCallback<Y> callback) {
        sendRequest(callback);
    }

    public static <Y> void execute(RequestCallback<Y> callback) {
        sendRequest(callback);
    }

    /**
     * 执行请求任务
     */
    private static <Y> Y executeRequest(RequestCallback<Y> callback) throws Exception {
        Token token = Token.findFirst(Token.class);
        // With no stored token, or a token row with no value, an empty Authorization header is
        // sent.
        String userToken = h.b(token) || h.b((Object) token.token) ? "" : token.token;

        Request.Builder requestBuilder = new Request.Builder().addHeader("Content-Type", "application/json").addHeader("Authorization", userToken).tag(callback.getTag()).url(callback.getUrl());

        Object params = callback.getBody();
        // A null body means a GET. An ImageUploadCallback body must be a List of file paths. Any
        // other body is wrapped in a signed BaseRequest envelope.
        if (params == null) {
            requestBuilder.get();
        } else if (callback instanceof ImageUploadCallback) {
            MultipartBody.Builder formBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            List<String> pictures = (List<String>) params;
            // Each path becomes one form part whose field name and file name are both the path,
            // sent as the bytes from the two h.a calls.
            for (String path : pictures) {
                Bitmap bitmap = h.a(path, 480, 640);
                byte[] bytes = h.a(bitmap, Bitmap.CompressFormat.JPEG);
                formBuilder.addPart(MultipartBody.Part.createFormData(path, path, RequestBody.create(MediaType.parse("image/jpg"), bytes)));
            }
            requestBuilder.post(formBuilder.build());
        } else {
            BaseRequest baseParam = new BaseRequest();
            baseParam.data = params;
            String dataJson = JSON.toJSONString(params);

            // The sign covers only the payload: it is serialized, reparsed to a JSONObject, passed
            // to h.a, given a fixed suffix and then passed to h.c.
            StringBuilder apiSignStr = new StringBuilder();
            apiSignStr.append(h.a(JSON.parseObject(dataJson)));
            apiSignStr.append("&YOUR_SIGN_SECRET");
            baseParam.sign = h.c(apiSignStr.toString());

            // 编码请求体，缺省字符集时补充utf-8
            MediaType contentType = MediaType.parse("application/json");
            String requestJson = JSON.toJSONString(baseParam);
            Charset charset = Util.UTF_8;
            // For "application/json", charset(null) returns null, so the encoding falls back to
            // UTF-8 and the type becomes "application/json; charset=utf-8".
            if (contentType != null) {
                charset = contentType.charset(null);
                if (charset == null) {
                    charset = Util.UTF_8;
                    contentType = MediaType.parse(contentType + "; charset=utf-8");
                }
            }
            RequestBody dataBody = RequestBody.create(contentType, requestJson.getBytes(charset));
            requestBuilder.post(dataBody);
        }

        Call mCall = null;
        Response response;
        try {
            mCall = httpClient.newCall(requestBuilder.build());
            response = mCall.execute();
        } catch (Exception e) {
            e.getMessage();
            // A cancelled call becomes RequestCanceledException, which sendRequest drops without
            // calling onError. Timeouts and other failures become messages for onError.
            if (mCall != null && mCall.isCanceled()) {
                throw new RequestCanceledException();
            }
            if (e instanceof SocketTimeoutException) {
                throw new IllegalStateException("网络连接超时");
            }
            throw new IllegalStateException("网络异常");
        }
        return parseResponse(response, callback);
    }

    private static <Y> Y parseResponse(Response response, RequestCallback<Y> callback) throws Exception {
        Y parsed;
        // A non-2xx response is closed and reported with a generic server-error message before its
        // body is read.
        if (!response.isSuccessful()) {
            response.close();
            throw new IllegalStateException("服务器异常,请稍后重试");
        }
        String backHeaderToken = response.header("Authorization");
        // A non-empty Authorization header replaces every stored Token row with one new row, so
        // the next request sends this value.
        if (!TextUtils.isEmpty(backHeaderToken)) {
            Token.deleteAll(Token.class);
            Token token = new Token();
            token.token = backHeaderToken;
            token.save();
        }

        String responseData = response.body().string();
        // This one fixed URL skips the status envelope, and its whole body is parsed straight into
        // the response type.
        if (callback.getUrl().contains("https://update.shop.example/store/apk/latest.json")) {
            try {
                parsed = JSON.parseObject(responseData, callback.getResponseType());
            } catch (Exception e) {
                throw new IllegalStateException("result.data,json解析错误");
            }
        } else {
            if (TextUtils.isEmpty(responseData)) {
                throw new IllegalStateException("数据返回异常,response.body().string()数据为空");
            }
            BaseResult result;
            try {
                result = JSONObject.parseObject(responseData, BaseResult.class);
            } catch (Exception e) {
                throw new IllegalStateException("json解析错误");
            }

            if (result == null) {
                throw new IllegalStateException("数据返回异常,数据为空");
            }
            // Statuses are checked in order. 10401 and 11888 give the fixed messages that
            // sendRequest reacts to. 10500 and any other non-10200 status use the server's msg
            // when present. Only 10200 goes on to parse data.
            if (result.status == null) {
                throw new IllegalStateException("服务器异常,Status为空");
            }
            if (result.status == 10401) {
                throw new IllegalStateException("登录已过期,请重新登录");
            }
            if (result.status == 10500) {
                throw new IllegalStateException(TextUtils.isEmpty(result.msg) ? "服务器系统错误" : result.msg);
            }
            if (result.status == 11888) {
                throw new IllegalStateException("店铺信息过期,请重新获取");
            }
            if (result.status != 10200) {
                throw new IllegalStateException(TextUtils.isEmpty(result.msg) ? "服务器错误" : result.msg);
            }

            try {
                // data holds JSON text. Null data yields a null result, a String response type
                // receives the text unparsed, and any other type is parsed from it.
                parsed = result.data == null ? null : callback.getResponseType().equals(String.class) ? (Y) result.data : JSON.parseObject(result.data, callback.getResponseType());
            } catch (Exception e) {
                org.litepal.f.a_2.a("json解析：", e);
                throw new IllegalStateException("result.data,json解析错误");
            }
        }
        return parsed;
    }

    /**
     * Keeps cancelled calls apart from other failures, so no error is reported for them.
     */
    static final class RequestCanceledException extends Exception {

    }

    /**
     * 页面是否回收销毁
     */
    private static boolean isHostGone(Object tag) {
        // A tag of any other type, including null, never counts as gone.
        boolean isHoseGone = false;
        if (tag instanceof BaseActivity) {
            isHoseGone = ((BaseActivity) tag).isDestroyed();
        } else if (tag instanceof BaseFragment) {
            isHoseGone = !((BaseFragment) tag).isAdded();
        } else if (tag instanceof BaseDialog) {
            isHoseGone = !((BaseDialog) tag).isShowing();
        }
        return isHoseGone;
    }
}
