// Stands in for the reflection library's getter of a property of no receiver (j0_2) under a shrunk name: it keeps the property.
package vr;

public final class i0_2 {
    public final j0_2 property;

    public i0_2(j0_2 property) {
        this.property = property;
    }
}
