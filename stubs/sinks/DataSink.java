// Stands in for the I/O library's byte sink, writing to an output stream.
package sinks;

import java.io.IOException;
import java.io.OutputStream;

public class DataSink {
    private final OutputStream out;

    public DataSink(OutputStream out) {
        this.out = out;
    }

    /** Writes everything the source gives until its end; the count written. */
    public long writeAll(DataSource source) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0;
        for (int n; (n = source.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
            total += n;
        }
        return total;
    }
}
