// Stands in for the HTTP client library's client builder (renamed): the settings a client is built from.
package ev;

public final class v_2 {
    public long connectTimeoutMillis = 10_000L;
    public long readTimeoutMillis = 10_000L;
}
