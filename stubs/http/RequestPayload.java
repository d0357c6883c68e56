// Stands in for the HTTP client's request body: its type, its length and the writing of its bytes.
package http;

import java.io.IOException;
import sinks.DataSink;

public abstract class RequestPayload {
    public abstract MediaKind contentType();

    /** The length in bytes, or -1 when unknown. */
    public abstract long contentLength();

    public abstract void writeTo(DataSink sink) throws IOException;
}
