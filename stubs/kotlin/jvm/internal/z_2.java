// Stands in for the Kotlin standard library's object reference holder (Ref.ObjectRef) under a shrunk name.
package kotlin.jvm.internal;

public final class z_2 {
    public Object a;
}
