/*
 * Builds a modifier through SharedUtils.selectableClickable inside a composition. Invoke opens a
 * replaceable group, remembers one InteractionSource in the slot table, reads the current
 * Indication, and passes both along with the constructor flags and callback.
 */
package ui2

import app.compose2.Indication
import app.compose2.IndicationLocals
import app.interaction.InteractionSource
import androidx.compose.ui.Modifier
import app.modifier.ModifierCompanion
import app.runtime.Composer
import app.runtime.ComposerImpl
import app.runtime.slots.SlotMarkers
import app.semantics.SemanticsRole
import app.support2.SharedUtils
import kotlin.jvm.internal.Lambda

class ComposedModifier(
    @JvmField val enabled: Boolean,
    @JvmField val showKeyboardOnFocus: Boolean,
    @JvmField val transformedText: SemanticsRole,
    @JvmField val onCompleted: () -> Unit,
) : Lambda<Modifier>(3), Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer2: Composer, p2: Int): Modifier {
        val composer = composer2 as ComposerImpl
        composer.startReplaceableGroup(-2124609672)
        val companion = ModifierCompanion.INSTANCE
        // remembered interaction source, created once per composition slot
        composer.startReplaceableGroup(-492369756)
        var remembered = composer.rememberedValue()
        // SlotMarkers.EMPTY means nothing is stored yet, so the source is created once and then
        // reused on later recompositions of this slot.
        if (remembered === SlotMarkers.EMPTY) {
            remembered = InteractionSource()
            composer.updateRememberedValue(remembered)
        }
        composer.endGroup(false)
        val firstRequester = remembered as InteractionSource
        // The Indication is read from the composition local, so whichever one is currently
        // provided is used each time invoke runs.
        val inputSessionAdapter = composer.consume(IndicationLocals.LOCAL_INDICATION) as Indication
        val result = SharedUtils.selectableClickable(
            companion,
            enabled,
            firstRequester,
            inputSessionAdapter,
            showKeyboardOnFocus,
            transformedText,
            onCompleted,
        )
        // This closes the outer group opened first, after the inner remember group; without it the
        // composer's group nesting would be unbalanced.
        composer.endGroup(false)
        return result
    }
}
