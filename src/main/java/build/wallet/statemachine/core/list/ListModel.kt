package build.wallet.statemachine.core.list

import app.list.ListGroupModel

/** A list of row groups. */
class ListModel(val groups: List<ListGroupModel>) {
  companion object {
    @JvmField val `$stable` = 0
  }
}
