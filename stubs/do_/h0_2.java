// Stands in for the image loader's image source base under a shrunk name: g gives metadata, g0 the source.
package do_;

import java.io.Closeable;

public abstract class h0_2 implements Closeable {
    @Override
    public abstract void close();

    /** The source's metadata, or null. */
    public abstract xy.i_2 g();

    /** The source to read. */
    public abstract rv.k_2 g0();

    /** The source to read, under the name the decoders call. */
    public final rv.k_2 source() {
        return g0();
    }

    /** The source's metadata, under the name the decoders call. */
    public final xy.i_2 metadata() {
        return g();
    }
}
