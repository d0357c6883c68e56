/*
 * Prepares camera capture-session setup: construction records whether the quirk set contains
 * CaptureSessionQuirk and picks the initial future from that. The static helper opens a session
 * only after the open blocker of every given ViewTransition has completed. The SessionCallback is
 * built with this instance, so it has access to the shared lock, holder and released flag.
 */
package app.camera2

import android.hardware.camera2.CameraDevice
import app.async.PendingResult
import app.callbacks.ResultCompleter
import app.configs.SessionConfig
import app.core.DispatchAdapter
import app.devicequirks.CaptureSessionQuirk
import app.futures.ChainedFuture
import app.futures.ListFuture
import app.quirks.QuirkSet
import app.session.OpenSessionTask
import app.session.SessionCallback
import app.session.TransitionArgs
import app.session.ViewTransition
import app.shared.Futures
import java.util.ArrayList
import kotlin.jvm.internal.j_2

class CameraSessionBuilder(cameraFactory: QuirkSet) {
    @JvmField
    val lock = Any()
    @JvmField
    var sessionHolder: ResultCompleter? = null
    @JvmField
    var released: Boolean = false
    @JvmField
    val stateCallback: SessionCallback
    @JvmField
    val hasExtension: Boolean
    @JvmField
    val initFuture: PendingResult<Any?>?

    init {
        this.stateCallback = SessionCallback(this)
        // True only when the quirk set holds the CaptureSessionQuirk class itself; other quirks
        // leave this false.
        this.hasExtension = cameraFactory.contains(CaptureSessionQuirk::class.java)
        // Without the quirk, initFuture is an already completed future holding null, so work
        // chained on it goes ahead at once.
        this.initFuture = if (hasExtension) {
            internal.j_2.Y(DispatchAdapter(6, this))
        } else {
            Futures.immediateFuture(null)
        }
    }

    companion object {

        /**
         * Opens the session once the futures collected from the given sessions have finished.
         */
        @JvmStatic
        fun createCaptureSession(
            device: CameraDevice,
            opener: TransitionArgs,
            config: SessionConfig,
            surfaces: List<*>,
            sessions: ArrayList<*>,
        ): ChainedFuture {
            // Each session adds one blocker future. An element that is not a ViewTransition fails
            // this cast with ClassCastException. An empty list yields no blockers.
            val blockers = (sessions as ArrayList<ViewTransition>).map { it.openBlocker() }
            val launch = ChainedFuture.from(ListFuture(ArrayList(blockers), false, j_2.I()))
            // OpenSessionTask gets the device, config and surfaces, and runs only after the
            // combined blocker future completes.
            return launch.then(OpenSessionTask(opener, device, config, surfaces), j_2.I())
        }
    }
}
