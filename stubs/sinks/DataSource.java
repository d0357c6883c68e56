// Stands in for the I/O library's byte source.
package sinks;

import java.io.Closeable;
import java.io.IOException;

public interface DataSource extends Closeable {
    /** Reads into the buffer; the count read, or -1 at the end. */
    int read(byte[] buffer) throws IOException;
}
