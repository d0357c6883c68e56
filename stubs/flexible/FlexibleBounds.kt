// Stands in for the Kotlin reflection library's flexible type: its lower and upper bounds.
package flexible

import typesystem.BoundType
import typesystem.TypeValue

data class FlexibleBounds(val lowerBound: BoundType, val upperBound: BoundType) : TypeValue
