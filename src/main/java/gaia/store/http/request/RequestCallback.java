/*
 * Describes one ApiClient request (its URL, body, tag and response type) and receives the result
 * on the main thread.
 */
package gaia.store.http.request;

public interface RequestCallback<Y> {
    String getUrl();

    /**
     * return null --不显示加载动画
     */
    String getLoadingMessage();

    //提交数据的Entity
    Object getBody() throws Exception;

    Object getTag();

    void onSuccess(Y data);

    void onError(String msg);

    Class<Y> getResponseType();
}
