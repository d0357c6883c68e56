package messages

/** The log message of a failed batch run. */
class FailureMessage : () -> Any {
  override fun invoke(): Any = "Failed to process queued items"

  companion object {
    @JvmField val INSTANCE = FailureMessage()
  }
}
