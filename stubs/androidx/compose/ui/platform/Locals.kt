// Stands in for the UI toolkit's platform composition locals: density (one pixel a length unit), layout direction (left to right) and view configuration (inert).
package androidx.compose.ui.platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** The view configuration: touch slop and timeouts, inert here. */
object ViewConfiguration

val LocalDensity = ProvidableCompositionLocal<Density> { Density(1f) }
val LocalLayoutDirection = ProvidableCompositionLocal { LayoutDirection.Ltr }
val LocalViewConfiguration = ProvidableCompositionLocal { ViewConfiguration }
