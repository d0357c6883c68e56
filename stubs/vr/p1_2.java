// Stands in for the reflection library's wildcard type argument under a shrunk name: q its Java wildcard.
package vr;

public final class p1_2 {
    public final java.lang.reflect.WildcardType q;

    public p1_2(java.lang.reflect.WildcardType wildcard) {
        this.q = wildcard;
    }
}
