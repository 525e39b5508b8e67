// Part of the stand-in for the shop's servers: sends the app's requests to the address the setting names.
package backend;

import java.io.IOException;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * When the system property {@code gaia.backend} holds an address (http://127.0.0.1:PORT), each request goes
 * there in place of its URL's scheme, host and port, keeping path and query. Unset, the app's own URLs stand.
 */
public final class BackendRedirect implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        String address = System.getProperty(StandInBackend.PROPERTY);
        if (address == null || address.isEmpty()) {
            return chain.proceed(chain.request());
        }
        HttpUrl target = HttpUrl.get(address);
        HttpUrl url = chain.request().url().newBuilder()
                .scheme(target.scheme()).host(target.host()).port(target.port()).build();
        return chain.proceed(chain.request().newBuilder().url(url).build());
    }
}
