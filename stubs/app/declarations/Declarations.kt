// Stands in for the reflection library's declarations: a type alias, and a type parameter with its owner.
package app.declarations

open class AliasDeclaration(val name: String)

open class ParameterDeclaration(val name: String, private val owner: Any?) {
  fun owner(): Any? = owner
}
