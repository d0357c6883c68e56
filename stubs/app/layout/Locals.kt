// Stands in for the UI toolkit's composition locals under a renamed name: the saveable state registry's.
package app.layout

import androidx.compose.runtime.ProvidableCompositionLocal

object Locals {
  val registry = ProvidableCompositionLocal<app.state.Registration?> { null }
}
