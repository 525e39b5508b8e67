// Stand-in for ProGuard's name of okhttp3.Request (+ a_2 = Request.Builder): hands on to the real classes.
package okhttp3;

public final class ag {
    final Request request;

    ag(Request request) {
        this.request = request;
    }

    public static final class a_2 {
        private final Request.Builder builder = new Request.Builder();

        public a_2 a(Object tag) {
            builder.tag(tag);
            return this;
        }

        public a_2 a(String url) {
            builder.url(url);
            return this;
        }

        public a_2 a() {
            builder.get();
            return this;
        }

        public ag b() {
            return new ag(builder.build());
        }
    }
}
