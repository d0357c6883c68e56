/*
 * Holds the arguments of a lazy list call so the call can be rerun as a two-argument function
 * taking a Composer and an int. When kind is 0, the call goes to LazyLists.verticalList with a
 * vertical arrangement and a horizontal alignment. Any other kind calls horizontalList, with those
 * two casts swapped.
 */
package ui

import composeutil.ChangedFlags
import functions.BinaryFunction
import functions.UnaryFunction
import kotlin.jvm.internal.l_2
import layouts.ContentPadding
import layouts.HorizontalArrangement
import layouts.VerticalArrangement
import lists.LazyLists
import app.support3.HorizontalAlignment
import androidx.compose.ui.Modifier
import modifiers.VerticalAlignment
import runtime.Composer
import scrolling.FlingConfig

class ComposableInvoker(val state: Modifier, val owner: ListState, val measureSpec: ContentPadding,
                        val enabled : Boolean, val value : Any?, val other : Any?, val textStyle: FlingConfig,
                        val flag: Boolean, val content : UnaryFunction, val changed: Int, val extra : Int, val kind: Int,) : l_2(2), BinaryFunction {
    /**
     * p2 arrives boxed as a Number and is unboxed to Int; the result is always Unit.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val a = p1 as Composer
        val b = (p2 as Number).toInt()
        invoke(a, b)
        return Unit
    }

    fun invoke(a: Composer, b: Int) {
        when (kind) {
            // "changed or 1" sets the lowest bit before ChangedFlags.updatedFlags runs. The value
            // and other fields must match the casts of the chosen kind, or a ClassCastException is
            // thrown.
            0 -> LazyLists.verticalList(state, owner, measureSpec, enabled, value as VerticalArrangement, other as HorizontalAlignment, textStyle, flag, content, a, ChangedFlags.updatedFlags(changed or 1), extra)
            else -> LazyLists.horizontalList(state, owner, measureSpec, enabled, value as HorizontalArrangement, other as VerticalAlignment, textStyle, flag, content, a, ChangedFlags.updatedFlags(changed or 1), extra)
        }
    }
}
