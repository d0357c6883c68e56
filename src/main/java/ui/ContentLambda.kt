/*
 * Acts as one four-argument function whose behavior is chosen by kind. Kinds 0, 1, 4, 5 and the
 * default are composable bodies that receive a Composer as p3 and a changed-flags int as p4. Kind
 * 2 resolves a Typeface from font parameters, and kind 3 binds a query and returns a new
 * SQLiteCursor. Every branch casts its arguments without checks, so a caller must pass the types
 * that match the kind it built.
 */
package ui

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import alignment.Alignments
import animation.AnimatedScope
import build.wallet.statemachine.core.ScreenColorMode
import build.wallet.statemachine.core.form.FormHeaderModel
import cards.ItemContent
import colors.ColorMath
import common.ComposeErrors
import app.invite.SupportQuery
import dbwrap.QueryProgram
import fonts.FontFamily
import fonts.FontResolver
import fonts.FontStyle
import fonts.FontSynthesis
import fonts.FontWeight
import fonts.ImmutableTypefaceResult
import forms.FormBody
import functions.QuadFunction
import functions.TriFunction
import grid.GridItemScope
import headers.FormHeaders
import inlined.LayoutHelpers
import items.ItemEntry
import items.ItemGroup
import kotlin.jvm.internal.l_2
import labels.Labels
import lambdas.ComposableLambdas
import layouts.Arrangements
import layouts.ColumnContextImpl
import layouts.ColumnLayouts
import modifiers.EmptyModifier
import nodeops.ContentHolder
import nodes.NodeSetters
import runtime.Applier
import runtime.Composer
import runtime.ComposerImpl
import runtime.UpdaterScope
import shapes.RoundedShapes
import state.UiHelpers
import support.Sections
import support.TypefaceRef
import surfaces.Surfaces
import text.TextIntrinsics
import theme.PaletteImpl
import theme.PaletteLocals
import updaters.NodeUpdater

/**
 * The content field must have the type that the chosen branch casts it to: TriFunction,
 * ContentHolder, TextIntrinsics, SupportQuery, FormBody or ColumnContextImpl for kinds 0 to 5, and
 * ItemGroup for any other kind.
 */
class ContentLambda(val kind: Int, val content: Any?,) : l_2(4), QuadFunction  {
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // These values are read once, before the branch is chosen, and shared by several branches;
        // they are fetched even when the chosen branch ignores them.
        val horizontalCenter = Alignments.horizontalCenter
        val zero: Int = 0
        val emptyModifier = EmptyModifier.INSTANCE
        return when(kind) {
            0 -> {
                val a = p1 as androidx.compose.foundation.lazy.a_2
                val b = (p2 as Number).toInt()
                val c = p3 as Composer
                val d = (p4 as Number).toInt()

                // e starts as the caller's flags. Below, the body is skipped only when e masked
                // with 651 (bits 0, 1, 3, 7 and 9) equals 130 (bits 1 and 7) and the composer is
                // skipping. For example, e = 130 skips, while e = 131 always runs.
                var e = d
                // When bits 1 to 3 (mask 14) of d hold no state, the composer is asked whether a
                // changed: 4 marks it changed and 2 unchanged. For example, d = 0 with an
                // unchanged a gives e = 2.
                if ((d and 14) == 0) {
                    e = d or (if ((c as ComposerImpl).changed(a)) 4 else 2)
                }

                // Skips when nothing changed and the composer allows skipping.
                if ((e and 651) != 130 || !(c as ComposerImpl).skipping) {
                    (content as TriFunction).invoke(a, c, e and 14)
                } else {
                    (c as ComposerImpl).skipToGroupEnd()
                }
                Unit
            }

            1 -> {
                val a = (p1 as Number).toFloat()
                val b = (p2 as Number).toFloat()
                val c = p3 as Composer
                val d = (p4 as Number).toInt()

                // Mask 11 covers bits 0, 1 and 3, and only the exact value 2 with a skipping
                // composer skips rendering. So d = 2 may skip, while d = 3 always renders.
                if ((d and 11) != 2 || !(c as ComposerImpl).skipping) {
                    UiHelpers.Render((content as ContentHolder).content, null, c, 0, 2)
                } else {
                    (c as ComposerImpl).skipToGroupEnd()
                }
                Unit
            }

            2 -> {

                val a = p1 as FontFamily?
                val b = p2 as FontWeight
                // FontStyle and FontSynthesis reach the resolver as their underlying value fields,
                // and a null FontFamily is passed through unchanged.
                val c = (p3 as FontStyle).value
                val d = (p4 as FontSynthesis).value

                val intrinsics = content as TextIntrinsics
                val fontResult = (intrinsics.fontResolver as FontResolver).resolve(a, b, c, d)

                val typeface: Typeface
                // An ImmutableTypefaceResult is read directly. Any other result is wrapped in a
                // TypefaceRef that links to the previous resolvedTypefaces chain, and that chain
                // head replaces the field.
                if (fontResult !is ImmutableTypefaceResult) {
                    // Keeps the resolved result so later lookups reuse it.
                    val previous = intrinsics.resolvedTypefaces
                    val newContainer1 = TypefaceRef(fontResult, previous)
                    intrinsics.resolvedTypefaces = newContainer1
                    typeface = newContainer1.value as Typeface
                } else {
                    typeface = fontResult.value as Typeface
                }

                // Both paths cast the stored value to Typeface, so a result holding anything else
                // fails with ClassCastException.
                typeface
            }

            3 -> {
                val a = p1 as SQLiteDatabase?
                val b = p2 as SQLiteCursorDriver?
                val c = p3 as String?
                val d = p4 as SQLiteQuery?

                val query = content as SupportQuery
                // d is force-unwrapped, so a null SQLiteQuery throws NullPointerException before
                // anything is bound. The query is bound to d before the cursor is created from it.
                query.bindTo(QueryProgram(d!!))
                // The cursor gets the driver b, c as its edit table name and d as its query, and
                // it becomes the return value of invoke.
                SQLiteCursor(b, c, d)
            }


            // Builds a column holding, in order, the form header, a 24f spacer, the rendered
            // FormBody and a second 24f spacer.
            4 -> {
                val scope = p1 as AnimatedScope
                val model = p2 as FormHeaderModel
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()

                val modifier = androidx.compose.foundation.layout.d_2.c()
                val arrangement = Arrangements.top
                val body = content as FormBody
                val impl = composer as ComposerImpl
                // The two replaceable groups opened here, the reusable node started below and the
                // 2058660585 group are all closed by the four end calls at the bottom of this
                // branch.
                impl.startReplaceableGroup(-483455358)
                val policy = ColumnLayouts.measurePolicy(arrangement, Alignments.horizontalStart, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap()
                val factory = NodeSetters.constructor
                val materialized = androidx.compose.ui.layout.a_2.n(modifier)
                // ComposeErrors.invalidApplier is called if the applier is not an Applier, before
                // any node is created or reused.
                if (impl.applier !is Applier<*>) {
                    ComposeErrors.invalidApplier()
                }
                impl.startReusableNode()
                // While inserting, a new node is built from the constructor factory; on
                // recomposition, the existing node is reused instead.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, policy, NodeSetters.setMeasurePolicy)
                NodeUpdater.set(impl, locals, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is written only on first insertion or when the remembered value
                // differs from the current compoundKeyHash.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    LayoutHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                materialized.invoke(UpdaterScope(impl), impl, zero)
                impl.startReplaceableGroup(2058660585)
                // The flags keep bits 4 to 6 of changed (mask 0x70) and add the model's stability
                // shifted left by 3, plus 0x6000. For example, changed = 0x12 contributes only
                // 0x10.
                FormHeaders.Header(null, model, null, null, ScreenColorMode.Dark, impl,
                        (FormHeaderModel.`$stable` shl 3) or 0x6000 or (changed and 0x70), 13)
                val spacing = 24f
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.f(emptyModifier, spacing), impl, 6)
                Sections.renderModel(body, 0.0f, null, impl, 8, 6)
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.f(emptyModifier, spacing), impl, 6)
                // Groups close in reverse order of opening: the 2058660585 group, then the node
                // with end(true), then the -1323940314 and -483455358 groups. A missing or
                // reordered end leaves the composer's groups unbalanced.
                impl.end(false)
                impl.end(true)
                impl.end(false)
                impl.end(false)
                Unit
            }

            5 -> {
                val scope = p1 as AnimatedScope
                val text = p2 as String
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()

                // Only bits 4 to 6 of changed are forwarded. The label's modifier is aligned to
                // the horizontal center through the column context.
                Labels.Label((content as ColumnContextImpl).align(emptyModifier, horizontalCenter), text, composer, changed and 0x70, 0)
                Unit
            }

            else -> {
                val scope = p1 as GridItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()

                // When bits 4 to 6 hold no state, 32 is added if index changed and 16 otherwise.
                // For example, changed = 0 with the same index gives 16.
                val flags = if ((changed and 0x70) == 0) {
                    changed or (if ((composer as ComposerImpl).changed(index)) 32 else 16)
                } else {
                    changed
                }
                // Mask 0x2d1 covers bits 0, 4, 6, 7 and 9. Only the value 144 (bits 4 and 7) with
                // a skipping composer skips this item.
                if ((flags and 0x2d1) == 144 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The entry at index must be an ItemEntry, or the cast fails.
                    val entry = (content as ItemGroup).entries[index] as ItemEntry
                    val alignment = Alignments.boxAlignment
                    val modifier = androidx.compose.foundation.layout.a_2.m(emptyModifier, 8f)
                    val impl = composer as ComposerImpl
                    // The returned value is installed below as the node's measure policy.
                    val policy = LayoutHelpers.startBox(impl, 733328855, alignment, false, impl, -1323940314)
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentCompositionLocalMap()
                    val factory = NodeSetters.constructor
                    val materialized = androidx.compose.ui.layout.a_2.n(modifier)
                    if (impl.applier !is Applier<*>) {
                        ComposeErrors.invalidApplier()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(impl, policy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(impl, locals, NodeSetters.setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        LayoutHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    materialized.invoke(UpdaterScope(impl), impl, zero)
                    impl.startReplaceableGroup(2058660585)
                    // The 330544153 group wraps only the choice of border and is closed by the
                    // end(false) right after it.
                    impl.startReplaceableGroup(330544153)
                    // Selected entries get a rounded border.
                    val cardModifier = androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.f(emptyModifier, 64f), 80f)
                            .then(if (entry.selected) {
                                androidx.compose.foundation.a_2.h(emptyModifier, 2f,
                                        (impl.consume(PaletteLocals.current) as PaletteImpl).primary, RoundedShapes.rounded(16))
                            } else {
                                emptyModifier
                            })
                    impl.end(false)
                    val arrangement = Arrangements.center
                    // The palette primary color is passed with alpha 0.03. ItemContent(entry, 1)
                    // is wrapped in a composable lambda keyed 1088080153.
                    Surfaces.Surface(cardModifier, ColorMath.withAlpha((impl.consume(PaletteLocals.current) as PaletteImpl).primary, 0.03f),
                            arrangement, horizontalCenter, 0.0f, 0.0f, null,
                            ComposableLambdas.composableLambda(impl, 1088080153, ItemContent(entry, 1)), impl, 12586368, 112)
                    // The four flags repeat the end(false), end(true), end(false), end(false)
                    // sequence that closes the layout in kind 4.
                    LayoutHelpers.endGroups(impl, false, true, false, false)
                }
                Unit
            }
        }
    }
}
