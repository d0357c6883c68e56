// Stands in for the reflection library's container of declarations (a class or a file), and what a callable reference tells of itself.
package common

interface DeclarationContainer {
  val jClass: Class<*>
}

interface ReferenceInfo {
  val signature: String
  val name: String
  val owner: DeclarationContainer?
}
