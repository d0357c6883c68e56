/*
 * Implements one three-argument function object whose behaviour is picked by variant, with
 * capturedValue and isEnabled as its captured inputs. Variants 0 and 3 return a Modifier from
 * composeModifier. That method branches only on whether variant is 0, which gives a pointer style
 * node with a side effect and optional pointer input, or not, which gives a pull-to-refresh nested
 * scroll. Variant 1 emits a cloud backup health card inside a column layout node, variant 2 emits
 * a row of three keypad buttons, and every other variant renders ColorStateContent. Callers pass
 * the receiver, the Composer and a change-flag number as the three arguments, and capturedValue
 * must have the type its variant casts it to.
 */
package app.ui.scroll

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.backup.BackupStatusText
import app.compose.ComposeHelpers
import app.dialogs.PaymentDialogHeader
import app.drawing.ColorStateContent
import app.effects.Effects
import app.generated.icon.Icon
import app.generated.icon.ThemeColorPalette
import app.header.FormHeaders
import app.keypad.KeypadSlot
import app.lambdas.ServiceLambda
import app.node.NodeLambdas
import app.numberformat.DecimalKey
import app.numberformat.DeleteKey
import app.numberformat.ZeroDigit
import app.outlines.BranchOutlines
import app.platform.Inspectables
import app.platform.PlatformLocals
import app.pullrefresh.PullHandler
import app.pullrefresh.RefreshConnection
import app.pullrefresh.ReleaseHandler
import app.pullrefresh.StyleUpdateEffect
import app.reflect.CallableRef
import app.screens.ScreenModel
import app.separators.Separators
import app.sheets.LayoutNodeHelpers
import app.support2.ButtonContent
import build.wallet.statemachine.cloud.health.CloudBackupHealthStatusCardModel
import build.wallet.statemachine.cloud.health.CloudBackupHealthStatusCardType
import build.wallet.statemachine.core.form.FormHeaderModel
import kotlin.jvm.internal.Lambda
import ui.drawing.ColorState
import unnamed.RefreshCallback

/**
 * capturedValue is cast per variant: PointerStyle for 0, a () -> Unit refresh action for 3,
 * CloudBackupHealthStatusCardModel for 1, a Function1 key handler for 2, and ColorState otherwise.
 * A wrong pairing fails with ClassCastException on first invoke.
 */
class ComposeLambdaWrapper(
    val capturedValue: Any?,
    val isEnabled: Boolean,
    val variant: Int
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    /**
     * Stores the CallableRef as capturedValue; note the argument order differs from the primary
     * constructor.
     */
    constructor(isEnabled: Boolean, callable: CallableRef, variant: Int) : this(callable, isEnabled, variant)

    /**
     * Returns the pointer style modifier for variant 0 and the pull-to-refresh modifier for any
     * other variant; each branch brackets its work in replaceable groups so the Composer's slot
     * table lines up across recompositions.
     */
    fun composeModifier(modifier: Modifier, composer: Composer): Modifier {
        val empty = Composer.Empty
        var result: Modifier = Modifier
        when (variant) {
            0 -> {
                composer.startReplaceableGroup(811087536)
                // Everything below depends on the service; when it is null, only the outer group
                // is opened and closed.
                val service = composer.consume(PlatformLocals.LocalPointerService)
                if (service != null) {
                    val onSetStyle = ServiceLambda(1, service)
                    val style = capturedValue as PointerStyle
                    composer.startReplaceableGroup(-492369756)
                    var remembered = composer.rememberedValue()
                    // The node is created only while this slot is empty and is then reused, so
                    // later changes to style or isEnabled reach it through the effect below rather
                    // than by rebuilding it.
                    if (remembered === empty) {
                        remembered = PointerStyleNode(style, isEnabled, onSetStyle)
                        composer.updateRememberedValue(remembered)
                    }
                    composer.endReplaceableGroup()
                    val node = remembered as PointerStyleNode
                    // The effect is rebuilt when any of these four keys reports changed; `or` does
                    // not short-circuit, so every key goes through changed() and is recorded on
                    // each pass.
                    val keys = arrayOf<Any?>(node, style, isEnabled, onSetStyle)
                    composer.startReplaceableGroup(-568225417)
                    var keysChanged = false
                    for (key in keys) {
                        keysChanged = keysChanged or composer.changed(key)
                    }
                    var effect = composer.rememberedValue()
                    if (keysChanged || effect === empty) {
                        effect = StyleUpdateEffect(node, style, isEnabled, onSetStyle)
                        composer.updateRememberedValue(effect)
                    }
                    composer.endReplaceableGroup()
                    // Runs the remembered effect after each successful composition with the
                    // current node, style, enabled flag and setter.
                    Effects.sideEffect(effect as () -> Unit, composer)
                    val parent = node.parent()
                    // Pointer input is only added when no parent overrides its descendants
                    if (!(parent != null && parent.overridesDescendants())) {
                        composer.startReplaceableGroup(1157296644)
                        val nodeChanged = composer.changed(node)
                        var block = composer.rememberedValue()
                        // The pointer-input block is keyed on the node alone, so it is recreated
                        // only when a different node instance appears.
                        if (nodeChanged || block === empty) {
                            block = PointerStyleInputBlock(node, null)
                            composer.updateRememberedValue(block)
                        }
                        composer.endReplaceableGroup()
                        result = PointerInputModifiers.pointerInput(modifier, node, block as Function2<*, *, *>)
                    }
                    // The node is chained in front of the pointer-input modifier; when a parent
                    // overrides descendants, result is still the empty Modifier, so only the node
                    // is returned.
                    result = node.then(result)
                }
                composer.endReplaceableGroup()
                return result
            }

            else -> {
                composer.startReplaceableGroup(-649216952)
                composer.startReplaceableGroup(118821661)
                val onRefresh = capturedValue as () -> Unit
                // The RefreshCallback wrapper is rebuilt only when a different onRefresh instance
                // arrives, which keeps the callback stable for rememberRefreshState across
                // recompositions.
                val refreshChanged = composer.changedInstance(onRefresh)
                var callback = composer.rememberedValue()
                if (refreshChanged || callback === empty) {
                    callback = RefreshCallback(onRefresh, 17)
                    composer.updateRememberedValue(callback)
                }
                val refreshCallback = callback as () -> Unit
                composer.endReplaceableGroup()
                // The pull and release handlers both read this same state and are joined into one
                // nested scroll connection.
                val state = ComposeHelpers.rememberRefreshState(isEnabled, refreshCallback, composer, 0)
                val inspectorInfo = NodeLambdas.NO_INSPECTOR_INFO
                val onPull = PullHandler(state)
                val onRelease = ReleaseHandler(state)
                // Both layers use NO_INSPECTOR_INFO; result is still the empty Modifier here, so
                // the nested scroll modifier is built from scratch and then wrapped together with
                // the caller's modifier.
                val pullModifier = Inspectables.wrap(
                    modifier, inspectorInfo,
                    Inspectables.wrap(
                        result, inspectorInfo,
                        result.nestedScroll(RefreshConnection(onPull, onRelease, true), null)
                    )
                )
                composer.endReplaceableGroup()
                return pullModifier
            }
        }
    }

    /**
     * p1 is the receiver, p2 the Composer and p3 the change flags; only variants 1, 2 and the
     * default branch test the flags before drawing.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                return composeModifier(modifier, composer)
            }

            1 -> {
                val cardScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skips the whole body when the masked flags equal 16 and the Composer allows
                // skipping; for example changed = 16 gives 16 and 0x51 = 16 and may skip, while
                // changed = 17 gives 17 and is drawn anew.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val cardModel = capturedValue as CloudBackupHealthStatusCardModel
                    val toolbarModel = cardModel.toolbarModel
                    composer.startReplaceableGroup(592862713)
                    // The toolbar button is optional, but its group is opened either way, so the
                    // slot layout is the same whether or not a toolbar exists.
                    if (toolbarModel != null) {
                        ButtonContent.render(
                            toolbarModel,
                            Modifier.padding(PaddingValues(start = 0.dp, top = 20.dp, end = 20.dp, bottom = 0.dp)),
                            composer, 48, 0
                        )
                    }
                    composer.endReplaceableGroup()
                    FormHeaders.renderHeader(
                        Modifier.padding(PaddingValues(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 0.dp)),
                        cardModel.headerModel, null, null, null, composer,
                        FormHeaderModel.`$stable` shl 3 or 6, 28
                    )
                    Spacer(Modifier.height(20.dp), composer, 6)
                    composer.startReplaceableGroup(592863038)
                    // Only an enabled card gets a coloured background clipped to 20 dp rounded
                    // bottom corners; a disabled card keeps the plain Modifier and gets a
                    // separator inside the column instead.
                    val cardBackground = if (isEnabled) {
                        val clipped = Modifier.clip(RoundedCornerShape(bottomEnd = 20.dp, bottomStart = 20.dp))
                        // Each colour lookup sits in its own keyed group because the card type
                        // decides which palette colour is read; any other type throws from
                        // noMatchingBranch.
                        val backgroundBrush = when (cardModel.type) {
                            CloudBackupHealthStatusCardType.MOBILE_KEY_BACKUP -> {
                                composer.startReplaceableGroup(592863315)
                                val icon = composer.consume(Icon) as ThemeColorPalette
                                val color = icon.mobileKeyColor
                                composer.endReplaceableGroup()
                                color
                            }

                            CloudBackupHealthStatusCardType.EAK_BACKUP -> {
                                composer.startReplaceableGroup(592863418)
                                val icon = composer.consume(Icon) as ThemeColorPalette
                                val color = icon.eakColor
                                composer.endReplaceableGroup()
                                color
                            }

                            else -> {
                                throw BranchOutlines.noMatchingBranch(composer, 592860611, false)
                            }
                        }
                        clipped.background(backgroundBrush)
                    } else {
                        Modifier
                    }
                    composer.endReplaceableGroup()
                    // The padding is applied after the background, so the colour also fills the
                    // padded area.
                    val columnModifier = cardBackground.padding(horizontal = 20.dp)
                    // Column layout: measure policy, node creation and content
                    composer.startReplaceableGroup(-483455358)
                    // Children stack from the top and align to the start edge.
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val constructor = ComposeUiNode.Constructor
                    val materializer = materializerOf(columnModifier)
                    // Emitting a layout node needs an Applier; otherwise invalidApplier is called
                    // before any node work.
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // On first composition a fresh layout node is created; on recomposition the
                    // existing node is reused and only its properties are updated.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.setNodeValue(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    ComposeHelpers.setNodeValue(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is written only when inserting or when it differs
                    // from the remembered value.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        LayoutNodeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    LayoutNodeHelpers.startContent(0, materializer, SkippableUpdater(composer), composer, 2058660585, -1463362220)
                    // The separator takes the place of the background when the card is disabled.
                    if (!isEnabled) {
                        Separators.separator(0f, 0, 7, 0L, composer, null)
                    }
                    composer.endReplaceableGroup()
                    BackupStatusText.statusText(null, cardModel.backupStatus, composer, 64, 1)
                    val backupStatusActionButton = cardModel.backupStatusActionButton
                    composer.startReplaceableGroup(592863674)
                    // The action button and its trailing 20 dp spacer appear only when the model
                    // supplies a button.
                    backupStatusActionButton?.let {
                        PaymentDialogHeader.render(it, 0.0f, null, composer, 8, 6)
                        Spacer(Modifier.height(20.dp), composer, 6)
                    }
                    // Closes the column's content before the final endReplaceableGroup of this
                    // branch.
                    LayoutNodeHelpers.endGroup(composer, false, false, true, false)
                    composer.endReplaceableGroup()
                }
                return Unit
            }

            2 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                var integer = (p3 as Number).toInt()
                // When the caller left the receiver bits (0xe) unset, they are filled in with 4 if
                // rowScope changed and 2 if not. For example, p3 = 16 with an unchanged scope
                // becomes 18, which passes the skip test below when skipping.
                if ((integer and 0xe) == 0) {
                    integer = integer or if (composer.changed(rowScope)) 4 else 2
                }
                if ((integer and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val key = DecimalKey.INSTANCE
                    val onKey = capturedValue as Function1<*, *>
                    // Keeps only the receiver bits and sets 0x200; with integer = 18 this yields 2
                    // or 512 = 514, which all three buttons share.
                    val flags = integer and 0xe or 0x200
                    // Only the decimal key receives isEnabled, while zero and delete always get
                    // false; all three send presses to the same onKey.
                    KeypadSlot.keypadButton(rowScope, isEnabled, key, onKey, composer, flags, 0)
                    KeypadSlot.keypadButton(rowScope, false, ZeroDigit.INSTANCE, onKey, composer, flags, 1)
                    KeypadSlot.keypadButton(rowScope, false, DeleteKey.INSTANCE, onKey, composer, flags, 1)
                }
                return Unit
            }

            3 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // Variant 3 also goes through composeModifier, which takes its non-zero branch and
                // builds the pull-to-refresh modifier.
                return composeModifier(modifier, composer)
            }

            else -> {
                // Every variant not matched above, including negative ones, renders
                // ColorStateContent from capturedValue and passes isEnabled through.
                val screenModel = p1 as ScreenModel
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ColorStateContent.render(null, 0f, capturedValue as ColorState, isEnabled, composer, 0, 3)
                }
                return Unit
            }
        }
    }
}
