// Stands in for the camera library's capture-session opening pieces.
package app.session

import android.hardware.camera2.CameraDevice
import app.concurrent.ResultFuture
import app.configs.SessionConfig

/** What opening a session needs besides the device. */
class TransitionArgs

/** A session being closed: opening a new one waits for its blocker. */
class ViewTransition(@JvmField val blocker: ResultFuture = ResultFuture().also { it.complete(null, null) }) {
    fun openBlocker(): ResultFuture = blocker
}

/** Opens the session once the blockers are done; the stand-in has no camera, so it gives the config. */
class OpenSessionTask(
    val opener: TransitionArgs,
    val device: CameraDevice,
    val config: SessionConfig,
    val surfaces: List<*>,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = config
}

/** The session state callback for one builder. */
class SessionCallback(val owner: Any)
