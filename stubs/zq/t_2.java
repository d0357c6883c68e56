// Stands in for Kotlin's boxed ULong under its shrunk name: an unsigned 64-bit value.
package zq;

public final class t_2 {
    public final long q;

    public t_2(long q) {
        this.q = q;
    }

    public boolean equals(Object obj) {
        return obj instanceof t_2 && this.q == ((t_2) obj).q;
    }

    public int hashCode() {
        return Long.hashCode(this.q);
    }

    public String toString() {
        return Long.toUnsignedString(this.q);
    }
}
