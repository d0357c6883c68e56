package navigation

/** What shows the screens: it handles a screen's request to go back. */
fun interface ScreenHost {
  fun onBack()
}
