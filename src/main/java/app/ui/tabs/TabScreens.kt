/*
 * Draws the content model as a header, the tab bar model as a footer, and the bar's two items as
 * buttons.
 */
package app.ui.tabs

import androidx.compose.runtime.Composer
import app.compose.screens.Footer
import app.compose.screens.Header
import app.model.content.ContentModel
import build.wallet.statemachine.core.TabBarItem
import build.wallet.statemachine.core.TabBarModel
import components.buttonWord

fun ContentScreen(model: ContentModel, composer: Composer, changed: Int) = Header(model.onBack, model.title)

fun TabBar(model: TabBarModel, composer: Composer, changed: Int) = Footer(tabBar = model)

/** The two tabs, each a button that selects it; the selected one says so. */
fun Tabs(model: TabBarModel, composer: Composer) {
  Tab(model.firstItem, composer)
  Tab(model.secondItem, composer)
}

/**
 * Labels the button with the word for the tab's icon, adding " (selected)" only when the item is
 * selected. Tapping it runs the item's click.
 */
private fun Tab(item: TabBarItem, composer: Composer) =
  composer.button(buttonWord(item.icon) + if (item.selected) " (selected)" else "", item.onClick)
