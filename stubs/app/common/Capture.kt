// Stands in for the camera library's capture-control pieces: sessions, request sinks, result waiters and the torch; they keep what they are given.
package app.common

import app.concurrent.ResultFuture
import app.futures.Completer
import java.util.concurrent.Executor

class CaptureSession(@JvmField val executor: Executor)

/** Runs on the session's executor; the stand-in settles the completer with null. */
class SessionTask(val session: CaptureSession, val kind: Int, val completer: Completer) : Runnable {
    override fun run() {
        completer.set(null)
    }
}

fun interface RequestSink {
    fun submit(requests: List<*>)
}

class ControlSession(@JvmField var active: Boolean, @JvmField val template: Int, @JvmField val requestSink: RequestSink)

class CaptureControl(@JvmField val session: ControlSession)

class PreCaptureState {
    @JvmField var preCaptureTriggered = false
}

class PreCaptureTask(@JvmField val control: CaptureControl, @JvmField val state: PreCaptureState)

/** A capture callback that settles its completer when the request completes. */
class CompleterCallback(val completer: Completer, val kind: Int)

/** Waits for a capture result the callback accepts, or for the timeout. */
class ResultWaiter(val timeout: Long, val callback: (Any?) -> Any?) {
    @JvmField var completer: Completer? = null
    @JvmField val future = ResultFuture()

    /** Settles the future with the first result the callback accepts. */
    fun onResult(result: Any?): Boolean {
        if (callback(result) != true) return false
        future.complete(result, null)
        completer?.set(result)
        return true
    }
}

class ResultListeners {
    @JvmField val waiters = mutableListOf<ResultWaiter>()

    fun addResultListener(waiter: ResultWaiter) {
        waiters.add(waiter)
    }
}

class Torch {
    @JvmField var enabled = false

    fun enable(completer: Completer, on: Boolean) {
        enabled = on
        completer.set(null)
    }
}

class CameraControl(@JvmField val torch: Torch) {
    @JvmField val listeners = ResultListeners()

    fun addResultListener(waiter: ResultWaiter) = listeners.addResultListener(waiter)
}

class TorchTask(@JvmField val cameraControl: CameraControl) {
    companion object {
        @JvmField val captureMode = 0
        @JvmField val timeout = 3_000_000_000L
    }
}

class Dispatchers(@JvmField val timeout: Long, @JvmField val controller: ResultListeners)

object ResultStates {
    @JvmField val states: Set<Any> = emptySet()
}

interface StateObserver {
    fun update(value: Any?)
}

class ImageBuffer {
    @JvmField val images = ArrayDeque<Any>()

    fun enqueue(image: Any) {
        images.addLast(image)
    }
}

class ZslControl(@JvmField val imageBuffer: ImageBuffer = ImageBuffer())
