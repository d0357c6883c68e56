package app.ui.tabs

import androidx.compose.runtime.Composer
import app.model.content.ContentModel
import app.ui.common.TitledScreen
import build.wallet.statemachine.core.TabBarItem
import build.wallet.statemachine.core.TabBarModel
import components.buttonWord

fun ContentScreen(model: ContentModel, composer: Composer, changed: Int) = TitledScreen(model.title, model.onBack)

/** The two tabs, each a button that selects it; the selected one says so. */
fun TabBar(model: TabBarModel, composer: Composer, changed: Int) {
  Tab(model.firstItem, composer)
  Tab(model.secondItem, composer)
}

private fun Tab(item: TabBarItem, composer: Composer) =
  composer.button(buttonWord(item.icon) + if (item.selected) " (selected)" else "", item.onClick)
