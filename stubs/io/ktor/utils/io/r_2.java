// Stands in for the HTTP client's readable byte channel under its renamed name: it gives the bytes it holds, once.
package io.ktor.utils.io;

public class r_2 {
    private final byte[] content;
    private int position;

    public r_2(byte[] content) {
        this.content = content;
    }

    /** Copies up to len bytes into dst; the count copied, or -1 when all were read. */
    public synchronized int readAvailable(byte[] dst, int off, int len) {
        if (position == content.length) {
            return -1;
        }
        int n = Math.min(len, content.length - position);
        System.arraycopy(content, position, dst, off, n);
        position += n;
        return n;
    }
}
