// Stands in for the UI toolkit's lazy layout internals under the names the lazy item content uses: the items' state and lookup, the layout node setters (inert), and the item content, which runs its content with the item the lookup gives.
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

enum class Alignment { TopStart }

@Suppress("UNUSED_PARAMETER")
fun rememberBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): Any = alignment

object ComposeUiNode {
  val Constructor: Any = "ComposeUiNode.Constructor"
  val SetMeasurePolicy: Any = "ComposeUiNode.SetMeasurePolicy"
  val SetDensity: Any = "ComposeUiNode.SetDensity"
  val SetLayoutDirection: Any = "ComposeUiNode.SetLayoutDirection"
  val SetViewConfiguration: Any = "ComposeUiNode.SetViewConfiguration"
}

class SkippableUpdater(val composer: Composer)

/** Writes values to the current node: nodes are inert here. */
class Updater(private val composer: Composer) {
  fun set(value: Any?, block: Any) = composer.apply(value, block)
}

@Suppress("UNUSED_PARAMETER")
fun materializerOf(modifier: Modifier): (SkippableUpdater, Composer, Int) -> Unit = { _, _, _ -> }

fun invalidApplier(): Unit = app.support2.SharedUtils.throwInvalidApplier()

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
