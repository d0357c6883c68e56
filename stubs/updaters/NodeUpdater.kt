// Stands in for the UI toolkit's node updater under a renamed name; nodes are inert here.
package updaters

import runtime.ComposerCore

object NodeUpdater {
  fun set(composer: runtime.ComposerImpl, value: Any?, setter: Any?) = bitmap.NodePropertySetter.setUpdaterValue(composer as ComposerCore, value, setter)
}
