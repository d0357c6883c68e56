// Stands in for the reflection library's empty projection list.
package ar

import kotlin.reflect.KTypeProjection

object TypeVariance {
    @JvmField
    val EMPTY: List<KTypeProjection> = emptyList()
}
