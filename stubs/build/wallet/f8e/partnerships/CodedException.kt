// Stands in for the reflection library's internal error, which carries a code.
package build.wallet.f8e.partnerships

class CodedException(message: String, val code: Int) : RuntimeException(message)
