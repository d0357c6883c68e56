package app.model.list

import build.wallet.statemachine.core.BodyModel

/** One list row: its title, and the action a tap runs. */
class ListItemModel(val title: String, val onClick: () -> Unit) : BodyModel
