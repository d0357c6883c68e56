/*
 * Packs a scale and a content callable into a two-argument callable that draws them through
 * ScaledContent, sets the stored flags' lowest bit and always returns Unit.
 */
package app.education.ui

import k1.Composer
import kq.Intrinsics
import lr.BinaryFunction
import lr.NullaryFunction
import rl.ChangedFlags

class ScaledContentLambda(val scale: Float, val content: NullaryFunction, val changedFlags: Int) : BinaryFunction
{
    override fun invoke(composer: Any, changed: Any): Any
    {
        Intrinsics.ScaledContent(scale, content, composer as Composer, ChangedFlags.update(changedFlags or 1))
        return Unit
    }
}
