// Stands in for the Kotlin reflection library's types under renamed names: a type and a simple type used as a bound.
package typesystem

interface TypeValue

interface BoundType : types.BoundType
