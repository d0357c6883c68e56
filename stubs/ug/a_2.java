// Stands in for a monitoring SDK wrapper under a shrunk name: it keeps the value it wraps.
package ug;

public final class a_2 {
    public final Object value;

    public a_2(Object value) {
        this.value = value;
    }
}
