/*
 * Re-runs owner.render with the captured tag, offsets and content when Compose invokes it, passing
 * changedFlags with bit 1 set through ComposeHelpers.updateChangedFlags.
 */
package app.lambdas

import androidx.compose.runtime.Composer
import app.ui.ComposeHelpers
import kotlin.Unit
import kotlin.jvm.internal.Lambda

class ComposableInvoker(
    val owner: ContentRenderer,
    val tag: String,
    val xOffset: Float,
    val yOffset: Float,
    val content: Function4<*, *, *, *, *>,
    val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        owner.render(tag, xOffset, yOffset, content, p1, ComposeHelpers.updateChangedFlags(changedFlags or 1))
    }
}
