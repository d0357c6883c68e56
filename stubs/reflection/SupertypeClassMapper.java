// Stands in for the reflection library's step from a supertype to its class descriptor (null for a non-class).
package reflection;

import descriptors.ClassDescriptor;
import descriptors.ClassifierDescriptor;
import descriptors.TypeConstructor;

public final class SupertypeClassMapper implements kotlin.jvm.functions.Function1 {
    public static final SupertypeClassMapper INSTANCE = new SupertypeClassMapper();

    @Override
    public Object invoke(Object supertype) {
        ClassifierDescriptor classifier = ((TypeConstructor) supertype).getDeclarationDescriptor();
        return classifier instanceof ClassDescriptor ? classifier : null;
    }
}
