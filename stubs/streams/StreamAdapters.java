// Stands in for the I/O library's stream adapters.
package streams;

import java.io.InputStream;
import sinks.DataSource;

public final class StreamAdapters {
    private StreamAdapters() {
    }

    /** A source that reads the stream and closes it when closed. */
    public static DataSource toSource(InputStream in) {
        return new DataSource() {
            @Override
            public int read(byte[] buffer) throws java.io.IOException {
                return in.read(buffer);
            }

            @Override
            public void close() throws java.io.IOException {
                in.close();
            }
        };
    }
}
