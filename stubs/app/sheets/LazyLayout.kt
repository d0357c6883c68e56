// Stands in for the UI toolkit's lazy layout internals under the names the lazy item content uses: the items' state and lookup, the toolkit's layout node pieces under these names (inert), and the item content, which runs its content with the item the lookup gives.
package app.sheets

import androidx.compose.foundation.lazy.LazyItemScope

typealias Applier<N> = androidx.compose.runtime.Applier<N>

val LocalDensity = androidx.compose.ui.platform.LocalDensity
val LocalLayoutDirection = androidx.compose.ui.platform.LocalLayoutDirection
val LocalViewConfiguration = androidx.compose.ui.platform.LocalViewConfiguration

/** The items of a lazy list, by index. */
class ItemProvider(val items: List<Any?>)

/** Finds an item of a provider. */
class ItemLookup {
  fun itemAt(provider: ItemProvider, index: Int): Any? = provider.items[index]
}

class ItemsState(val itemLookup: ItemLookup)

class ItemScope
class KeyFactory
class Prefetcher

/** The modifier of an item in its list: modifiers are inert. */
fun LazyItemScope.itemModifier(): Modifier = Modifier

typealias Alignment = androidx.compose.ui.Alignment
typealias ComposeUiNode = androidx.compose.ui.node.ComposeUiNode
typealias SkippableUpdater = androidx.compose.runtime.SkippableUpdater

fun rememberBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): Any =
  androidx.compose.foundation.layout.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer)

/** Writes values to the current node: nodes are inert here. */
class Updater(private val composer: Composer) {
  fun set(value: Any?, block: Any) = composer.apply(value, block)
}

fun materializerOf(modifier: Modifier): (SkippableUpdater, Composer, Int) -> Unit = androidx.compose.ui.layout.materializerOf(modifier)

fun invalidApplier(): Unit = androidx.compose.runtime.invalidApplier()

@Suppress("UNUSED_PARAMETER")
fun Composer.disableReusing() {
}

@Suppress("UNUSED_PARAMETER")
fun Composer.enableReusing() {
}

/** An item's content: content runs with the item. */
@Suppress("UNUSED_PARAMETER")
fun LazyLayoutItemContent(
  item: Any?,
  content: (Any?) -> Unit,
  itemScope: ItemScope,
  state: ItemsState,
  reuse: Boolean,
  placeholderContent: (Any?) -> Unit,
  keyFactory: KeyFactory,
  prefetcher: Prefetcher,
  composer: Composer,
  changed: Int,
) {
  content(item)
}
