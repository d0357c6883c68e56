/*
 * Implements PdfInput by forwarding each call to one mo.b_2 stream, supplied as an mo.c_2.
 */
package pdf.xref;

import java.io.IOException;

public final class PdfInputAdapter implements PdfInput {

    public final mo.b_2 input;

    public PdfInputAdapter(mo.c_2 loader) {
        this.input = loader;
    }

    @Override
    public void skipBuffer(byte[] buffer) throws IOException {
        // Only the array's length is used; its contents are neither read nor written.
        this.input.B0(buffer.length);

    }

    @Override
    public int read(byte[] chars) throws IOException {
        return this.input.read(chars);
    }

    @Override
    public byte[] readBytes(int count) throws IOException {
        return this.input.h(count);
    }

    @Override
    public boolean atEnd() throws IOException {
        return this.input.i();
    }

    @Override
    public int peek() throws IOException {
        return this.input.peek();
    }

    @Override
    public int read() throws IOException {
        return this.input.read();
    }

    @Override
    public void close() throws IOException {
        this.input.close();
    }

    @Override
    public long getPosition() throws IOException {
        return this.input.getPosition();
    }

    @Override
    public void skipCount(byte[] buffer, int count) throws IOException {
        // The count is forwarded to B0, and the buffer is not used.
        this.input.B0(count);
    }

    @Override
    public void skipOne(int count) throws IOException {
        // Always passes 1 to B0, whatever count is given.
        this.input.B0(1);
    }
}
