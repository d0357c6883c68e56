// Stands in for the UI toolkit's runtime error helpers under a renamed name.
package sr

object i0_2 {
  /** Reports a composer whose applier cannot make layout nodes. */
  @JvmStatic
  fun A0(): Unit = throw IllegalStateException("Invalid applier")

  /** Tink's key template of the given name, from the served Tink. */
  @JvmStatic
  fun p0(name: String): com.google.crypto.tink.KeyTemplate = com.google.crypto.tink.KeyTemplates.get(name)

  /** The UI toolkit's AnimatedContent of a screen under this shrunk name: the stand-in has no animation, so the content draws the target state; the presentation styles that pick the transition are inert. */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun r(target: ge.c_2?, presentationStyle: build.wallet.statemachine.core.ScreenPresentationStyle?, targetStyle: build.wallet.statemachine.core.ScreenPresentationStyle?, modifier: androidx.compose.ui.Modifier?, content: Function4<Any?, Any?, Any?, Any?, Any?>?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
    content?.invoke(object : androidx.compose.animation.AnimatedContentScope {}, target, composer, 0)
  }

  /** The monitoring SDK's connectivity of an event from the network info (none when there is no info). */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun p1(time: Any?, networkInfo: Any?): Any? = networkInfo

  /** The app's source type of a device type. */
  @JvmStatic
  fun b1(deviceType: Any?): Any? = deviceType

  /** The session precondition of a session state. */
  @JvmStatic
  fun c1(state: Any?): Any? = state

  /** The transaction status of a time. */
  @JvmStatic
  fun a1(time: Any?): Any? = time
}
