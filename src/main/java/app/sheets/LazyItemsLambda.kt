/*
 * Composes one lazy-list item from its scope, index, composer and changed flags. When neither the
 * scope nor the index has changed and the composer is skipping, the whole group is skipped.
 * Otherwise the item's factory is looked up in state, and the item is wrapped in a hand-built
 * top-start box node. LazyLayoutItemContent is then composed inside that node with the captured
 * content, placeholder, key factory and prefetcher.
 */
package app.sheets

import androidx.compose.foundation.lazy.LazyItemScope
import kotlin.jvm.internal.Lambda

class LazyItemsLambda(private val state: ItemsState, private val itemProvider: ItemProvider, private val content: (Any?) -> Unit, private val itemScope: ItemScope, private val placeholderContent: (Any?) -> Unit, private val keyFactory: KeyFactory, private val prefetcher: Prefetcher, private val changedBits: Int) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(lazyItemScope: LazyItemScope, index: Int, composer: Composer, itemChanged: Int) {
        var dirty = itemChanged
        // When the caller left these bits unset, the composer is asked whether lazyItemScope
        // changed, and 4 or 2 is merged into dirty; the index gets 32 or 16 the same way.
        if ((itemChanged and 0xe) == 0) {
            dirty = (if (composer.changed(lazyItemScope)) 4 else 2) or itemChanged
        }
        if ((itemChanged and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // The item body is left as already composed only when the masked flags show the unchanged
        // pattern and the composer allows skipping.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val factory = state.itemLookup.itemAt(itemProvider, index)
            val modifier = lazyItemScope.itemModifier()

            // Box(modifier) { ... } laid out by hand
            composer.startReplaceableGroup(733328855)
            val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val density = composer.consume(LocalDensity)
            val layoutDirection = composer.consume(LocalLayoutDirection)
            val viewConfiguration = composer.consume(LocalViewConfiguration)
            val nodeFactory = ComposeUiNode.Constructor
            val skippableUpdate = materializerOf(modifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A new node is created while inserting; on recomposition the existing node is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // Reusing is switched off while the box's measure policy and composition locals are
            // written, then switched back on before the modifier is materialized.
            composer.disableReusing()
            Updater(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater(composer).set(density, ComposeUiNode.SetDensity)
            Updater(composer).set(layoutDirection, ComposeUiNode.SetLayoutDirection)
            Updater(composer).set(viewConfiguration, ComposeUiNode.SetViewConfiguration)
            composer.enableReusing()
            skippableUpdate(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)

            // The captured changedBits are shifted by 3, 6 and 9 and masked into the flag slots
            // passed to LazyLayoutItemContent, together with a constant 0x6000.
            val shiftedBy3 = changedBits shl 3
            val shiftedBy6 = changedBits shl 6
            LazyLayoutItemContent(
                factory, content, itemScope, state, false, placeholderContent, keyFactory, prefetcher, composer,
                (0x1c00000 and shiftedBy6) or ((changedBits shl 9) and 0x380000) or (shiftedBy3 and 0x70000) or
                    (shiftedBy3 and 0x70) or 0x6000 or (shiftedBy6 and 0x1c00)
            )

            // Closes the content group, the node and the two outer groups in reverse order of
            // opening.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    }
}
