package app.list

import app.switches.SwitchModel

/** How a list group is drawn. */
enum class ListGroupStyle { DIVIDER }

/** A switch at the end of a list row. */
class SwitchAccessory(val model: SwitchModel)

/** A list row. */
class ListItemModel(val title: String, val subtitle: String? = null, val trailingAccessory: SwitchAccessory? = null)

/** A group of list rows under an optional header. */
class ListGroupModel(val header: String?, val items: List<ListItemModel>, val style: ListGroupStyle)
