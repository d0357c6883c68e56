// Stands in for the Kotlin reflection library's type-parameter resolver.
package resolution;

import descriptors.TypeParameterInfo;
import javamodel.JavaTypeParameter;

public interface TypeParameterResolver {
    TypeParameterInfo resolveTypeParameter(JavaTypeParameter javaTypeParameter);
}
