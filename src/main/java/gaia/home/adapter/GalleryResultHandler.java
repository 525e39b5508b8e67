/*
 * Takes the list of images chosen in the picker and sends it to the API client as the body of a
 * new FileUploadRequest. The request keeps this handler so it can reach the holder when the upload
 * returns.
 */
package gaia.home.adapter;

import gaia.store.http.ApiClient;
import gaia.store.http.request.RequestCallback;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GalleryResultHandler
        extends Lambda
        implements Function1
{

    @Override
    public final Object invoke(Object result) {
        List arr = (List) result;
        Intrinsics.checkParameterIsNotNull(arr, "arr");
        ApiClient.sendRequest((RequestCallback) new FileUploadRequest(this,arr));
        return Unit.INSTANCE;
    }

    GalleryResultHandler(GalleryPickAction owner)
    {
        super(1);
        this.owner = owner;
    }


    final GalleryPickAction owner;

}
