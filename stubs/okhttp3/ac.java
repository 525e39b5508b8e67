// Stand-in for ProGuard's name of okhttp3.OkHttpClient (+ a_2 = OkHttpClient.Builder): hands on to the real classes.
package okhttp3;

import java.io.IOException;

public final class ac {
    private final OkHttpClient client;

    ac(OkHttpClient client) {
        this.client = client;
    }

    /** newCall: the returned call's b() is execute(). */
    public PendingCall a(ag request) {
        return new PendingCall(client.newCall(request.request));
    }

    public static final class PendingCall {
        private final Call call;

        PendingCall(Call call) {
            this.call = call;
        }

        public aj b() throws IOException {
            return new aj(call.execute());
        }
    }

    public static final class a_2 {
        private final OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(new backend.BackendRedirect());

        public ac a() {
            return new ac(builder.build());
        }
    }
}
