// Stands in for the reflection library's type wrapper: a Java type, computed lazily when given a way to.
package vr

import java.lang.reflect.Type

class o1_2(val type: Type, val computeJavaType: (() -> Type)?) {
    /** The Java type this wraps. */
    fun h(): Type = computeJavaType?.invoke() ?: type

    /** The type's arguments (its Kotlin type's): those of a parameterized Java type, each invariant, a wildcard as a star. */
    val q: Arguments get() = Arguments(type)

    class Arguments(private val type: Type) {
        fun v0(): List<rt.c1_2> = ((type as? java.lang.reflect.ParameterizedType)?.actualTypeArguments ?: emptyArray()).map { argument ->
            object : rt.c1_2 {
                override fun d() = argument is java.lang.reflect.WildcardType

                override fun b() = argument

                override fun c(): Enum<*> = app.support2.b0_2.INVARIANT
            }
        }
    }
}
