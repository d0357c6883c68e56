// Stands in for the UI toolkit's stroke style under a renamed name.
package c2

typealias j_2 = androidx.compose.ui.graphics.drawscope.Stroke
