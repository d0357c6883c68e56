// Stands in for the reflection library's resolved type: a head that names its declaration, and its type arguments.
package app.types

interface TypeHead {
  fun declaration(): Any?
}

interface ResolvedType {
  fun head(): TypeHead

  fun arguments(): List<ResolvedType>
}

object TypeChecks {
  /** The types nested directly in [type]: its type arguments. */
  @JvmStatic
  fun evaluate(type: ResolvedType): Any? = type.arguments()
}
