// Stands in for the coroutine library's channel internals under renamed names: a buffered channel's undelivered-element callback, the closed marker and sentinel, and a message queue (poll takes the oldest, tryFail closes it with a cause).
package app.flow

class BufferedChannel(val onUndeliveredElement: ((Any?) -> Any?)?)

object ChannelSymbols {
  val SENTINEL = Any()
}

class ClosedResult(val cause: Throwable?)

class MessageQueue {
  private val elements = ArrayDeque<Any?>()
  var failure: Throwable? = null
    private set

  fun offer(element: Any?) = elements.addLast(element)

  fun poll(): Any? = if (elements.isEmpty()) ClosedResult(failure) else elements.removeFirst()

  fun tryFail(cause: Throwable?): Boolean {
    failure = cause
    return true
  }
}
