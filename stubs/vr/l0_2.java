// Stands in for the reflection library's property of one receiver under a shrunk name: its Java field.
package vr;

public final class l0_2 {
    public final java.lang.reflect.Field field;

    public l0_2(java.lang.reflect.Field field) {
        this.field = field;
    }
}
