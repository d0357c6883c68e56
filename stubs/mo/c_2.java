// Stands in for the PDF library's in-memory random-access input (RandomAccessReadBuffer) under its shrunk name: it is the served one.
package mo;

import java.io.EOFException;
import java.io.IOException;

import org.apache.pdfbox.io.RandomAccessReadBuffer;

/**
 * Maps the shrunk input methods onto the PDFBox buffer: h loops until count bytes arrive, and peek
 * reads one byte, then seeks back.
 */
public class c_2 extends RandomAccessReadBuffer implements b_2 {
    public c_2(byte[] data) {
        super(data);
    }

    @Override
    public void B0(int count) throws IOException {
        skip(count);
    }

    @Override
    public byte[] h(int count) throws IOException {
        byte[] bytes = new byte[count];
        int done = 0;
        while (done < count) {
            int n = read(bytes, done, count - done);
            if (n < 0) {
                throw new EOFException("Premature end of buffer reached");
            }
            done += n;
        }
        return bytes;
    }

    @Override
    public int peek() throws IOException {
        long position = getPosition();
        int b = read();
        seek(position);
        return b;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public boolean i() throws IOException {
        return isEOF();
    }
}
