package action

/** What a click runs. */
fun interface ClickAction {
  operator fun invoke()
}
