// Stands in for the reflection library's argument Java-type lambda under a shrunk name: the index-th argument of the
// owner's Java type, when that is parameterized.
package app.reflect

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class f_2(val owner: vr.o1_2, val index: Int, val ownerJavaType: Lazy<*>) : () -> Type {
    override fun invoke(): Type = when (val type = ownerJavaType.value) {
        is ParameterizedType -> type.actualTypeArguments[index]
        is Class<*> -> type.componentType ?: Any::class.java
        else -> throw IllegalStateException("No type argument $index in $type")
    }
}
