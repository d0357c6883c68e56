/*
 * Captures one layout request as a no-argument function that forwards it to owner.dispatchLayout.
 */
package app.ui.layout

import app.layout.constraints.Constraints
import app.layout.source.MeasurableSource
import app.layout.traversal.nextOfKind

class LayoutCallback(
    val owner: LayoutOwner,
    val constraints: Constraints,
    val measurable: Measurable,
    val packedSize: Long,
    val mode: LayoutMode,
    val animate: Boolean,
    val clip: Boolean,
) : () -> Unit {
    override operator fun invoke() {
        // The cast throws ClassCastException unless measurable is also a MeasurableSource; its
        // kind picks the constraint.
        val l = constraints.nextOfKind((measurable as MeasurableSource).kind())
        owner.dispatchLayout(l, measurable, packedSize, mode, animate, clip)
    }
}
