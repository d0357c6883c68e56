// Stands in for the HTTP client's input-stream adapter over a byte channel, under its renamed name.
package io.ktor.utils.io.jvm.javaio;

import io.ktor.utils.io.r_2;
import java.io.InputStream;

public class h_2 extends InputStream {
    private final r_2 channel;

    public h_2(r_2 channel, Object parent) {
        this.channel = channel;
    }

    @Override
    public int read() {
        byte[] one = new byte[1];
        return channel.readAvailable(one, 0, 1) == -1 ? -1 : one[0] & 0xff;
    }

    @Override
    public int read(byte[] b, int off, int len) {
        return len == 0 ? 0 : channel.readAvailable(b, off, len);
    }
}
