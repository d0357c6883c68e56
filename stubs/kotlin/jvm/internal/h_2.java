// Stands in for the Kotlin runtime's function reference base (renamed): a function of the given arity that names itself.
package kotlin.jvm.internal;

public abstract class h_2 extends Lambda<Object> implements common.ReferenceInfo {
    public h_2(int arity) {
        super(arity);
    }
}
