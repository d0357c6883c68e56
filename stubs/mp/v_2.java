// Stands in for a shrunk holder of one flag (c).
package mp;

public final class v_2 {
    public final boolean c;

    public v_2(boolean c) {
        this.c = c;
    }
}
