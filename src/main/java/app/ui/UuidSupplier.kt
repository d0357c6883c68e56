/*
 * Returns a new random UUID string on each call, in the standard hyphenated form.
 */
package app.ui

import java.util.UUID

object UuidSupplier : () -> String {

  override fun invoke(): String {
    return UUID.randomUUID().toString()
  }
}
