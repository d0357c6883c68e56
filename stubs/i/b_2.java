// Stands in for a shrunk merged holder: kind and the source it was made from.
package i;

public final class b_2 {
    public final int kind;
    public final Object source;

    public b_2(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }
}
