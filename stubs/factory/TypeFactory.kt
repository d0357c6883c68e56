// Stands in for the Kotlin reflection library's type factory: a flexible type of two bounds.
package factory

import flexible.FlexibleBounds
import typesystem.BoundType
import typesystem.TypeValue

object TypeFactory {
    @JvmStatic
    fun flexibleType(lowerBound: BoundType, upperBound: BoundType): TypeValue = FlexibleBounds(lowerBound, upperBound)
}
