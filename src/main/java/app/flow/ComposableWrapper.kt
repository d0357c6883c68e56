/*
 * Wraps a modifier and composable content in a two-argument lambda that forwards them to one of
 * three composable functions chosen by the captured mode.
 */
package app.flow

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import b1.AttributeKeys
import rl.ComposeFunctions
import androidx.compose.ui.Modifier

class ComposableWrapper(
    val modifier: Modifier,
    val content: Function2<Composer, Int, Unit>,
    val changed: Int,
    val flags: Int,
    val mode: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, bits: Int) {
        // Mode 0 and mode 1 each pick their own target and any other value falls through to
        // wrapContent; every branch passes the captured flags and the changed value with its
        // lowest bit set.
        when (mode) {
            0 -> kotlin.jvm.internal.j_2.j(
                modifier, content, composer,
                ComposeFunctions.updateChangedFlags(changed or 1),
                flags
            )

            1 -> androidx.compose.ui.layout.a_2.d(
                modifier, content, composer,
                ComposeFunctions.updateChangedFlags(changed or 1),
                flags
            )

            else -> AttributeKeys.wrapContent(
                modifier, content, composer,
                ComposeFunctions.updateChangedFlags(changed or 1),
                flags
            )
        }
    }
}
