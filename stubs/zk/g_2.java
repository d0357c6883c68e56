// Stands in for the API client library's URL (renamed): the parsed address.
package zk;

public final class g_2 {
    public final java.net.URI uri;

    public g_2(String encodedUrl) {
        this.uri = java.net.URI.create(encodedUrl);
    }

    public String toString() {
        return uri.toString();
    }
}
