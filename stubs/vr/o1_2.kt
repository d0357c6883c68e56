// Stands in for the reflection library's type wrapper: a Java type, computed lazily when given a way to.
package vr

import java.lang.reflect.Type

class o1_2(val type: Type, val computeJavaType: (() -> Type)?) {
    /** The Java type this wraps. */
    fun h(): Type = computeJavaType?.invoke() ?: type
}
