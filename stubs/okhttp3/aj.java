// Stand-in for ProGuard's name of okhttp3.Response: hands on to the real class.
package okhttp3;

public final class aj {
    private final Response response;

    aj(Response response) {
        this.response = response;
    }

    /** isSuccessful */
    public boolean c() {
        return response.isSuccessful();
    }

    /** body, null when the response has none */
    public ak g() {
        ResponseBody body = response.body();
        return body == null ? null : new ak(body);
    }
}
