// Stands in for the Kotlin runtime's reflection factory (renamed): the declaration container of a Java class.
package kotlin.jvm.internal;

public final class a0_2 {
    private a0_2() {
    }

    public static common.DeclarationContainer a(Class<?> jClass) {
        return new common.DeclarationContainer() {
            @Override
            public Class<?> getJClass() {
                return jClass;
            }
        };
    }
}
