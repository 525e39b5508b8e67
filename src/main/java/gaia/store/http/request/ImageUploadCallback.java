package gaia.store.http.request;

/**
 * 图片上传回调
 */
public interface ImageUploadCallback<Y> extends RequestCallback<Y> {
}
