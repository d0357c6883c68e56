// Stands in for the camera library's capture session and its registry under renamed names: a cancelled session is finished with its registry and leaves the closing ones.
package session

class CaptureSession(@JvmField val registry: SessionRegistry) {
  var cancelled = false
    private set

  fun cancel() {
    cancelled = true
  }
}

class SessionRegistry {
  @JvmField
  val lock = Any()

  @JvmField
  val closingSessions = LinkedHashSet<CaptureSession>()

  val finished = ArrayList<CaptureSession>()

  fun onSessionFinished(session: CaptureSession) {
    finished.add(session)
  }
}
