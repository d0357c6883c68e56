/*
 * Forwards a composer to j_2.e with the stored values, always setting the lowest bit of
 * changedFlags. The changed argument must be a Number, but its value is unused.
 */
package app.ui

import runtime.Composer
import kotlin.Unit

class RecomposeUpdate(

  val isEnabled: Boolean,

  val content: () -> Unit,

  val changedFlags: Int,

  val defaultFlags: Int

) : (Any?, Any?) -> Unit {

  override fun invoke(composer: Any?, changed: Any?) {

    val currentComposer = composer as Composer
    (changed as Number).toInt()
    kotlin.jvm.internal.j_2.e(isEnabled, content, currentComposer, changedFlags or 1, defaultFlags)
  }
}
