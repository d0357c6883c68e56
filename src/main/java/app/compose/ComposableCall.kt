/*
 * Keeps every argument of one animatedContent call so that the same call can be run again later as
 * a (Composer, Int) lambda with whatever Composer is supplied.
 */
package app.compose

import composeutil.ComposeFunctions
import kotlin.jvm.internal.Lambda
import layout.ContentAlignment
import layout.LayoutModifier
import runtime.Composer
import transitions.ContentTransitions

internal class ComposableCall(
    private val value: Any?,
    private val modifier: LayoutModifier,
    private val transform: Function1<*, *>,
    private val alignment: ContentAlignment,
    private val label: String,
    private val keySelector: Function1<*, *>,
    private val content: Function4<*, *, *, *, *>,
    private val changedFlags: Int,
    private val fallback: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The caller's changed value is not used. The stored changedFlags, with bit 1 set and run
        // through updateChangedFlags, go in its place, and fallback passes through unchanged.
        ContentTransitions.animatedContent(value, modifier, transform, alignment, label, keySelector, content, composer, ComposeFunctions.updateChangedFlags(changedFlags or 1), fallback)
    }
}
