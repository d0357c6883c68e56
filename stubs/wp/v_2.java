// Stands in for the HTTP client's status code under its shrunk name: q is the numeric code.
package wp;

public final class v_2 {
    public final int q;

    public v_2(int q) {
        this.q = q;
    }

    public boolean equals(Object other) {
        return other instanceof v_2 && ((v_2) other).q == q;
    }

    public int hashCode() {
        return q;
    }

    public String toString() {
        return String.valueOf(q);
    }
}
