// Stands in for the coroutine library's Dispatchers holder under its shrunk name.
package ju;

public final class k0_2 {
    /** The IO dispatcher. */
    public static final pu.c_2 c = new pu.c_2();

    private k0_2() {
    }
}
