// Stands in for the concurrency library's future callback and completer under renamed names: a callback told of a failure, and the completer that sets a future's result.
package concurrent

interface FutureChain {
  fun onFailure(error: Throwable)
}

class Completer {
  var result: Any? = null
    private set

  fun set(value: Any?) {
    result = value
  }
}
