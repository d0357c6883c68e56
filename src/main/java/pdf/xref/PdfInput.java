/*
 * Byte input contract: single and bulk reads, peek, an end check, counted reads, position, and
 * three skip variants. PdfInputAdapter implements it by delegation.
 */
package pdf.xref;

import java.io.Closeable;
import java.io.IOException;

public interface PdfInput extends Closeable {
    int read(byte[] chars) throws IOException;

    int read() throws IOException;

    int peek() throws IOException;

    void skipBuffer(byte[] buffer) throws IOException;

    boolean atEnd() throws IOException;

    byte[] readBytes(int count) throws IOException;

    long getPosition() throws IOException;

    void skipCount(byte[] buffer, int count) throws IOException;

    void skipOne(int count) throws IOException;
}
