// Stands in for the UI toolkit's lazy list: every item is composed, in order, in the item scope; nothing is laid out or scrolled.
package androidx.compose.foundation.lazy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** The scope an item's content runs in. */
interface LazyItemScope : a_2

private object ItemScope : LazyItemScope

/** What a lazy list holds: each item as the toolkit's item lambda (scope, index, composer, changed). */
class LazyListScope {
  internal val items = ArrayList<functions.QuadFunction>()

  /** One item, whose content runs in the item scope. */
  fun item(content: @Composable LazyItemScope.() -> Unit) {
    items += ui.ContentLambda(0, object : functions.TriFunction {
      override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = (scope as LazyItemScope).content()
    })
  }

  /** count items, whose content runs in the item scope with the item's index. */
  fun items(count: Int, itemContent: @Composable LazyItemScope.(Int) -> Unit) = repeat(count) { index -> item { itemContent(index) } }
}

@Composable
fun LazyColumn(modifier: Modifier = Modifier, content: LazyListScope.() -> Unit) {
  val composer: Composer = currentComposer
  LazyListScope().apply(content).items.forEachIndexed { index, item ->
    composer.startGroup(index)
    item.invoke(ItemScope, index, composer, 0)
    composer.endGroup(false)
  }
}
