// Stands in for the PDF library's random-access byte input (RandomAccessRead) under its shrunk name.
package mo;

import java.io.Closeable;
import java.io.IOException;

public interface b_2 extends Closeable {
    int read() throws IOException;

    int read(byte[] buffer) throws IOException;

    int peek() throws IOException;

    /** Skips count bytes. */
    void B0(int count) throws IOException;

    /** Reads exactly count bytes. */
    byte[] h(int count) throws IOException;

    /** Whether the input is used up. */
    boolean i() throws IOException;

    long getPosition() throws IOException;
}
