// Stands in for the UI toolkit's animated-content effect under a shrunk name: while a content is shown it is in the transition's current contents; disposing it takes it out.
package c

import androidx.compose.runtime.DisposableEffectResult

class g_2(private val contents: t1.u_2, private val key: Any?, private val scope: Any?, private val kind: Int) : () -> DisposableEffectResult {
  override fun invoke(): DisposableEffectResult {
    if (key !in contents) contents.add(key)
    return object : DisposableEffectResult {
      override fun dispose() {
        contents.remove(key)
      }
    }
  }
}
