// Stands in for the UI toolkit's density (ScaleInfo) and its plain form (SimpleScale) under renamed names.
package units

typealias ScaleInfo = androidx.compose.ui.unit.Density

class SimpleScale(override val density: Float, override val fontScale: Float) : ScaleInfo
