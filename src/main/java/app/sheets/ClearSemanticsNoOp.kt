/*
 * Single-instance callback that takes a u2.v_2 and returns without doing anything.
 */
package app.sheets

import kotlin.jvm.internal.Lambda

object ClearSemanticsNoOp : Lambda<Unit>(1), (u2.v_2) -> Unit {
    override fun invoke(semantics: u2.v_2) {
        return
    }
}
