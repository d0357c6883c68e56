package build.wallet.statemachine.core.form

import build.wallet.statemachine.core.Icon
import build.wallet.statemachine.core.TimerDirection

/** A form header: icon, headline and subline. */
class FormHeaderModel(val headline: String, val subline: String?, val icon: Icon?) {
  companion object {
    @JvmField val `$stable` = 0
  }
}

sealed class FormMainContentModel {
  /** Rows of data: a title with its side text. */
  class DataList(val items: List<Data>) : FormMainContentModel() {
    class Data(val title: String, val sideText: String, val secondarySideText: String? = null)
  }

  /** A countdown: its progress from 0 to 1 and the seconds left. */
  class Timer(
    val title: String,
    val subtitle: String,
    val timerProgress: Float,
    val direction: TimerDirection,
    val timerRemainingSeconds: Long,
  ) : FormMainContentModel()

  /** A web page shown inside the form. */
  class WebView(val url: String) : FormMainContentModel()
}

/** A screen's toolbar: its middle title and the leading back action. */
class ToolbarModel(val title: String, val onBack: () -> Unit)
