/*
 * Routes several callback and service interfaces through one object: the integer kind picks a
 * branch, and payload is cast to the object that branch works on. compute runs event-store
 * transactions and uploads. sendRequest posts a gzipped JSON body over HTTP and turns the status
 * into a BackendResponse. onImageAvailable hands acquired camera images to a buffer, completer or
 * wrapper, and attachCompleter stores or uses a completer and returns a tag for its future.
 * getResult and apply unwrap finished tasks or chain result futures, and the same kind number
 * means different work in each method, so payload must match every branch the caller will reach.
 */
package app.core

import androidx.lifecycle.h0_2
import app.bridge.ServiceContainer
import app.bridge.TokenRequester
import app.callbacks.IndexedCallback
import app.camera.CaptureRequestBuilder
import app.camera.DeferredSurface
import app.camera.ImageProxy
import app.camera.ImageReaderListener
import app.camera2.CameraSessionBuilder
import app.camera2.ImageRequest
import app.capture.OptionsBuilder
import app.cct.BackendRequest
import app.cct.BackendResponse
import app.cct.TransportBackend
import app.checks.NullChecks
import app.clock.Clock
import app.common.CaptureSession
import app.common.CompleterCallback
import app.common.Dispatchers
import app.common.PreCaptureTask
import app.common.ResultStates
import app.common.ResultWaiter
import app.common.SessionTask
import app.common.StateObserver
import app.common.StoreTask
import app.common.TorchTask
import app.common.ZslControl
import app.concurrent.ResultFuture
import app.cursors.CursorReader
import app.diagnostics.CameraLogger
import app.effects.EffectsConfig
import app.encoding.EncodingException
import app.eventstore.ClearTask
import app.eventstore.EventStore
import app.functional.ThrowingFunction
import app.futures.Completer
import app.futures.FutureResolver
import app.futureutils.Futures
import app.holders.ValueHolder
import app.imaging.CameraInactiveException
import app.imaging.CaptureDefaults
import app.imaging.CaptureOutput
import app.imaging.ImageEvent
import app.imaging.ImageReaderWrapper
import app.installations.HeartbeatConsumer
import app.installations.HeartbeatTracker
import app.log.TransportLogging
import app.messaging.IntentLogger
import app.messaging.StatusCode
import app.messaging.PendingReply
import app.metrics.ClientMetrics
import app.platform.AppInstance
import app.platform.ThreadChecks
import app.processing.SettableSurface
import app.processing.SurfaceOutput
import app.responses.LogResponse
import app.scheduling.SchedulerTask
import app.scheduling.Uploader
import app.scheduling.WorkInitializer
import app.support2.SharedUtils
import app.sync.GuardedWork
import app.tasks.PendingResult
import app.tasks.TaskCompleteListener
import app.tasks.TaskContinuation
import app.tasks.TaskExecutionException
import app.transform.AsyncTransform
import app.transport.TransportContext
import app.work.DeferredCall
import versioning.UserAgent
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CaptureRequest
import android.os.Bundle
import android.util.Log
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledFuture
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * Every overridden method except sendRequest and o picks its branch by kind. A payload of the
 * wrong type fails with a ClassCastException at the first cast.
 */
class DispatchAdapter(val kind: Int, val payload: Any?) :
    ServiceFactory,
    TaskCompleteListener,
    FutureResolver,
    h0_2,
    AsyncTransform,
    TaskContinuation,
    GuardedWork,
    ThrowingFunction,
    ImageReaderListener {
    // Work run against the event store, selected by kind.
    override fun compute(): Any? = run {
        // Kinds 16, 15 and 14 take an EventStore or SchedulerTask; any other kind, including ones
        // not listed, is treated as a WorkInitializer.
        when (kind) {
            // Reads the dropped-event rows into a ClientMetrics inside an explicit transaction.
            16 -> {
                val j = payload as EventStore
                val logEventDropped = ClientMetrics.defaultValue
                // The holder and the map are filled by the cursor reader while it walks the rows.
                val ref = ValueHolder(6)
                val map = HashMap<Any?, Any?>()
                val database = j.getDatabase()
                // If processCursor throws, setTransactionSuccessful is skipped, so endTransaction
                // in the finally block rolls the transaction back instead of committing it.
                database.beginTransaction()
                try {
                    val rl = EventStore.processCursor(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ),
                        CursorReader(j, map, ref, 6)
                    ) as ClientMetrics

                    // This must run after the cursor is fully processed and before endTransaction,
                    // or the read is rolled back.
                    database.setTransactionSuccessful()
                    rl
                } finally {
                    database.endTransaction()
                }
            }

            15 -> {
                val i = payload as SchedulerTask
                val j = i.eventStore as EventStore
                // ClearTask is built with mode 0 and run as one transaction; the branch returns
                // null.
                val h = ClearTask(j, 0)
                j.runInTransaction(h)
                null
            }

            14 -> {
                val j = payload as EventStore
                val h = j.clock as Clock
                // Cutoff time is the current clock time minus the configured retention. For
                // example, a time of 10,000,000 ms with a retention of 7,000,000 ms gives
                // 3,000,000.
                val l = h.getTime() - j.config.retentionMillis
                val jL = StoreTask(j, l, 1)
                // The transaction's result is cast to Int, so StoreTask with mode 1 must return an
                // Int here.
                j.runInTransaction(jL) as Int
            }

            else -> {
                val j = payload as WorkInitializer
                val byPackageName = j.store as EventStore
                // The transaction yields the transport contexts, and each one is uploaded with
                // attempt number 1 and the flag false.
                val h = IndexedCallback(20)
                (byPackageName.runInTransaction(h) as Iterable<TransportContext>).forEach { transportContext ->
                    (j.uploader as Uploader).upload(transportContext, 1, false)
                }
                null
            }
        }
    }

    // Posts the gzipped request body and maps the outcome to a response.
    override fun sendRequest(o1: Any?): BackendResponse {
        // Both payload and the argument are cast with no check, so this only works for a
        // TransportBackend payload.
        val d = payload as TransportBackend
        val b = o1 as BackendRequest
        val bCtxWire = b.url
        val tag = TransportLogging.tagFor("CctTransportBackend")
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format("Making request to: %s", bCtxWire))
        }
        // Only the write of the body below is guarded; failures while reading the status or the
        // response propagate to the caller.
        val bHttpConn = bCtxWire.openConnection() as HttpURLConnection
        // Connect timeout is fixed at 30 s, while the read timeout comes from the backend.
        bHttpConn.connectTimeout = 30000
        bHttpConn.readTimeout = d.readTimeout
        bHttpConn.doOutput = true
        // Redirects are not followed automatically, so 301, 302 and 307 reach the status checks
        // below and are returned to the caller with their target.
        bHttpConn.instanceFollowRedirects = false
        bHttpConn.requestMethod = "POST"
        bHttpConn.setRequestProperty(
            "User-Agent",
            String.format("datatransport/%s android/", "3.1.8")
        )
        // The body is gzip-compressed JSON. Accept-Encoding asks for a gzip reply, which is
        // decoded below only when the reply says so.
        bHttpConn.setRequestProperty("Content-Encoding", "gzip")
        bHttpConn.setRequestProperty("Content-Type", "application/json")
        bHttpConn.setRequestProperty("Accept-Encoding", "gzip")
        val bApiKey = b.apiKey
        // The key header is added only when the request carries a key.
        if (bApiKey != null) {
            bHttpConn.setRequestProperty("X-Goog-Api-Key", bApiKey)
        }
        // The nested use blocks close the gzip stream before the connection's output stream, which
        // flushes the compressed trailer before the response is read.
        try {
            bHttpConn.outputStream.use { os: OutputStream ->
                GZIPOutputStream(os).use { gzipOs ->
                    d.encoder.encode(b.body, BufferedWriter(OutputStreamWriter(gzipOs)))
                }
            }
        } catch (conn: ConnectException) {
            TransportLogging.logError(
                "CctTransportBackend",
                "Couldn't open connection, returning with 500",
                conn
            )
            // Connection failures are reported as status 500 with no redirect and 0 ms, so callers
            // treat them like a server error.
            return BackendResponse(500, null, 0L)
        } catch (unknown: UnknownHostException) {
            // UnknownHostException and ConnectException are subclasses of IOException, so they
            // must be caught before the IOException clause or they would be reported as 400.
            TransportLogging.logError(
                "CctTransportBackend",
                "Couldn't open connection, returning with 500",
                unknown
            )
            return BackendResponse(500, null, 0L)
        } catch (ex: EncodingException) {
            TransportLogging.logError("CctTransportBackend", "Couldn't encode request, returning with 400", ex)
            // Encoding failures, and any other I/O error during the write, become status 400.
            return BackendResponse(400, null, 0L)
        } catch (ex: IOException) {
            TransportLogging.logError("CctTransportBackend", "Couldn't encode request, returning with 400", ex)
            return BackendResponse(400, null, 0L)
        }
        val i = bHttpConn.responseCode
        val statusTag = TransportLogging.tagFor("CctTransportBackend")
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", i))
        }
        TransportLogging.logDebug("CctTransportBackend", "Content-Type: %s", bHttpConn.getHeaderField("Content-Type"))
        TransportLogging.logDebug("CctTransportBackend", "Content-Encoding: %s", bHttpConn.getHeaderField("Content-Encoding"))
        // Any status other than 200, 301, 302 or 307 is returned as is with no body. For example,
        // 404 gives BackendResponse(404, null, 0).
        if (i != 302) {
            if (i != 301) {
                if (i != 307) {
                    if (i != 200) {
                        return BackendResponse(i, null, 0L)
                    }
                    // On 200 the body is decompressed only if the Content-Encoding header says
                    // gzip; otherwise the raw stream is parsed.
                    val a = bHttpConn.inputStream.use { inputStream ->
                        val stream = if ("gzip" == bHttpConn.getHeaderField("Content-Encoding"))
                            GZIPInputStream(inputStream)
                        else
                            inputStream
                        stream.use { body ->
                            LogResponse.parse(BufferedReader(InputStreamReader(body))).nextRequestMillis
                        }
                    }
                    // The parsed next-request delay in milliseconds becomes the third field of the
                    // response.
                    return BackendResponse(i, null, a)
                }
            }
        }
        // Redirect: follow-up target comes from the Location header.
        val r18 = bHttpConn.getHeaderField("Location")
        // This line is reached only for 301, 302 or 307. The Location header becomes the redirect
        // URL and the delay is 0.
        return BackendResponse(i, URL(r18), 0L)
    }

    override fun onImageAvailable(dr: ImageProxy) {
        when (kind) {
            2 -> {
                val b1 = payload as ImageReaderWrapper
                // The acquired count is raised under the wrapper's image lock before the image is
                // handed on, so the count already includes this image when onImage runs.
                synchronized(b1.imageLock) { b1.acquiredCount++ }
                b1.onImage(dr)
            }

            1 -> {
                // The next available image goes to a single completer. A null image or an
                // IllegalStateException fails the completer instead.
                val i = payload as Completer
                val defaults = CaptureDefaults.config
                try {
                    val imageProxy = dr.getPlaneInfo()
                    if (imageProxy != null) {
                        // If the completer was already completed, set returns false and the image
                        // is closed here, since no one else will close it.
                        if (!i.set(imageProxy)) imageProxy.close()
                    } else {
                        i.setException(IllegalStateException("Unable to acquire image"))
                    }
                } catch (ex: IllegalStateException) {
                    i.setException(ex)
                }
            }

            // Zero-shutter-lag branch: images are queued in the buffer; a null image is skipped
            // and an acquire failure is only logged.
            0 -> {
                val h2 = payload as ZslControl
                try {
                    val image = dr.getPlaneInfo()
                    if (image != null) {
                        h2.imageBuffer.enqueue(image)
                    }
                } catch (ise: IllegalStateException) {
                    CameraLogger.logWarning(
                        "ZslControlImpl",
                        "Failed to acquire latest image IllegalStateException = " + ise.message
                    )
                }
            }

            else -> {
                // This branch expects no image. Any image that is acquired is logged and closed,
                // while a null image or an acquire failure is reported to the target as an
                // ImageEvent with code 2.
                val c = payload as ImageRequest
                try {
                    val image = dr.getPlaneInfo()
                    if (image != null) {
                        ThreadChecks.checkMainThread()
                        NullChecks.requireNonNull(c.target)
                        CameraLogger.logDebug(
                            "CaptureNode",
                            "Discarding ImageProxy which was inadvertently acquired: $image"
                        )
                        image.close()
                    } else {
                        val exception = ImageEvent(2, "Failed to acquire latest image", null)
                        ThreadChecks.checkMainThread()
                        NullChecks.requireNonNull(c.target).accept(exception)
                    }
                } catch (ex: IllegalStateException) {
                    val exception = ImageEvent(2, "Failed to acquire latest image", ex)
                    ThreadChecks.checkMainThread()
                    NullChecks.requireNonNull(c.target).accept(exception)
                }
            }
        }
    }

    override fun createComponent(components: ServiceContainer): Any? = run {
        when (kind) {
            // Kinds 0 and 1 return the stored payload itself as the component; any other kind
            // builds a HeartbeatTracker.
            1, 0 -> payload
            else -> {
                val u = payload as QualifiedKey
                val context = components.get(Context::class.java) as Context
                val mClockSkewSeconds = (components.get(AppInstance::class.java) as AppInstance).getKey()
                val m = components.setOf(QualifiedKey.of(HeartbeatConsumer::class.java))
                val l = components.getProvider(UserAgent::class.java)
                // The executor is looked up by the qualified key held in payload, so the key
                // decides which executor the tracker uses.
                val e: Executor = components.getQualified(u) as Executor
                val d = HeartbeatTracker(context, mClockSkewSeconds, m, l, e)

                d
            }
        }
    }

    override fun onEvent(n0: PendingResult) {
        when (kind) {
            1 -> {
                val f = payload as PendingReply
                val statusCode = StatusCode.code
                // The reply completes with null whatever the finished task produced.
                f.completion.setResult(null)
            }

            0 -> {
                val i = payload as Intent
                IntentLogger.log(i)
            }

            else -> {
                val j = payload as ScheduledFuture<*>
                // Passing false cancels the scheduled future without interrupting it if it is
                // already running.
                j.cancel(false)
            }
        }
    }

    // Hands the completer to the payload and returns a debug tag for the future.
    override fun attachCompleter(bVar: Completer): String {
        // Each branch either stores bVar for later completion or starts work that completes it.
        // The returned string only tags the future.
        when (kind) {
            0 -> {
                val m = payload as CaptureSession
                val task = SessionTask(m, 1, bVar)
                // The session update runs on the session's executor, not on the caller's thread,
                // so this returns before bVar completes.
                m.executor.execute(task)
                return "updateSessionConfigAsync"
            }
            2 -> {
                val e0 = payload as PreCaptureTask
                val session = e0.control.session
                // On an inactive camera the completer fails at once and no request is sent.
                if (!session.active) {
                    bVar.setException(CameraInactiveException("Camera is not active."))
                } else {
                    val builder = CaptureRequestBuilder()
                    builder.templateType = session.template
                    builder.repeating = true
                    val options = OptionsBuilder(0)
                    // A single request with the auto-exposure precapture trigger set to 1 is
                    // submitted. The CompleterCallback completes bVar from that request's capture
                    // callbacks.
                    options.setOption(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, 1)
                    builder.addOptions(options.buildOptions())
                    builder.addCallback(CompleterCallback(bVar, 1))
                    session.requestSink.submit(Collections.singletonList(builder.buildRequest()))
                }
                // The triggered flag is set even when the camera was inactive and the completer
                // already failed.
                e0.state.preCaptureTriggered = true
                return "AePreCapture"
            }
            3 -> {
                val n0 = payload as ResultWaiter
                n0.completer = bVar
                return "waitFor3AResult"
            }
            4 -> {
                val o0 = payload as TorchTask
                o0.cameraControl.torch.enable(bVar, true)
                return "TorchOn"
            }
            6 -> {
                val f = payload as CameraSessionBuilder
                f.sessionHolder = bVar
                return "WaitForRepeatingRequestStart[" + f + "]"
            }
            8 -> {
                val g = payload as DeferredSurface
                synchronized(g.surfaceLock) {
                    // The completer is stored under the surface lock so that it is written while
                    // that lock is held.
                    g.terminationCompleter = bVar
                }
                return "DeferrableSurface-termination(" + g + ")"
            }
            9 -> {
                val a = payload as ResultFuture
                // Links future a to completer bVar; the false argument matches the tag, which
                // marks cancellation as not propagated.
                Futures.propagate(false, a, bVar, kotlin.jvm.internal.j_2.I())
                return "nonCancellationPropagating[" + a + "]"
            }
            10 -> {
                val n = payload as SettableSurface
                n.futureCompleter = bVar
                // The tag uses the identity hash code of the surface, so different surfaces get
                // different tags.
                return "SettableFuture hashCode: " + n.hashCode()
            }
            else -> {
                val p = payload as SurfaceOutput
                p.closeCompleter = bVar
                return "SurfaceOutputImpl close future complete"
            }
        }
    }

    /**
     * Forwards the result unchanged to the observer whatever the kind.
     */
    override fun o(result: Any?) {
        (payload as StateObserver).update(result)
    }

    // Unwraps a finished task; the default branch reads a registration reply bundle.
    @Throws(IOException::class)
    override fun getResult(n0: PendingResult): Any? {
        return when (kind) {
            // Kind 12 runs the deferred call directly and ignores the finished task.
            12 -> (payload as DeferredCall).call()
            else -> {
                payload as TokenRequester
                // The task fields are read under its lock. The checks run in a fixed order: not
                // complete, then canceled, then an IOException rethrown as is, then any other
                // exception wrapped in TaskExecutionException.
                val bundle = synchronized(n0.lock) {
                    SharedUtils.checkState(
                        "Task is not yet complete", n0.complete)
                    if (n0.canceled) {
                        throw CancellationException("Task is already canceled.")
                    }
                    if (IOException::class.java.isInstance(n0.exception)) {
                        throw IOException::class.java.cast(n0.exception)
                    }
                    val f = n0.exception
                    if (f != null) {
                        throw TaskExecutionException(f)
                    }
                    n0.result
                } as Bundle?
                if (bundle == null) {
                    // A task that finished with a null bundle is treated as the service being
                    // unavailable.
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }
                // A registration id is returned when present; otherwise the unregistered value is
                // tried and returned if it is non-null.
                var token = bundle.getString("registration_id")
                if (token != null || bundle.getString("unregistered").also({
                            token = it
                        }) != null) {
                    return token
                }
                val error = bundle.getString("error")
                // The error value RST maps to INSTANCE_ID_RESET; any other non-null error string
                // becomes the message of the IOException.
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (error != null) {
                    throw IOException(error)
                }
                Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                // A bundle with no id, no unregistered value and no error is logged with a stack
                // trace and then reported as service unavailable.
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
    }

    override fun apply(o: Any?): ResultFuture = when (kind) {
        // Only a true input waits for a result; false or null gives a future already completed
        // with null.
        0 -> {
            val k = payload as Dispatchers
            val b = o as Boolean?
            if (b == true) {
                val timeout = k.timeout
                val callback = IndexedCallback(1)
                val states = ResultStates.states
                val waiter = ResultWaiter(timeout, callback)
                // The waiter is registered as a result listener, and its future completes when the
                // waiter sees a matching result or reaches the timeout.
                k.controller.addResultListener(waiter)
                waiter.future
            } else {
                Futures.immediateFuture(null)
            }
        }
        // The input is ignored; a waiter using callback 4 and the torch timeout is registered and
        // its future returned.
        1 -> {
            val o0 = payload as TorchTask
            val v = o as Void?
            val mode = TorchTask.captureMode
            val callback = IndexedCallback(4)
            val timeout = TorchTask.timeout
            val states = ResultStates.states
            val waiter = ResultWaiter(timeout, callback)
            o0.cameraControl.addResultListener(waiter)
            waiter.future
        }
        else -> {
            val output = payload as CaptureOutput
            val v = o as Void?
            val defaults = EffectsConfig.defaults
            // Returns the output's completion future, so this chained step finishes when that
            // output completes.
            output.completion
        }
    }

}
