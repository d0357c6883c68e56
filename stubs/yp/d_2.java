// Stands in for a shrunk value source: e gives the value it holds.
package yp;

public final class d_2 {
    private final Object value;

    public d_2(Object value) {
        this.value = value;
    }

    public Object e() {
        return value;
    }
}
