/*
 * Dispatches one three-argument call to one of several bodies chosen by the kind given at
 * construction, with secondary and primary as that body's captured values and the arguments cast
 * to the types it expects. Kinds 0 to 2 go through compose, which reads p1 and p2 as a Modifier
 * and a Composer and returns a modifier built from remembered values. Kind 3 puts a typeface span
 * on a Spannable. Kinds 4 and 5 and any other kind draw a list, a label or a screen, or skip when
 * the composer reports nothing to redo. Remembered slots are read in order and compared with
 * Markers.EMPTY to decide whether to create and store a value, so the sequence of group and
 * remember calls must stay the same on every composition.
 */
package app.compose2

import android.graphics.Typeface
import android.text.Spannable
import app.animation.AnimatedValue
import app.compose.AnimatedState
import app.compose.Composer
import app.compose.ComposerImpl
import app.compose.CoroutineScopeHolder
import app.compose.ValueState
import androidx.compose.ui.Modifier
import app.compose.modifiers.ModifierCompanion
import app.concurrent.Composables
import app.effects.Effects
import app.flow.CenterAnimationDefaults
import app.flow.CollectLambda
import app.font.FontStyleValue
import app.font.FontSynthesisValue
import app.font.FontWeightValue
import app.geometry.PackedOffset
import app.gestures.PointerGestureLambda
import app.groups.GroupHelpers
import app.interaction.InteractionStream
import app.interaction.MutableInteractionStream
import app.label.LabelText
import app.list.ListComposables
import app.markers.Markers
import app.screen.ScreenSlotLambda
import app.screen.ScreenStyle
import app.camera.EnumNames
import app.spans.TypefaceSpanCompat
import app.support3.ScreenRenderer
import app.text.StyledText
import app.text.TextStyleHolder
import app.typography.TextType
import app.ui.StateFactories
import app.ui.scroll.Scroll
import build.wallet.statemachine.core.ScreenModel
import build.wallet.statemachine.core.SheetModel
import build.wallet.statemachine.core.list.ListModel
import build.wallet.statemachine.moneyhome.MoneyHomeBodyModel
import kotlin.Unit
import kotlin.jvm.internal.Lambda

/**
 * Three-argument lambda whose body is picked by [kind]; [secondary] and [primary]
 * hold the values captured by that body.
 */
class ComposeSlotLambda(
    val secondary: Any?,
    val kind: Int,
    val primary: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            // Kinds 0 to 2 return the built Modifier. All other kinds return Unit.
            0, 1, 2 -> {
                // A wrong kind for the argument types fails here with a ClassCastException;
                // nothing checks p1 or p2 beforehand.
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                return compose(modifier, composer)
            }
            3 -> {
                val spanStyle = p1 as TextStyleHolder
                val start = p2 as Int
                val end = p3 as Int
                val spannable = secondary as Spannable
                val resolveTypeface = primary as Function4<Any?, Any?, Any?, Any?, Any?>
                // Missing style parts fall back to FontWeightValue.DEFAULT, a font style of 0 and
                // a font synthesis of 1, so a holder with all three null still resolves a
                // typeface.
                val fontWeight = spanStyle.fontWeight ?: FontWeightValue.DEFAULT
                val fontStyle = FontStyleValue(spanStyle.fontStyle?.value ?: 0)
                val fontSynthesis = FontSynthesisValue(spanStyle.fontSynthesis?.value ?: 1)
                // The Function4 in primary takes the family, weight, style and synthesis in that
                // order, and its result must be a Typeface or the cast throws.
                val typeface = resolveTypeface.invoke(spanStyle.fontFamily, fontWeight, fontStyle, fontSynthesis) as Typeface
                spannable.setSpan(TypefaceSpanCompat(typeface), start, end, 33)
                return Unit
            }
            4 -> {
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                // The flags are masked with 0x51 and must equal exactly 16, and the composer must
                // also be skipping; only then is the body skipped. For example, flags 17 mask to
                // 17, so the list is drawn.
                if ((changedFlags and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The list comes from secondary and the see-all button from the
                    // MoneyHomeBodyModel in primary; ListModel.$stable is OR-ed with 0x40 to form
                    // the flags passed on.
                    ListComposables.renderList(secondary as ListModel, (primary as MoneyHomeBodyModel).seeAllButtonModel, composer, ListModel.`$stable` or 0x40)
                }
                return Unit
            }
            5 -> {
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if ((changedFlags and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // secondary supplies the styled text and primary the text type; the remaining
                    // arguments are passed as fixed values.
                    LabelText.text(secondary as StyledText, null, primary as TextType, 6, null, 0L, null, composer, 0, 114)
                }
                return Unit
            }
            else -> {
                val style = p1 as ScreenStyle
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                // If the low bits of changedFlags (mask 0xe) are zero, they are filled in: 4 when
                // the composer says style changed, 2 when it did not. The result masked with 0x5b
                // must equal 18 before skipping. For example, flags 16 with an unchanged style
                // become 18, which can skip; flags 0 become 2, so the screen is drawn.
                if (((if ((changedFlags and 0xe) == 0) changedFlags or (if ((composer as ComposerImpl).changed(style)) 4 else 2) else changedFlags) and 0x5b) == 18 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val styleFlag = style.styleFlag
                    val model = secondary as ScreenModel
                    val alertModel = model.alertModel
                    val bottomSheetModel = model.bottomSheetModel
                    val onTwoFingerDoubleTap = model.onTwoFingerDoubleTap
                    val systemUIModel = model.systemUIModel
                    // Each of the three ScreenSlotLambda bodies, kinds 0, 1 and 2, wraps the same
                    // ScreenModel under its own fixed key. The alert, bottom sheet, system UI and
                    // two-finger double-tap values are read from the model and passed separately,
                    // with the Modifier taken from primary.
                    ScreenRenderer.renderScreen(primary as Modifier, styleFlag, Composables.composableLambda(composer, -1134383173, ScreenSlotLambda(model, 0)), Composables.composableLambda(composer, 1346791420, ScreenSlotLambda(model, 1)), Composables.composableLambda(composer, -467001283, ScreenSlotLambda(model, 2)), alertModel, bottomSheetModel, systemUIModel, onTwoFingerDoubleTap, null, composer, SheetModel.`$stable` shl 18 or 0x1006d80, 512)
                }
                return Unit
            }
        }
    }

    /** Builds the composed modifier for kinds 0 to 2. */
    fun compose(modifier: Modifier, composer: Composer): Modifier {
        // Markers.EMPTY is the value a slot holds before anything has been remembered in it; every
        // branch below compares against it by identity.
        val empty = Markers.EMPTY
        when (kind) {
            0 -> {
                val composerImpl = composer as ComposerImpl
                // The two replaceable groups opened in this branch are each closed by one
                // end(false) below, innermost first.
                composerImpl.startReplaceableGroup(-353972293)
                val provider = secondary as IndicationProvider?
                val instance = (provider ?: DefaultHolder.indication).rememberInstance(primary as InteractionStream, composerImpl)
                composerImpl.startReplaceableGroup(1157296644)
                val changed = composerImpl.changed(instance)
                var remembered: Any? = composerImpl.rememberedValue()
                // The draw modifier is rebuilt only when the indication instance differs from the
                // last composition or no value was stored yet; otherwise the stored one is reused.
                if (changed || remembered === empty) {
                    remembered = IndicationDrawModifier(instance)
                    composerImpl.updateRememberedValue(remembered)
                }
                composerImpl.end(false)
                val drawModifier = remembered as IndicationDrawModifier
                composerImpl.end(false)
                return drawModifier
            }
            1 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-102778667)
                composerImpl.startReplaceableGroup(773894976)
                composerImpl.startReplaceableGroup(-492369756)
                // The coroutine scope is created only on the first composition and kept in a
                // CoroutineScopeHolder, so later compositions reuse the same scope.
                var scopeHolder: Any? = composerImpl.rememberedValue()
                if (scopeHolder === empty) {
                    val scope = Effects.createCompositionScope(composerImpl)
                    val holder = CoroutineScopeHolder(scope)
                    composerImpl.updateRememberedValue(holder)
                    scopeHolder = holder
                }
                composerImpl.end(false)
                val coroutineScope = (scopeHolder as CoroutineScopeHolder).coroutineScope
                // A mutable state starting at null is remembered here; it is shared by the dispose
                // effect and the pointer gesture below.
                var stateHolder: Any? = GroupHelpers.rememberedInNextGroup(composerImpl, false, -492369756)
                if (stateHolder === empty) {
                    stateHolder = StateFactories.mutableValueOf(null)
                    composerImpl.updateRememberedValue(stateHolder)
                }
                composerImpl.end(false)
                val currentState = stateHolder as ValueState
                // rememberUpdated keeps the latest callback from secondary, so the gesture can
                // call the current one without being rebuilt.
                val updatedCallback = StateFactories.rememberUpdated(secondary as Function1<Any?, Any?>, composerImpl)
                val interactionSource = primary as MutableInteractionStream
                composerImpl.startReplaceableGroup(511388516)
                val changed = composerImpl.changed(currentState) or composerImpl.changed(interactionSource)
                var disposeEffect: Any? = composerImpl.rememberedValue()
                if (changed || disposeEffect === empty) {
                    // The effect lambda is recreated when either the shared state or the
                    // interaction source changes, and is then registered as a disposable effect
                    // keyed on that source.
                    disposeEffect = EffectLambda(currentState, 13, interactionSource)
                    composerImpl.updateRememberedValue(disposeEffect)
                }
                composerImpl.end(false)
                Effects.disposableEffect(interactionSource, disposeEffect as Function1<Any?, Any?>, composerImpl)
                // The gesture captures the scope, the state, the source and the updated callback,
                // and pointerInput attaches it starting from the empty ModifierCompanion.INSTANCE.
                val gesture = PointerGestureLambda(coroutineScope, currentState, interactionSource, updatedCallback, null)
                val result = Scroll.pointerInput(ModifierCompanion.INSTANCE, interactionSource, gesture)
                composerImpl.end(false)
                return result
            }
            else -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(759876635)
                val centerProvider = secondary as Function0<Any?>
                val unspecifiedVector = CenterAnimationDefaults.unspecifiedVector
                // The derived state wraps the center provider from secondary and is created once;
                // later compositions read the stored one.
                var derived: Any? = EnumNames.recordAndFetch(composerImpl, -1589795249, -492369756)
                if (derived === empty) {
                    derived = StateFactories.derivedValueOf(centerProvider)
                    composerImpl.updateRememberedValue(derived)
                }
                composerImpl.end(false)
                val targetState = derived as AnimatedState
                composerImpl.startReplaceableGroup(-492369756)
                var animated: Any? = composerImpl.rememberedValue()
                // The animated value starts at the target's current packed offset, using the
                // offset converter and the visibility threshold from CenterAnimationDefaults.
                if (animated === empty) {
                    val packed = (targetState.value as PackedOffset).packedValue
                    val initial = PackedOffset(packed)
                    val converter = CenterAnimationDefaults.offsetConverter
                    val threshold = CenterAnimationDefaults.visibilityThreshold
                    val thresholdOffset = PackedOffset(threshold)
                    animated = AnimatedValue(initial, converter, thresholdOffset, 8)
                    composerImpl.updateRememberedValue(animated)
                }
                composerImpl.end(false)
                val animatable = animated as AnimatedValue
                // Unit is the effect's key, and it never changes, so the collecting effect is not
                // restarted by a recomposition; it feeds targetState into the animated value.
                Effects.launchedEffect(Unit, CollectLambda(targetState, animatable), composerImpl)
                val animatedCenter = animatable.valueState
                composerImpl.end(false)
                val buildModifier = primary as Function1<Any?, Any?>
                composerImpl.startReplaceableGroup(1157296644)
                val changed = composerImpl.changed(animatedCenter)
                var centerLambda: Any? = composerImpl.rememberedValue()
                // The center lambda wraps the animated value's state and is replaced only when
                // that state object changes.
                if (changed || centerLambda === empty) {
                    centerLambda = StateLambda(animatedCenter, 7)
                    composerImpl.updateRememberedValue(centerLambda)
                }
                composerImpl.end(false)
                // The builder in primary receives the lambda, not a fixed offset, so the modifier
                // can read the animated center each time it is used.
                val result = buildModifier.invoke(centerLambda) as Modifier
                composerImpl.end(false)
                return result
            }
        }
    }
}
