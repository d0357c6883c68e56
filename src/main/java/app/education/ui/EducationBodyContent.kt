/*
 * Wraps an education body model as a two-argument callable that casts its arguments and renders
 * either the screen or the overlay form, depending on kind.
 */
package app.education.ui

import build.wallet.statemachine.education.EducationBodyModel
import k1.Composer
import kq.Intrinsics
import lr.BinaryFunction
import rl.ChangedFlags

class EducationBodyContent(val model: EducationBodyModel, val changedFlags: Int, val kind: Int) : BinaryFunction
{
    override fun invoke(composer: Any, changed: Any): Any
    {
        return render(composer as Composer, changed as Int)
    }

    fun render(composer: Composer, changed: Int)
    {
        // Kind 0 draws the screen and any other value draws the overlay, both with the stored
        // flags' lowest bit set before the update.
        when (kind)
        {
            0 -> Intrinsics.EducationBodyScreen(model, composer, ChangedFlags.update(changedFlags or 1))
            else -> Intrinsics.EducationBodyOverlay(model, composer, ChangedFlags.update(changedFlags or 1))
        }
    }
}
