// Stands in for a monitoring SDK provider under a shrunk name: c gives the value it holds.
package ci;

public final class c_2 {
    private final Object value;

    public c_2(Object value) {
        this.value = value;
    }

    public Object c() {
        return value;
    }
}
