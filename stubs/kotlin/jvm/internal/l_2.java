// Stands in for the Kotlin standard library's lambda base class under a renamed name.
package kotlin.jvm.internal;

public abstract class l_2 extends Lambda<Object> {
    public l_2(int arity) {
        super(arity);
    }
}
