// Stands in for the Kotlin standard library's Pair under its shrunk name.
package zq;

public final class i_2 {
    public final Object a;
    public final Object b;

    public i_2(Object a, Object b) {
        this.a = a;
        this.b = b;
        this.q = a;
        this.A = b;
    }

    /** The first and second values under the names the image decoders read. */
    public final Object q;
    public final Object A;
}
