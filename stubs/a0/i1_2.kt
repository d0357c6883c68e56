// Stands in for the UI toolkit's node helpers under another renamed name; app.camera.i1_2 holds them.
package a0

import androidx.compose.runtime.Composer

object i1_2 {
  @JvmStatic
  fun w(hash: Int, composer: Composer, value: Int, setter: Any?) = app.camera.i1_2.w(hash, composer, value, setter)

  @JvmStatic
  fun y(changed: Int, materializer: Function3<*, *, *, *>, updater: Any?, composer: Composer, key: Int) =
    app.camera.i1_2.y(changed, materializer, updater, composer, key)

  @JvmStatic
  fun B(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = app.camera.i1_2.B(composer, a, b, c, d)
}
