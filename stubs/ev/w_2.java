// Stands in for the HTTP client library's client (renamed), built from a builder's settings.
package ev;

public final class w_2 {
    public final long connectTimeoutMillis;
    public final long readTimeoutMillis;

    public w_2(v_2 builder) {
        this.connectTimeoutMillis = builder.connectTimeoutMillis;
        this.readTimeoutMillis = builder.readTimeoutMillis;
    }
}
