// Stands in for the camera library's completion, error and status callbacks under renamed names.
package listeners

interface CompletionListener {
  fun onComplete()
}

interface ErrorListener {
  fun onError(exc: Exception)
}

interface CountListener {
  fun onStatus(status: Int)
}
