/*
 * Composable content slots that draw whatever composable lambda an owner State currently holds,
 * with the behaviour chosen by kind. Kind 1 wraps the content in a layout with a semantics
 * modifier and nests a kind 0 instance of this class as its child, so the same State is read at
 * both levels. Other kinds invoke the stored lambda directly.
 */
package app.ui.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

import callbacks.SharedLambdas
import composition.CompositionCalls
import layouts.Layouts

class ContentSlotLambda(val owner: State<*>, val kind: Int) : (Composer, Int) -> Unit
{

    override fun invoke(composer: Composer, changed: Int)
    {
        // Nothing changed and recomposition may be skipped.
        if ((changed and 0xb) == 2 && composer.skipping)
        {
            composer.skipToGroupEnd()
            return
        }
        when (kind)
        {
            // owner.value is read on each recomposition, so replacing the State value replaces the
            // drawn content.
            0 ->
            {
                (owner.value as (Composer, Int) -> Unit).invoke(composer, 0)
            }
            1 ->
            {
                Layouts.contentLayout(
                    Modifier.semantics(false, SharedLambdas.semanticsProperties),
                    CompositionCalls.composableLambda(composer, -533674951, ContentSlotLambda(owner, 0)),
                    composer, 48, 0
                )
            }
            else ->
            {
                val local = PopupLocals.local
                (owner.value as (Composer, Int) -> Unit).invoke(composer, 0)
            }
        }
    }
}
