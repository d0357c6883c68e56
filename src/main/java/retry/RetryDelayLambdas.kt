package retry

/** How long the HTTP client waits before retrying: doubling from one second per attempt. */
object RetryDelayLambdas {
  @JvmField val retryDelay: (Int) -> Long = { attempt -> 1000L shl (attempt - 1).coerceIn(0, 10) }
}
