/*
 * Captures a scaled layout request as a no-argument function; variant decides which owner method
 * receives it.
 */
package app.ui.layout

import app.layout.constraints.Constraints
import app.layout.source.MeasurableSource
import app.layout.traversal.nextOfKind

class LayoutDispatchCallback(
    val owner: LayoutOwner,
    val constraints: Constraints,
    val measurable: Measurable,
    val packedSize: Long,
    val mode: LayoutMode,
    val animate: Boolean,
    val clip: Boolean,
    val scale: Float,
    val variant: Int,
) : () -> Unit {
    override operator fun invoke() {
        // Only 0 chooses dispatchScaledLayout; any other value, such as 1 or -1, goes to
        // dispatchAlternateLayout, and both get the same arguments.
        when (variant) {
            0 -> {
                // Both branches look up the constraint the same way before dispatching.
                val l = constraints.nextOfKind((measurable as MeasurableSource).kind())
                owner.dispatchScaledLayout(l, measurable, packedSize, mode, animate, clip, scale)
            }
            else -> {
                val l = constraints.nextOfKind((measurable as MeasurableSource).kind())
                owner.dispatchAlternateLayout(l, measurable, packedSize, mode, animate, clip, scale)
            }
        }
    }
}
