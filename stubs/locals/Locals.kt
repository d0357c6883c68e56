// Stands in for the UI toolkit's composition-local factory under a renamed name.
package locals

import runtime.ProvidedLocal

object Locals {
  @JvmStatic
  fun createLocal(defaultFactory: () -> Any?): ProvidedLocal = ProvidedLocal(defaultFactory)
}
