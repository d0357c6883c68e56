/*
 * Replays one of two composable calls under a (composer, changed) signature. Kind 0 draws a year
 * picker grid from a PickerState, and kind 1 forwards the same stored values to ListItemRow. The
 * two constructors take the same five values in different orders, and the one used sets kind. For
 * kind 0, the grid's first index, its background and a remembered coroutine scope are worked out
 * here. They are then handed, with the years and labels, to GridContentLambda as the grid content.
 */
package app.sheets

import app.compose.modifiers.UiModifier
import app.graphics.ColorValues
import app.helpers.RuntimeHelpers
import app.layout.Arrangements
import app.lazy.FixedColumns
import app.resources.StringResources
import app.runtime.GroupComposer
import app.runtime.GroupComposerImpl
import app.runtime.ScopeCanceller
import app.semantics.SemanticsModifiers
import app.slots.SlotMarkers
import app.units.Distance
import app.utils.ComposeUtils
import app.widgets.Widgets
import kotlin.jvm.internal.Lambda

class ListItemLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {

    @JvmField val kind: Int
    @JvmField val modifier: UiModifier
    @JvmField val onClick: ((Int) -> Unit)?
    @JvmField val enabled: PickerColors
    @JvmField val colors: PickerState
    @JvmField val changedFlags: Int

    constructor(
        colors: PickerState,
        enabled: PickerColors,
        modifier: UiModifier,
        onClick: ((Int) -> Unit)?,
        changedFlags: Int,
    ) : super(2) {
        this.kind = 0
        this.colors = colors
        this.enabled = enabled
        this.modifier = modifier
        this.onClick = onClick
        this.changedFlags = changedFlags
    }

    constructor(
        modifier: UiModifier,
        onClick: ((Int) -> Unit)?,
        enabled: PickerColors,
        colors: PickerState,
        changedFlags: Int,
    ) : super(2) {
        this.kind = 1
        this.modifier = modifier
        this.onClick = onClick
        this.enabled = enabled
        this.colors = colors
        this.changedFlags = changedFlags
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as GroupComposer, (p2 as Number).toInt())
        return Unit
    }

    fun invoke(composer: GroupComposer, changed: Int) {
        when (kind) {
            0 -> {
                // Skips when nothing changed and the composer allows skipping
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as GroupComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val pickerState = colors
                val dateModel = pickerState.dateModel
                // The current year comes from resolving the date model's current value, while
                // displayedYear is the year the picker shows; both are passed to the grid content.
                val currentYear = dateModel.resolve(dateModel.current()).year
                // Worked start index: with range.first 1900 and displayed year 2024, the index is
                // 2024 - 1900 - 3 = 121. With displayed year 1901 it would be -2, which is clamped
                // to 0. With three columns the 3 equals one full row.
                val displayedYear = pickerState.displayed().year
                // Starts the grid a few items before the displayed year
                val gridState = RuntimeHelpers.rememberGridState(
                    maxOf(0, displayedYear - pickerState.range.first - 3),
                    composer,
                    2,
                )
                // Each startGroup below is closed by an endGroup(false) before the grid call, so
                // any added branch must keep them paired.
                val composerImpl = composer as GroupComposerImpl
                composerImpl.startGroup(-969349200)
                val pickerColors = enabled
                val containerColor = pickerColors.container
                val schemeLocal = LocalSchemeColors
                // When the container colour equals the scheme's surface colour, the background is
                // that surface toned by the current LocalElevation distance; any other container
                // colour is used directly.
                val background = if (ColorValues.sameColor(containerColor, (composerImpl.consume(schemeLocal) as SchemeColors).surface())) {
                    tonedSurface(
                        composerImpl.consume(schemeLocal) as SchemeColors,
                        (composerImpl.consume(LocalElevation) as Distance).value,
                    )
                } else {
                    pickerColors.container
                }
                composerImpl.endGroup(false)
                composerImpl.startGroup(773894976)
                composerImpl.startGroup(-492369756)
                // Remembers a coroutine scope bound to the composition
                var remembered = composerImpl.rememberedValue()
                // SlotMarkers.EMPTY marks the first pass through this slot, and only then is a new
                // scope created and stored. Later recompositions read back the same
                // ScopeCanceller, so the grid content keeps one scope across recompositions.
                if (remembered === SlotMarkers.EMPTY) {
                    val scope = ComposeUtils.createCoroutineScope(composer)
                    val canceller = ScopeCanceller(scope)
                    composerImpl.updateRememberedValue(canceller)
                    remembered = canceller
                }
                composerImpl.endGroup(false)
                val coroutineScope = (remembered as ScopeCanceller).scope
                composerImpl.endGroup(false)
                // The previous and next labels are resolved from string resources during
                // composition and passed to the grid content.
                val previousLabel = StringResources.string(PickerStrings.PREVIOUS_LABEL, composer)
                val nextLabel = StringResources.string(PickerStrings.NEXT_LABEL, composer)
                val columns = FixedColumns(3)
                // Applies the background to the caller's modifier through the foundation call,
                // then attaches GridSemantics through SemanticsModifiers.semantics.
                val gridModifier = SemanticsModifiers.semantics(
                    androidx.compose.foundation.a_2.f(modifier, background),
                    false,
                    GridSemantics.INSTANCE,
                )
                val arrangement = Arrangements.EVENLY
                // Passes the three fixed columns, the Arrangements.spaced(RowSpacing) and EVENLY
                // arrangements and the remembered grid state, with GridContentLambda as content;
                // GridContentLambda receives onClick and changedFlags as stored.
                Widgets.verticalGrid(
                    columns,
                    gridModifier,
                    gridState,
                    null,
                    false,
                    Arrangements.spaced(RowSpacing),
                    arrangement,
                    null,
                    false,
                    GridContentLambda(
                        colors,
                        displayedYear,
                        currentYear,
                        onClick,
                        changedFlags,
                        enabled,
                        gridState,
                        coroutineScope,
                        previousLabel,
                        nextLabel,
                    ),
                    composer,
                    1769472,
                    408,
                )
                return
            }
            else -> {
                // Kind 1 runs no skip check and forwards the stored values to ListItemRow, with
                // changedFlags ORed with 1 and passed through RuntimeHelpers.updateChangedFlags.
                ListItemRow(
                    modifier,
                    onClick,
                    enabled,
                    colors,
                    composer,
                    RuntimeHelpers.updateChangedFlags(changedFlags or 1),
                )
                return
            }
        }
    }
}
