// Stands in for the HTTP client's retry context under its shrunk name: the request and how often it was retried.
package mp;

public final class o0_2 {
    public final Object a;
    public final int b;

    public o0_2(Object request, int retryCount) {
        this.a = request;
        this.b = retryCount;
    }
}
