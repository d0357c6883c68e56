// Stands in for the reflection library's getter of a property of one receiver (l0_2) under a shrunk name: it keeps the property.
package vr;

public final class k0_2 {
    public final l0_2 property;

    public k0_2(l0_2 property) {
        this.property = property;
    }
}
