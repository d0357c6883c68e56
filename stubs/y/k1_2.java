// Stands in for the camera device's frame (the camera library's image proxy, a core.ImageFrame): answers from the format,
// size, rotation and planes it is given, and remembers whether it was closed.
package y;

public class k1_2 implements core.ImageFrame {
    private final int format;
    private final w0_2[] planes;
    /** Image info (rotation). */
    public final u0_2 X;
    /** Width. */
    public final int Y;
    /** Height. */
    public final int Z;
    public boolean closed;

    public k1_2(int format, int width, int height, u0_2 info, w0_2[] planes) {
        this.format = format;
        this.Y = width;
        this.Z = height;
        this.X = info;
        this.planes = planes;
    }

    public int getFormat() {
        return format;
    }

    public w0_2[] s() {
        return planes;
    }

    public void close() {
        closed = true;
    }
}
