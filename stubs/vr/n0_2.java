// Stands in for the reflection library's property of two receivers under a shrunk name: its Java field.
package vr;

public final class n0_2 {
    public final java.lang.reflect.Field field;

    public n0_2(java.lang.reflect.Field field) {
        this.field = field;
    }
}
