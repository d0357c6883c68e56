// Stands in for the reflection library's property of no receiver under a shrunk name: its Java field.
package vr;

public final class j0_2 {
    public final java.lang.reflect.Field field;

    public j0_2(java.lang.reflect.Field field) {
        this.field = field;
    }
}
