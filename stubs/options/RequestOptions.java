// Stands in for the crash reporter's delivery options: a value copied with some fields replaced.
package options;

public final class RequestOptions {
    public final Object headers;
    public final boolean flag;
    public final Object tag;
    public final transport.Endpoint endpoint;

    public RequestOptions(Object headers, boolean flag, Object tag, transport.Endpoint endpoint) {
        this.headers = headers;
        this.flag = flag;
        this.tag = tag;
        this.endpoint = endpoint;
    }

    /** A copy of base; each field whose mask bit is set (1 headers, 4 flag, 8 tag, 32 endpoint) keeps base's value. */
    public static RequestOptions copyWith(RequestOptions base, Object headers, boolean flag, Object tag,
            transport.Endpoint endpoint, int mask) {
        return new RequestOptions(
                (mask & 1) != 0 ? base.headers : headers,
                (mask & 4) != 0 ? base.flag : flag,
                (mask & 8) != 0 ? base.tag : tag,
                (mask & 32) != 0 ? base.endpoint : endpoint);
    }
}
