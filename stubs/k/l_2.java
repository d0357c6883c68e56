// Stands in for a shrunk merged holder: as the SVG renderer's render target (kind 22), A is the element to draw.
package k;

public final class l_2 {
    public final int kind;
    public final int flags;
    public Object A;

    public l_2(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }
}
