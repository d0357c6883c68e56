package build.wallet.statemachine.settings

import app.model.list.ListItemModel
import build.wallet.statemachine.core.BodyModel

/** Settings: the title with a back action, the settings' rows, and the items of the menu that the last row opens. */
class SettingsBodyModel(
  val title: String,
  val onBack: () -> Unit,
  val rows: List<ListItemModel> = emptyList(),
  val menu: List<ListItemModel> = emptyList(),
) : BodyModel
