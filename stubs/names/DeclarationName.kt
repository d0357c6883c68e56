// Stands in for the Kotlin reflection library's declaration name.
package names

data class DeclarationName(val identifier: String)
