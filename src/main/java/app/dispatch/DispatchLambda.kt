/*
 * Packs many small zero-argument function bodies into one class: the constructor's id picks the
 * branch that runs, and target is the single captured value that each branch casts to the type it
 * needs. invoke is the entry point. It forwards ids 5, 6, 9, 10, 12 to 14 and 16 to invokeString,
 * and ids 7, 8 and 21 to invokeBoolean. Each helper's else branch handles whatever id it was not
 * written for, so the routing in invoke and the branches in the helpers must change together. The
 * largest branch, id 0, rasterises an SVG into a drawable backed by a bitmap. Other branches build
 * objects from the target, format message strings, check a source and destination directory and
 * walk the source's files, or compute a hash of a map based on its contents.
 */
package app.dispatch

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.SystemClock
import android.util.Log
import b3.w_2
import bi.s4_2
import com.bugsnag.android.RootDetector
import com.bugsnag.android.i1_2
import com.bugsnag.android.l1_2
import com.bugsnag.android.x_2
import app.database.queries.k3_2
import java.io.File
import java.util.Arrays
import java.util.Locale
import java.util.Stack
import java.util.concurrent.TimeUnit
import ju.a0_2
import ju.w1_2
import kotlin.jvm.internal.Lambda
import s.f2_2
import app.metrics.z0_2
import uf.i2_2
import uf.o1_2
import uf.p1_2
import uf.q0_2
import uf.v1_2
import uf.y1_2
import vr.f0_2
import vr.i0_2
import vr.j0_2
import vr.k0_2
import vr.l0_2
import vr.m0_2
import vr.n0_2
import vr.r1_2

// Several lambda bodies in one class: [id] selects the body, [target] is the captured value.
class DispatchLambda(
    @JvmField val id: Int,
    @JvmField val target: Any?,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Returns the Boolean results for the ids forwarded from invoke. Any id other than 7 or 8
     * falls to the else branch, which is how id 21 reaches the read of c there.
     */
    fun invokeBoolean(): Boolean {
        when (id) {
            7 -> {
                // Id 7 checks srcDir first, then checks destDir, then passes each file of srcDir
                // to r2 with a k3_2 built around the file of the same name in destDir. The first
                // step that fails ends the work with false.
                val task = target as og.f_2
                val mover = task.B
                val srcDir = task.q
                val destDir = task.A
                val internalLogger = mover.a
                val srcExists = xy.i_2.N0(srcDir, internalLogger)
                val maintainer = wf.b_2.MAINTAINER
                // When N0 fails on the source, the code logs with 3 and only the maintainer
                // target, and still returns true. The later failures log with 5, add telemetry to
                // the targets and return false.
                if (!srcExists) {
                    rl.r_2.B0(mover.a, 3, maintainer, bg.b_2(srcDir, 9), null, 56)
                    return true
                }
                val srcAccessible = xy.i_2.r2(srcDir, false, internalLogger, oc.a_2.L0) as Boolean
                val telemetry = wf.b_2.TELEMETRY
                if (!srcAccessible) {
                    rl.r_2.A0(mover.a, 5, dk.a_2.s0(arrayOf(maintainer, telemetry)), bg.b_2(srcDir, 10), null, 56)
                    return false
                }
                // The destination passes in one of two ways: if N0 fails, P1 must succeed;
                // otherwise it must pass the same r2 check as the source. The bg.b_2 codes 11 and
                // 12 tell these two failures apart in the log.
                if (!xy.i_2.N0(destDir, internalLogger)) {
                    if (!xy.i_2.P1(destDir, internalLogger)) {
                        rl.r_2.A0(mover.a, 5, dk.a_2.s0(arrayOf(maintainer, telemetry)), bg.b_2(destDir, 11), null, 56)
                        return false
                    }
                } else if (!(xy.i_2.r2(destDir, false, internalLogger, oc.a_2.L0) as Boolean)) {
                    rl.r_2.A0(mover.a, 5, dk.a_2.s0(arrayOf(maintainer, telemetry)), bg.b_2(destDir, 12), null, 56)
                    return false
                }

                // A null listing becomes an empty array, so the loop is skipped and the method
                // returns true.
                val files = xy.i_2.J1(srcDir, internalLogger) ?: emptyArray<File>()
                for (file in files) {
                    val destFile = File(destDir, file.name)
                    // The first file for which r2 yields false returns at once, so later files are
                    // not processed and earlier ones are not revisited.
                    if (!(xy.i_2.r2(file, false, internalLogger, k3_2(21, destFile)) as Boolean)) {
                        return false
                    }
                }
                return true
            }

            8 -> {
                val holder = target as og.i_2
                return holder.A.a(holder.q)
            }

            else -> {
                // Reached for id 21 and any other id that is not 7 or 8. If target is not an
                // mp.v_2, the cast throws ClassCastException.
                return (target as mp.v_2).c
            }
        }
    }

    /**
     * Dispatches on id. Branches that yield a String or a Boolean go through the helpers, so each
     * helper can keep a concrete return type.
     */
    override fun invoke(): Any? {
        when (id) {
            0 -> {
                // Id 0 parses the SVG from the request source, works out an output size, draws the
                // document onto a new bitmap and wraps the bitmap in a drawable result.
                val request = target as SvgDecoder

                val stream = request.source.g0()
                val svg =
                    stream.use {
                        p1_2.d(
                            it.R0(),
                        )
                    }
                // A parse result without a root document is rejected here. The later null checks
                // on svg.a throw the same message.
                val document = svg.a ?: throw IllegalArgumentException("SVG document is empty")
                val viewBox = document.o
                // The viewBox is stored as an origin plus a size, so right and bottom are b + d
                // and c + e. For example, origin (10, 20) with size 100 by 50 gives RectF(10, 20,
                // 110, 70).
                val viewBoxRect =
                    viewBox?.let {
                        RectF(
                            it.b,
                            it.c,
                            it.b + it.d,
                            it.c + it.e,
                        )
                    }
                val intrinsicWidth: Float
                val intrinsicHeight: Float
                // With useDensity and a viewBox, the intrinsic size is the viewBox size. Otherwise
                // it is the d and e of svg.a(), which may be zero or negative; the code below then
                // treats it as unusable.
                if (request.useDensity && viewBoxRect != null) {
                    intrinsicWidth = viewBoxRect.width()
                    intrinsicHeight = viewBoxRect.height()
                } else {
                    intrinsicWidth =
                        svg.a
                            ?.let { svg.a().d }
                            ?: throw IllegalArgumentException("SVG document is empty")
                    intrinsicHeight =
                        svg.a
                            ?.let { svg.a().e }
                            ?: throw IllegalArgumentException("SVG document is empty")
                }

                val requestInfo = request.options
                val targetSize = requestInfo.d
                // When M0 holds for the target size, the intrinsic size is used, with 512 in place
                // of any dimension that is not positive. Otherwise each target dimension is
                // converted by J1 with options.e.
                val size =
                    if (wp.s_2.M0(targetSize)) {
                        val fallbackHeight =
                            if (intrinsicHeight > 0f) intrinsicHeight else 512f
                        val fallbackWidth =
                            if (intrinsicWidth > 0f) intrinsicWidth else 512f
                        zq.i_2(fallbackWidth, fallbackHeight)
                    } else {
                        val scale = requestInfo.e
                        val targetWidth = wp.s_2.J1(targetSize.a, scale)
                        val targetHeight = wp.s_2.J1(targetSize.b, scale)
                        zq.i_2(targetWidth, targetHeight)
                    }
                val sizeWidth = (size.q as Number).toFloat()
                val sizeHeight = (size.A as Number).toFloat()
                val finalWidth: Int
                val finalHeight: Int
                // The output keeps the SVG's aspect ratio. Ordinal 0 of options.e takes the larger
                // of the two ratios and ordinal 1 the smaller. For an intrinsic size of 100 by 50
                // and a 300 by 300 target, the ratios are 3 and 6. Ordinal 0 then gives 600 by
                // 300, and ordinal 1 gives 300 by 150.
                if (intrinsicWidth > 0f && intrinsicHeight > 0f) {
                    val widthRatio = sizeWidth / intrinsicWidth
                    val heightRatio = sizeHeight / intrinsicHeight
                    val ratio =
                        when (requestInfo.e.ordinal) {
                            0 -> maxOf(widthRatio, heightRatio)
                            1 -> minOf(widthRatio, heightRatio)
                            else -> throw q4.p_2()
                        }

                    finalWidth = (ratio * intrinsicWidth).toInt()
                    finalHeight = (ratio * intrinsicHeight).toInt()
                } else {
                    // Without a usable intrinsic size, the target size is taken directly through
                    // K0, with no aspect correction.
                    finalWidth = dk.a_2.K0(sizeWidth)
                    finalHeight = dk.a_2.K0(sizeHeight)
                }
                // Only a document that has no viewBox and has two positive intrinsic dimensions
                // gets a viewBox from 0,0 spanning its intrinsic size. A document with its own
                // viewBox keeps it.
                if (viewBoxRect == null && intrinsicWidth > 0f && intrinsicHeight > 0f) {
                    svg.a
                        ?.also {
                            it.o =
                                f2_2(
                                    0f,
                                    0f,
                                    intrinsicWidth,
                                    intrinsicHeight,
                                    2,
                                )
                        }
                        ?: throw IllegalArgumentException("SVG document is empty")
                }
                svg.a
                    ?.also {
                        it.r = i2_2.w("100%")
                    }
                    ?: throw IllegalArgumentException("SVG document is empty")
                svg.a
                    ?.also {
                        it.s = i2_2.w("100%")
                    }
                    ?: throw IllegalArgumentException("SVG document is empty")

                val config = requestInfo.b
                // Hardware bitmaps cannot be drawn into, so they fall back to ARGB_8888
                val validConfig =
                    if (config == null ||
                        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == Bitmap.Config.HARDWARE)
                    ) {
                        Bitmap.Config.ARGB_8888
                    } else {
                        config
                    }
                // Bitmap.createBitmap throws IllegalArgumentException for a width or height of
                // zero or less. That can happen when the ratio times a small intrinsic dimension
                // truncates to 0.
                val bitmap = Bitmap.createBitmap(finalWidth, finalHeight, validConfig)

                s4_2.x(requestInfo.l.q["coil#css"])
                val canvas = Canvas(bitmap)
                val renderOptions = l.s_2(4)
                // If f is unset, the viewport defaults to the whole canvas, which matches the
                // bitmap size computed above.
                if ((renderOptions.f as f2_2?) == null) {
                    renderOptions.f =
                        f2_2(
                            0f,
                            0f,
                            canvas.width.toFloat(),
                            canvas.height.toFloat(),
                            2,
                        )
                }
                val renderer = y1_2(canvas)
                renderer.b = svg

                val svgDocument = svg.a
                // The labelled run block lets each case of missing data log a warning and skip
                // drawing. The method still returns the bitmap as it was created.
                run render@{
                    if (svgDocument == null) {
                        val message = String.format("Nothing to render. Document is empty.")
                        Log.w("SVGAndroidRenderer", message)
                        return@render
                    }

                    val vbRect: f2_2?
                    val par: uf.q_2?

                    val viewId = renderOptions.e as String?
                    if (viewId != null) {
                        val obj = svg.b(viewId)
                        if (obj == null || obj !is o1_2) {
                            val message =
                                String.format(
                                    "View element with id \"%s\" not found.",
                                    renderOptions.e as String,
                                )
                            Log.w("SVGAndroidRenderer", message)
                            return@render
                        }
                        val view = obj
                        vbRect = view.o
                        if (vbRect == null) {
                            val message =
                                String.format(
                                    "View element with id \"%s\" is missing a viewBox attribute.",
                                    renderOptions.e as String,
                                )
                            Log.w("SVGAndroidRenderer", message)
                            return@render
                        }
                        par = view.n
                    } else {
                        // Without a view id, the values in the options win, and the document's own
                        // o and n are the fallbacks.
                        var viewBoxOverride = renderOptions.d as f2_2?
                        if (viewBoxOverride == null) {
                            viewBoxOverride = svgDocument.o
                        }
                        vbRect = viewBoxOverride
                        var aspectRatio = renderOptions.b as uf.q_2?
                        if (aspectRatio == null) {
                            aspectRatio = svgDocument.n
                        }
                        par = aspectRatio
                    }

                    val cssRules = renderOptions.a as r.c_2?
                    val doQuery = cssRules != null && (cssRules.b?.size ?: 0) > 0
                    val documentRules = svg.b
                    // Rules from the options are passed to f on the document rules only when the
                    // list is non-empty. The block after rendering removes them again by their
                    // origin.
                    if (doQuery) {
                        documentRules.f(
                            renderOptions.a as r.c_2,
                        )
                    }
                    val targetId = renderOptions.c as String?
                    if (targetId != null) {
                        val root = k.l_2(22, 0)
                        renderer.g = root
                        root.A = svg.b(renderOptions.c as String)
                    }
                    // The renderer's c and its stacks d, e and f are replaced on every render, so
                    // nothing from an earlier render carries over into this one.
                    renderer.c = v1_2()
                    renderer.d = Stack()
                    renderer.S(
                        renderer.c,
                        q0_2.a(),
                    )
                    val state = renderer.c
                    state.f = null
                    state.h = false
                    renderer.d.push(v1_2(state))

                    renderer.f = Stack()
                    renderer.e = Stack()
                    val inheritedFlag = svgDocument.d
                    if (inheritedFlag != null) {
                        renderer.c.h = inheritedFlag
                    }
                    renderer.P()
                    // The document width and height, set to 100% earlier, are resolved by c
                    // against the viewport's d and e before G draws.
                    val viewPort = f2_2(renderOptions.f as f2_2)
                    val documentWidth = svgDocument.r
                    if (documentWidth != null) {
                        viewPort.d = documentWidth.c(renderer, viewPort.d)
                    }
                    val documentHeight = svgDocument.s
                    if (documentHeight != null) {
                        viewPort.e = documentHeight.c(renderer, viewPort.e)
                    }
                    renderer.G(
                        svgDocument,
                        viewPort,
                        vbRect,
                        par,
                    )

                    renderer.O()

                    // Drop the rules that came from the render options again
                    val cssRules2 = renderOptions.a as r.c_2?
                    val doQuery2 = cssRules2 != null && (cssRules2.b?.size ?: 0) > 0
                    if (doQuery2) {
                        val optionsOrigin = uf.o_2.RenderOptions

                        val ruleList = documentRules.b
                        if (ruleList != null) {
                            // Only rules whose c is the RenderOptions origin are removed. Removing
                            // through the iterator keeps the iteration valid while entries are
                            // deleted.
                            val iter = ruleList.iterator()
                            while (iter.hasNext()) {
                                if ((iter.next() as uf.l_2).c ===
                                    optionsOrigin
                                ) {
                                    iter.remove()
                                }
                            }
                        }
                    }
                }
                // The drawable is built even when the render block returned early.
                val context = requestInfo.a
                val drawable = BitmapDrawable(context.resources, bitmap)
                return DrawableResult(
                    drawable,
                    true,
                )
            }

            1 -> {
                // Id 1 accepts any Number subtype as value and converts it to Float, so Int, Long
                // or Double all work.
                return ((target as ff.i_2).value as Number).toFloat()
            }

            2 -> {
                // Id 2 casts the holder's i and h to their concrete types before building the
                // RootDetector. A mismatched type throws ClassCastException.
                val holder = target as x_2
                val logger = holder.h as l1_2
                val buildInfo = holder.i as com.bugsnag.android.c0_2
                return RootDetector(
                    buildInfo,
                    logger,
                )
            }

            3 -> {
                val environment = target as qf.e_2
                return i1_2(
                    environment,
                )
            }

            4 -> {
                val core = target as bg.c_2
                val internalLogger = core.i
                // s runs first and its return value is unused. The result is then built from the
                // core's i.
                core.s()
                return pg.j_2(
                    internalLogger,
                )
            }

            5, 6 -> return invokeString()

            7, 8 -> return invokeBoolean()

            9, 10 -> return invokeString()

            11 -> {
                // Id 11 ignores target and works out the System.nanoTime value at process start.
                // The time since start is elapsedRealtime minus getStartElapsedRealtime, which is
                // converted to nanoseconds and subtracted from the current nanoTime. For example,
                // 5000 ms since start gives the current nanoTime minus 5,000,000,000.
                val now = SystemClock.elapsedRealtime()
                val uptimeMillis =
                    now - android.os.Process.getStartElapsedRealtime()
                return System.nanoTime() -
                    TimeUnit.MILLISECONDS.toNanos(uptimeMillis)
            }

            12, 13, 14 -> return invokeString()

            15 -> {
                val provider = target as ci.c_2
                return ug.a_2(provider.c())
            }

            16 -> return invokeString()

            17 -> {
                val source = target as bj.a_2
                return i.b_2(
                    2,
                    source,
                )
            }

            18 -> {
                val holder = target as wn.o_2
                val value = holder.f.value as rv.i_2
                return wn.m_2(
                    value,
                )
            }

            19 -> {
                // Id 19 combines a base from w1_2(null) and w_2(1) with scope.A through g0, then
                // adds an a0_2 built from scope.q followed by -context. For scope.q "sync", the
                // string is "sync-context".
                val baseContext = dk.a_2.B0(w1_2(null), w_2(1))
                val scope = target as jp.e_2
                val scopeContext = baseContext.g0(scope.A)
                return scopeContext.g0(a0_2("${scope.q}-context"))
            }

            20 -> {
                return (target as yp.d_2).e()
            }

            21 -> return invokeBoolean()

            22 -> {
                val arr = target as Array<*>
                return y.e_2.v1(
                    arr,
                )
            }

            23 -> {
                val iterable = target as Iterable<*>
                return iterable.iterator()
            }

            24 -> {
                return r1_2.a((target as f0_2).h())
            }

            25 -> {
                val source = target as j0_2
                return i0_2(source)
            }

            26 -> {
                val source = target as l0_2
                return k0_2(source)
            }

            27 -> {
                val source = target as n0_2
                return m0_2(source)
            }

            28 -> {
                // Id 28 wraps each upper bound of q in a vr.o1_2 with a null second argument, and
                // the list keeps the array's order.
                val upperBounds = (target as vr.p1_2).q.upperBounds
                return upperBounds.map { vr.o1_2(it, null) }
            }

            else -> {
                // Sums the entry hashes; array values are hashed by content
                var hash = 0
                for (entry in (target as Map<*, *>).entries) {
                    // Keys must be non-null Strings and values must be non-null, otherwise the
                    // cast or !! throws. Because the entry hashes are summed, iteration order does
                    // not change the result.
                    val key = entry.key as String
                    val value = entry.value
                    val valueHash =
                        when (value) {
                            is BooleanArray -> Arrays.hashCode(value)
                            is CharArray -> Arrays.hashCode(value)
                            is ByteArray -> Arrays.hashCode(value)
                            is ShortArray -> Arrays.hashCode(value)
                            is IntArray -> Arrays.hashCode(value)
                            is FloatArray -> Arrays.hashCode(value)
                            is LongArray -> Arrays.hashCode(value)
                            is DoubleArray -> Arrays.hashCode(value)
                            is Array<*> -> Arrays.hashCode(value)
                            else -> value!!.hashCode()
                        }
                    // Each entry adds valueHash xor (key hash times 127), and the Int sum wraps on
                    // overflow. For key "a" (hash 97) and IntArray [1] (Arrays.hashCode 32), the
                    // entry adds 32 xor 12319, which is 12351.
                    hash += valueHash xor (key.hashCode() * 127)
                }
                return hash
            }
        }
    }

    /**
     * Builds the messages for the ids forwarded from invoke. Any id not listed, including 16,
     * reaches the else branch.
     */
    fun invokeString(): String {
        when (id) {
            5 -> {
                val feature = target as fg.f_2
                // Locale.US keeps these formatted messages the same whatever the device locale is.
                return String.format(
                    Locale.US,
                    "Feature \"%s\" has no event receiver registered, ignoring event.",
                    feature.b.name,
                )
            }

            6 -> {
                val holder = target as hg.a_2
                val rawAgent = System.getProperty("http.agent") ?: ""
                val sanitizedAgent =
                    rawAgent.filter { it == '\t' || it in ' '..'~' }
                val fallbackAgent =
                    if (bu.t_2.k2(sanitizedAgent)) {
                        val osVersion = holder.X.R()
                        val model = holder.X.w()
                        val device = holder.X.e()
                        "Datadog/${holder.C} (Linux; U; Android " +
                            "$osVersion; $model Build/$device)"
                    } else {
                        sanitizedAgent
                    }
                return fallbackAgent
            }

            9 -> {
                val crashHandler = target as kh.a_2
                // The absolute path puts the full location of q0 in the message.
                return "Unable to clear the NDK crash report file: " + crashHandler.q0.absolutePath
            }

            10 -> {
                // Id 10 names the SDK instance by its name property, so the message identifies
                // which instance had no monitor.
                val sdk = target as wf.d_2
                return String.format(
                    Locale.US,
                    "No RumMonitor for the SDK instance with name %s found, returning no-op implementation.",
                    sdk.name,
                )
            }

            12 -> {
                val resourceScope = target as sh.i0_2
                // Id 12 formats the b of the resource scope with %s, so that value's toString
                // appears in the text.
                return String.format(
                    Locale.US,
                    "The computed duration for your resource: %s was 0 or negative. In order to keep the resource event we forced it to 1ns.",
                    resourceScope.b,
                )
            }

            13 -> {
                val actionScope = target as sh.x_2
                // Id 13 reports both the h and the i of the action scope, in that order, in the
                // two placeholders.
                return String.format(
                    Locale.US,
                    "RUM Action (%s on %s) was dropped, because another action is still active for the same view",
                    actionScope.h,
                    actionScope.i,
                )
            }

            14 -> {
                // Id 14 reads the nested value c.c from the view scope. If c were null, the
                // property access would throw before any formatting happened.
                val viewScope = target as z0_2
                return String.format(
                    Locale.US,
                    "The computed duration for the view: %s was 0 or negative. In order to keep the view we forced it to 1ns.",
                    viewScope.c.c,
                )
            }

            else -> {
                // The identity itself is formatted with %s, so its toString decides the text
                // shown.
                val identity = target as ei.c_2
                return String.format(
                    Locale.US,
                    "Already seen telemetry event with identity=%s, rejecting.",
                    identity,
                )
            }
        }
    }
}
