// Stands in for okio's buffer() entry under a shrunk name: L buffers a source.
package l5;

public final class v_2 {
    private v_2() {
    }

    /** The source, buffered. */
    public static rv.d0_2 L(okio.Source source) {
        return new rv.d0_2(source);
    }
}
