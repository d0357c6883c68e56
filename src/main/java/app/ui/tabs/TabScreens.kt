package app.ui.tabs

import androidx.compose.runtime.Composer
import app.model.content.ContentModel
import app.ui.common.TitledScreen
import build.wallet.statemachine.core.TabBarItem
import build.wallet.statemachine.core.TabBarModel
import click.ClickModel
import components.IconButton
import icon.IconButtonModel
import icon.IconSize
import iconmodel.iconModel

fun ContentScreen(model: ContentModel, composer: Composer, changed: Int) = TitledScreen(model.title, model.onBack)

/** The two tabs, each an icon button that selects it. */
fun TabBar(model: TabBarModel, composer: Composer, changed: Int) {
  Tab(model.firstItem)
  Tab(model.secondItem)
}

private fun Tab(item: TabBarItem) = IconButton(IconButtonModel(iconModel(item.icon, IconSize.Regular, null), ClickModel(item.onClick), true))
