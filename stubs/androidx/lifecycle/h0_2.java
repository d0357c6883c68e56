// Stands in for the lifecycle library's observer under a shrunk name.
package androidx.lifecycle;

public interface h0_2 {
    void o(Object value);
}
