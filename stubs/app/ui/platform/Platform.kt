// Stands in for the UI toolkit's platform pieces: the pointer icon service of a view, draw nodes and their host's snapshot observer.
package app.ui.platform

import android.view.PointerIcon
import android.view.View
import app.ui.input.HoverIcon

/** The dispose action of an effect under the name its disposers use. */
typealias PlatformDisposableTarget = effects.DisposeAction

class ViewPointerIconService(@JvmField val view: View)

object PointerIconHelper {
  @JvmStatic fun setIcon(view: View, icon: HoverIcon) {
    view.pointerIcon = PointerIcon.getSystemIcon(view.context, icon.type)
  }
}

interface DrawNode {
  fun isValid(): Boolean
}

/** Runs a block while it reads state; the stand-in runs it at once and tracks nothing. */
class SnapshotObserver {
  fun run(scope: Any, onChanged: Any?, block: () -> Unit) = block()
}

class DrawHostOwner(@JvmField val snapshotObserver: SnapshotObserver)

class DrawHost(@JvmField val host: DrawHostOwner, @JvmField val observed: Any?)
