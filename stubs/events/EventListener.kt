// Stands in for the profile installer's diagnostics callback under a renamed name.
package events

interface EventListener {
  fun logCompressedDiagnostic()

  fun onResultReceived(code: Int, data: Any?)
}
