// Stands in for the reflection library's class-to-KClass lookup.
package vr

import kotlin.reflect.KClass

object TypeResolver {
    @JvmStatic
    fun resolve(type: Class<*>): KClass<*> = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type)
}
