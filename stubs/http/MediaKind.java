// Stands in for the HTTP client's media type; a body without one reports null.
package http;

public final class MediaKind {
    public final String value;

    public MediaKind(String value) {
        this.value = value;
    }
}
