package app.transition

import androidx.compose.ui.unit.Density

/** Which way a screen slides. */
enum class TransitionDirection { Forward, Backward }

/** The offset a slide starts or ends at, for a direction and a mode (in, out, reversed). */
class SlideOffset(val density: Density, val direction: TransitionDirection, val mode: Int)
