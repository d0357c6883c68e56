/*
 * A plain exception with only a message, no variants and no error handler.
 */
package build.wallet.core

class InternalException(message: String) : kotlin.Exception(message)
