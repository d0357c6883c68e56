// Stands in for the Kotlin reflection library's error types: a kind and the text it was made from.
package errors

import typesystem.TypeValue

enum class ErrorTypeKind { ERROR_FLEXIBLE_TYPE }

data class ErrorType(val kind: ErrorTypeKind, val arguments: List<String>) : TypeValue

object ErrorTypes {
    @JvmStatic
    fun createErrorType(kind: ErrorTypeKind, vararg arguments: String): TypeValue = ErrorType(kind, arguments.toList())
}
