/*
 * Packs the bodies of many composable calls into one Function2 class, so one instance can serve as
 * the restart or content lambda for the call it was built for. Each instance holds three untyped
 * arguments, a stored changed value and a case number. The untyped invoke funnels into the typed
 * invoke(Composer, Int), which casts the three fields to the types that case expects and makes the
 * call. Most cases re-enter a composable with the stored flags, cases 5 and 7 emit layout nodes
 * inline, and cases 5, 7, 10 and the default can skip when the composer allows. Fields whose types
 * do not match the chosen case make the cast throw ClassCastException.
 */
package app.compose2

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ProvideCommonCompositionLocals
import androidx.compose.ui.platform.UriHandler
import app.signin.signout.SignOutManager
import boxes.ContentBox
import build.wallet.statemachine.core.LabelModel
import build.wallet.statemachine.core.ScreenModel
import build.wallet.statemachine.qr.QrCodeModel
import callbacks.Callback
import cards.SectionCard
import chrome.ScreenChrome
import dimensions.DateRowComposables
import factory.ComposeFactory
import holder.HolderSection
import kotlin.jvm.internal.Lambda
import kotlinx.datetime.LocalDate
import layout.LayoutState
import material.ComposableSlotContent
import material.Flags
import material.Header
import material.LocalContentColor
import material.SlotContent
import material.SlotDefaults
import material.colorForToken
import material.outlineCutout
import navigation.ScreenHost
import presentation.ScreenPresentation
import qr.LabelQr
import render.RenderOptions
import settings.SettingsRow
import shapes.Shape
import app.support2.SharedUtils
import state.Holder
import state.ViewModel
import state.ViewState

/**
 * Shared body of several composable restart and content lambdas; [caseIndex] selects which one runs.
 */
class ComposeLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val changed: Int,
    @JvmField val caseIndex: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * Parameters arrive as first, third, second: the Function1 is taken as third and the Callback
     * as second. Delegation restores the primary order, so case code that reads second gets the
     * Callback.
     */
    constructor(first: Any?, third: Function1<*, *>, second: Callback, changed: Int, caseIndex: Int) :
        this(first, second, third, changed, caseIndex)

    /**
     * Always builds case 5. The Function3 is later read as the column content pageBg, and the two
     * Function2 values as bottomBar2 and snackbarHost. The stored changed value is shifted later
     * to derive the flags passed to those children.
     */
    constructor(first: Function3<*, *, *, *>, changed: Int, second: Function2<*, *, *>, third: Function2<*, *, *>) :
        this(first, second, third, changed, 5)

    /**
     * Every branch, the else included, performs the same cast and call, so caseIndex makes no
     * difference here and the typed overload does the dispatch. A p1 that is not a Composer, or a
     * p2 that is not a Number, throws.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (caseIndex) {
            0 -> invoke(p1 as Composer, (p2 as Number).toInt())
            1 -> invoke(p1 as Composer, (p2 as Number).toInt())
            2 -> invoke(p1 as Composer, (p2 as Number).toInt())
            3 -> invoke(p1 as Composer, (p2 as Number).toInt())
            4 -> invoke(p1 as Composer, (p2 as Number).toInt())
            5 -> invoke(p1 as Composer, (p2 as Number).toInt())
            6 -> invoke(p1 as Composer, (p2 as Number).toInt())
            7 -> invoke(p1 as Composer, (p2 as Number).toInt())
            8 -> invoke(p1 as Composer, (p2 as Number).toInt())
            9 -> invoke(p1 as Composer, (p2 as Number).toInt())
            10 -> invoke(p1 as Composer, (p2 as Number).toInt())
            11 -> invoke(p1 as Composer, (p2 as Number).toInt())
            12 -> invoke(p1 as Composer, (p2 as Number).toInt())
            13 -> invoke(p1 as Composer, (p2 as Number).toInt())
            14 -> invoke(p1 as Composer, (p2 as Number).toInt())
            15 -> invoke(p1 as Composer, (p2 as Number).toInt())
            16 -> invoke(p1 as Composer, (p2 as Number).toInt())
            17 -> invoke(p1 as Composer, (p2 as Number).toInt())
            else -> invoke(p1 as Composer, (p2 as Number).toInt())
        }
    }

    /**
     * Restart cases pass updateChangedFlags(changed or 1), the stored value with its lowest bit
     * set: for example, a stored 4 becomes 5 before updateChangedFlags. changed2, the caller's
     * value, is read only by cases 5, 7, 10 and the default, which may skip.
     */
    @Suppress("UNCHECKED_CAST")
    fun invoke(composer: Composer, changed2: Int) {
        when (caseIndex) {
            0 -> Canvas(
                first as Modifier,
                second as String,
                third as Function1<*, *>?,
                composer,
                updateChangedFlags(changed or 1)
            )
            1 -> SettingsRow(
                first as ViewModel,
                second as ViewState,
                third as LayoutState,
                composer,
                updateChangedFlags(changed or 1)
            )
            // second is passed through uncast, so its type is whatever the Holder's invoke
            // accepts.
            2 -> (first as Holder).invoke(
                second,
                third as Function2<Composer, Int, Unit>?,
                composer,
                updateChangedFlags(changed or 1)
            )
            3 -> SectionCard(
                first as Modifier,
                second as Shape,
                third as Function2<Composer, Int, Unit>?,
                composer,
                updateChangedFlags(changed or 1)
            )
            4 -> ComposableSlotContent.Show(
                first as Header,
                second as Flags,
                third as Function1<*, *>?,
                composer,
                updateChangedFlags(changed or 1)
            )
            5 -> {
                // With changed2 = 2, 2 and 11 is 2, so the whole body is skipped while the
                // composer is skipping. With changed2 = 3 the result is 3, and the body always
                // runs.
                if ((changed2 and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // These unchecked casts only fail when the lambdas are invoked, not here.
                val pageBg = first as Function3<ColumnScope, Composer, Int, Unit>
                val bottomBar2 = second as Function2<Composer, Int, Unit>
                val snackbarHost = third as Function2<Composer, Int, Unit>

                // Column layout node
                composer.startReplaceableGroup(-483455358)
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                // The three locals are read from the current composition and written onto the node
                // below, so a change in any of them reaches the node on recomposition.
                val density = composer.consume(LocalDensity)
                val layoutDirection = composer.consume(LocalLayoutDirection)
                val viewConfiguration = composer.consume(LocalViewConfiguration)
                val factory = ComposeUiNode.Constructor
                val columnMaterializer = materializerOf(Modifier)
                // This check is computed once and reused for the Box node at the second check,
                // rather than tested again.
                val hasApplier = composer.applier is Applier<*>
                if (!hasApplier) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // On the first composition a new node is created from the factory; on
                // recomposition the existing node at this position is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                composer.disableReusing()
                // Each Updater.set writes only when inserting or when the value differs from the
                // one remembered, so unchanged properties cost nothing on recomposition.
                Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(density, ComposeUiNode.SetDensity)
                Updater<ComposeUiNode>(composer).set(layoutDirection, ComposeUiNode.SetLayoutDirection)
                Updater<ComposeUiNode>(composer).set(viewConfiguration, ComposeUiNode.SetViewConfiguration)
                composer.enableReusing()
                // Applies the node's modifier, here a plain Modifier for the column, through a
                // SkippableUpdater.
                columnMaterializer(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // The flags keep bits of the stored value and force in 6. For example, changed = 1
                // shl 25 gives 16 after shr 21, 16 after and 112, and 22 after or 6.
                pageBg.invoke(ColumnScopeInstance, composer, changed shr 21 and 112 or 6)

                // Box layout node
                val boxModifier = androidx.compose.foundation.layout.a_2.l(
                    with(ColumnScopeInstance) { Modifier.align(Alignment.End) },
                    SlotDefaults.padding
                )
                // The Box's groups open before the Column's groups close, which nests the Box node
                // as the Column's last child after pageBg. Its modifier aligns it to the end and
                // adds SlotDefaults.padding.
                composer.startReplaceableGroup(733328855)
                // false means the Box does not pass its minimum constraints on to its content.
                val boxPolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val boxDensity = composer.consume(LocalDensity)
                val boxLayoutDirection = composer.consume(LocalLayoutDirection)
                val boxViewConfiguration = composer.consume(LocalViewConfiguration)
                val boxMaterializer = materializerOf(boxModifier)
                if (!hasApplier) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                composer.disableReusing()
                Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(boxDensity, ComposeUiNode.SetDensity)
                Updater<ComposeUiNode>(composer).set(boxLayoutDirection, ComposeUiNode.SetLayoutDirection)
                Updater<ComposeUiNode>(composer).set(boxViewConfiguration, ComposeUiNode.SetViewConfiguration)
                composer.enableReusing()
                boxMaterializer(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // The content color comes from colorForToken, so everything inside SlotContent
                // sees it as LocalContentColor.
                val providedValues = arrayOf(LocalContentColor provides colorForToken(20, composer))
                // The content is a keyed composableLambda around SlotContent, built from
                // bottomBar2, the stored changed value and snackbarHost, with case 4 selected.
                CompositionLocalProvider(
                    providedValues,
                    composableLambda(composer, -926980325, true, SlotContent(bottomBar2, changed, snackbarHost, 4)),
                    composer,
                    56
                )
                // These four calls close the Box in the reverse order of its openings: content
                // group, node, locals group, outer group. Dropping or reordering one unbalances
                // the composer's group stack.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()

                // The Column closes the same way after the Box, matching its own four openings.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            6 -> ComposeFactory.Render(
                first as Function0<Unit>,
                second as RenderOptions,
                third as Function2<Composer, Int, Unit>?,
                composer,
                updateChangedFlags(changed or 1)
            )
            7 -> {
                if ((changed2 and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val it = Modifier.layoutId("Container")
                // Reading the MutableState here subscribes this scope to it, so a new Size
                // recomposes the lambda and rebuilds the cutout modifier.
                val wallet = (first as MutableState<Size>).value
                val paddingValues = second as PaddingValues
                val container3 = it.outlineCutout(wallet, paddingValues)
                val contents = third as Function2<Composer, Int, Unit>

                // Box layout node
                composer.startReplaceableGroup(733328855)
                // true passes the Box's minimum constraints on to contents.
                val boxPolicy = rememberBoxMeasurePolicy(Alignment.TopStart, true, composer)
                composer.startReplaceableGroup(-1323940314)
                val density = composer.consume(LocalDensity)
                val layoutDirection = composer.consume(LocalLayoutDirection)
                val viewConfiguration = composer.consume(LocalViewConfiguration)
                val factory = ComposeUiNode.Constructor
                // The materializer carries layoutId Container plus the cutout, so a parent layout
                // can find this Box by that id.
                val boxMaterializer = materializerOf(container3)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                composer.disableReusing()
                Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(density, ComposeUiNode.SetDensity)
                Updater<ComposeUiNode>(composer).set(layoutDirection, ComposeUiNode.SetLayoutDirection)
                Updater<ComposeUiNode>(composer).set(viewConfiguration, ComposeUiNode.SetViewConfiguration)
                composer.enableReusing()
                boxMaterializer(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // For example, changed = 1 shl 22 gives 2 after shr 21, and and 14 keeps 2.
                contents.invoke(composer, changed shr 21 and 14)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            // first is invoked as a two-argument composable lambda, with second and third passed
            // through uncast.
            8 -> {
                (first as ComposableLambdaImpl).invoke(
                    second,
                    third,
                    composer,
                    updateChangedFlags(changed) or 1
                )
            }
            9 -> (first as HolderSection).Provide(
                second,
                third as Function2<Composer, Int, Unit>?,
                composer,
                updateChangedFlags(changed or 1)
            )
            10 -> {
                if ((changed2 and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The flags are taken from the stored value, not from changed2. For changed = 16:
                // 16 shl 3 is 128, and 896 keeps 128, and or 72 gives 200. For changed = 0 the
                // result is 72.
                ProvideCommonCompositionLocals(
                    first as AndroidComposeView,
                    second as AndroidUriHandler,
                    third as Function2<Composer, Int, Unit>,
                    composer,
                    changed shl 3 and 896 or 72
                )
            }
            // This calls the same provider as case 10 but takes the wider Owner and UriHandler
            // types, does not skip, and passes restart flags instead.
            11 -> ProvideCommonCompositionLocals(
                first as Owner,
                second as UriHandler,
                third as Function2<Composer, Int, Unit>,
                composer,
                updateChangedFlags(changed or 1)
            )
            // The third field is passed before the second, so the field order must match how the
            // instance was built.
            // signIn is Kotlin source whose composer is the current one, so it takes no composer or
            // flags.
            12 -> (first as SignOutManager).signIn(
                third as (Any?) -> Unit,
                second as (Any?) -> Unit,
            )
            // Case 13 renders a screen from its model, presentation and host. Case 14 below takes
            // chrome, model and an optional Function1.
            13 -> SharedUtils.ScreenContent(
                first as ScreenModel,
                second as ScreenPresentation,
                third as ScreenHost,
                composer,
                updateChangedFlags(changed or 1)
            )
            14 -> SharedUtils.ScreenRoute(
                first as ScreenChrome,
                second as ScreenModel,
                third as Function1<*, *>?,
                composer,
                updateChangedFlags(changed or 1)
            )
            15 -> LabelQr.Show(
                first as LabelModel,
                second as String,
                third as QrCodeModel,
                composer,
                updateChangedFlags(changed or 1)
            )
            // As in case 12, third is passed before second: the Function1 is passed second in the
            // call and the Function0 third.
            16 -> DateRowComposables.DatePickerRow(
                first as LocalDate,
                third as Function1<*, *>?,
                second as Function0<Unit>?,
                composer,
                updateChangedFlags(changed or 1)
            )
            // Case 17 calls Box on the ContentBox with changed or 1 as its flags; no
            // updateChangedFlags is applied.
            17 -> (first as ContentBox)
                .Box(second as Function4<*, *, *, *, *>?, third as Function2<Composer, Int, Unit>?, composer, changed or 1)
            else -> {
                // This branch covers case numbers 18 and up, as well as negative ones. Its flags
                // are changed shr 3 and 112 or 512: for changed = 128 that gives 16, then 16, then
                // 528.
                if ((changed2 and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                (first as ScreenChrome).toolbar.header(
                    second as String,
                    third as Function2<Composer, Int, Unit>?,
                    composer,
                    changed shr 3 and 112 or 512
                )
            }
        }
    }
}
