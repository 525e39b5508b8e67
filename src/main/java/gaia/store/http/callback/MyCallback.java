package gaia.store.http.callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;

/**
 * A RequestCallback made of a request bean: the bean is the body and names the address (it
 * implements {@link Api}); the response type is the type argument the subclass gives, e.g.
 * {@code new MyCallback<ProductDetail>() {...}}. Errors are shown as a toast; no loading dialog.
 */
public abstract class MyCallback<T> implements RequestCallback<T> {

    /**
     * Implemented by the request beans handed out by {@link #getRequest()}.
     */
    public interface Api {
        String getUrl();
    }

    private Object request;

    /**
     * The request bean; read once per request.
     */
    public abstract Object getRequest();

    public abstract void onMySuccess(T result);

    private Object request() {
        if (request == null) {
            request = getRequest();
        }
        return request;
    }

    @Override
    public String getUrl() {
        Object req = request();
        if (req instanceof Api) {
            return ((Api) req).getUrl();
        }
        throw new IllegalStateException("请求没有地址: " + (req == null ? null : req.getClass().getName()));
    }

    @Override
    public String getLoadingMessage() {
        return null;
    }

    @Override
    public Object getBody() {
        return request();
    }

    @Override
    public Object getTag() {
        return null;
    }

    @Override
    public void onSuccess(T data) {
        request = null;
        onMySuccess(data);
    }

    @Override
    public void onError(String msg) {
        request = null;
        ToastUtils.showError(msg);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Class<T> getResponseType() {
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (arg instanceof ParameterizedType) {
                arg = ((ParameterizedType) arg).getRawType();
            }
            if (arg instanceof Class) {
                return (Class<T>) arg;
            }
        }
        return (Class<T>) Object.class;
    }
}
