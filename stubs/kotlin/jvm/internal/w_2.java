// Stands in for the Kotlin standard library's float reference holder (Ref.FloatRef) under a shrunk name.
package kotlin.jvm.internal;

public final class w_2 {
    public float a;
}
