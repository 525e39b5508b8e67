// Stand-in for ProGuard's name of okhttp3.ResponseBody: hands on to the real class.
package okhttp3;

public final class ak {
    private final ResponseBody body;

    ak(ResponseBody body) {
        this.body = body;
    }

    /** contentLength */
    public long b() {
        return body.contentLength();
    }

    /** source */
    public d.z c() {
        return new d.z(body.source());
    }
}
