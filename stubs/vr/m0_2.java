// Stands in for the reflection library's getter of a property of two receivers (n0_2) under a shrunk name: it keeps the property.
package vr;

public final class m0_2 {
    public final n0_2 property;

    public m0_2(n0_2 property) {
        this.property = property;
    }
}
