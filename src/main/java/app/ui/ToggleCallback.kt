/*
 * Wraps one target and one flag in a no-argument callback whose behavior switchIndex selects.
 * Indices 0, 1 and 3 run performAction and return Unit, 2 returns a Boolean, and any other index
 * returns a new TaskToggle.
 */
package app.ui

import app.ui.BackCallback
import drawer.SwipeableState
import kotlinx.coroutines.CoroutineScope
import tasks.TaskToggle
import kotlin.Unit

class ToggleCallback(

  val target: Any?,

  val flag: Boolean,

  val switchIndex: Int

) : () -> Any? {

  constructor(flag: Boolean, target: Any?, switchIndex: Int) : this(target, flag, switchIndex)

  override fun invoke(): Any? {

    when (switchIndex) {
      0 -> {
        performAction()
        return Unit
      }
      1 -> {
        performAction()
        return Unit
      }
      // Returns true if flag is set, and otherwise only when the swipe fraction is strictly above
      // 0.5: a fraction of 0.6 gives true, and 0.5 gives false.
      2 -> return flag || (target as SwipeableState).progress.fraction() > 0.5f
      3 -> {
        performAction()
        return Unit
      }
      else -> return TaskToggle(target as CoroutineScope, flag)
    }
  }

  @Suppress("UNCHECKED_CAST")
  fun performAction() {

    when (switchIndex) {
      0 -> {
        val callback = target as ComposeBackCallback
        callback.state = flag
        callback.enabledChangedCallback?.invoke()
        return
      }
      1 -> {
        (target as (Boolean) -> Unit).invoke(!flag)
        return
      }
      else -> {
        // Index 3 reaches this branch, and it runs the target only while flag is false.
        if (!flag) {
          (target as () -> Unit).invoke()
        }
        return
      }
    }
  }
}
