/*
 * Runs one small operation on its single argument, chosen by the integer `kind`. The operations
 * cover file queries, stack-frame text, wrapping and copying objects, installing HTTP pipeline
 * interceptors, setting builder flags, re-keying map entries and turning a `Class` into a type.
 * Each case casts the argument to the type it expects, so a wrong argument throws
 * `ClassCastException`. The companion keeps one shared instance per kind from 0 to 29, and kinds
 * past 28 create a new empty `ConcurrentHashMap` on every call.
 */
package diagnostics

import a2.Color
import android.view.MotionEvent
import b1.AttributeKeys
import bu.MatchCarrier
import bu.RegexUtils
import app.window.ThemeDefaults
import dq.EntryPair
import dq.AttributeKey
import ev.ConfigBuilder
import app.http.pipeline.HttpCoroutineBlock
import gp.PipelineBuilder
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Lambda
import mh.EventMapper
import mp.PluginDefaults
import app.net.pipeline.RequestStepCoroutine
import pp.ErrorWrapper
import tp.AuthRoutes
import up.ResponseKeys
import kotlin.jvm.internal.Reflection
import wf.SpanSource
import wh.SpanWrapper
import yf.RecordEvent
import zq.ParamPair
import ar.TypeVariance

class LambdaDispatcher(
    val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // This is false both for directories and for paths that do not exist.
            0 -> {
                (p1 as File).isFile
            }

            // `File.length()` gives 0 for a missing file, so a zero here does not prove the file
            // exists.
            1 -> {
                (p1 as File).length()
            }

            // This is null, not an empty array, when the path is not a directory or the listing
            // fails, so callers must check for null.
            2 -> {
                (p1 as File).listFiles()
            }

            // This returns false when the directory already exists, as well as on failure.
            3 -> {
                (p1 as File).mkdirs()
            }

            4 -> {
                // The text matches a printed stack-trace line, for example "at a.B.c(B.kt:10)".
                val element = p1 as StackTraceElement
                "at $element"
            }

            5 -> {
                SpanWrapper(p1 as SpanSource)
            }

            // This is true once the referent has been garbage-collected, which callers can use to
            // prune stale references.
            6 -> {
                (p1 as WeakReference<*>).get() == null
            }

            7 -> {
                // `MotionEvent.obtain` returns a new copy, so the receiver owns it and must
                // recycle it. The original event stays untouched.
                MotionEvent.obtain(p1 as MotionEvent)
            }

            8 -> {
                EventMapper.map(p1 as RecordEvent)
            }

            9 -> {
                // Kinds 9, 12, 13, 15 and 20 ignore the argument and return `Unit`, serving as
                // no-op consumers.
                Unit
            }

            10 -> {
                val color = (p1 as Color).value
                Color(androidx.compose.ui.graphics.a_2.i(ThemeDefaults.scrimColor, color))
            }

            11 -> {
                val builder = p1 as PipelineBuilder
                // The value is read but not used.
                val pluginKey = PluginDefaults.defaultKey
                val requestPhase = AuthRoutes.requestPhase
                // Adds one interceptor to the request phase, then two to the response phase. The
                // `RequestStepCoroutine` is registered before `HttpCoroutineBlock(14)`.
                builder.requestPipeline.intercept(requestPhase, HttpCoroutineBlock(13, null))
                val responsePhase = ResponseKeys.responsePhase
                val responsePipeline = builder.responsePipeline
                responsePipeline.intercept(responsePhase, RequestStepCoroutine(null))
                responsePipeline.intercept(responsePhase, HttpCoroutineBlock(14, null))
                Unit
            }

            12 -> {
                Unit
            }

            13 -> {
                Unit
            }

            14 -> {
                val config = p1 as ConfigBuilder
                // The builder is changed in place and nothing is returned but `Unit`, so the
                // caller keeps its own reference to the builder.
                config.redirects = false
                config.cacheEnabled = false
                config.strictRetry = true
                Unit
            }

            15 -> {
                Unit
            }

            16 -> {
                // The argument is ignored, and this always gives true.
                true
            }

            17 -> {
                (p1 as ErrorWrapper).value.toString()
            }

            18 -> {
                val pair = p1 as ParamPair<*, *>
                val key = pair.first as String
                val value = pair.second
                // For example ("page", 2) gives "page=2" and ("flag", null) gives "flag". A key
                // that is not a `String` throws on the cast above.
                if (value != null) "$key=$value" else key
            }

            19 -> {
                // `group()` with no index returns the whole match.
                val text = (p1 as MatchCarrier).matcher.group()
                RegexUtils.drop(1, text)
            }

            20 -> {
                Unit
            }

            21 -> {
                val json = p1 as bv.g_2
                json.a = true
                json.d = true
                json.k = true
                json.e = true
                json.f = false
                json.i = false
                Unit
            }

            22 -> {
                val entry = p1 as Map.Entry<*, *>
                // Keys must be AttributeKey. The map entry is rebuilt with the key's id as its
                // key.
                EntryPair((entry.key as AttributeKey).id, entry.value)
            }

            23 -> {
                val entry = p1 as Map.Entry<*, *>
                // The reverse of kind 22: a string key is looked up through
                // `AttributeKeys.fromDisplayName`, and the value is carried over unchanged.
                EntryPair(AttributeKeys.fromDisplayName(entry.key as String), entry.value)
            }

            24 -> {
                (p1 as AttributeKey).id
            }

            // This gives the same id that kind 22 uses as an entry key.
            25 -> {
                AttributeKeys.fromDisplayName(p1 as String)
            }

            26 -> {
                // Kinds 26 and 27 ignore the argument and always return null.
                null
            }

            27 -> {
                null
            }

            28 -> {
                val type = p1 as Class<*>
                // The Java `Class` is first turned into a Kotlin class. It is then passed on with
                // `TypeVariance.EMPTY` in two places and `false`.
                val kotlinClass = Reflection.getOrCreateKotlinClass(type)
                val empty = TypeVariance.EMPTY
                kq.d_2.i0(kotlinClass, empty, false, empty)
            }

            else -> {
                // Each call creates a new, separate map, so the result is never shared between
                // callers.
                ConcurrentHashMap<Any, Any>()
            }
        }
    }

    companion object {
        val IS_FILE = LambdaDispatcher(0)
        val FILE_LENGTH = LambdaDispatcher(1)
        val LIST_FILES = LambdaDispatcher(2)
        val MKDIRS = LambdaDispatcher(3)
        val STACK_ELEMENT_TEXT = LambdaDispatcher(4)
        val WRAP_SPAN_CONTEXT = LambdaDispatcher(5)
        val WEAK_REF_CLEARED = LambdaDispatcher(6)
        val OBTAIN_MOTION_EVENT = LambdaDispatcher(7)
        val MAP_SPAN_ATTRIBUTES = LambdaDispatcher(8)
        @JvmField val UNIT_CONSUMER_VH = LambdaDispatcher(9)
        val BLEND_SCRIM_COLOR = LambdaDispatcher(10)
        val INSTALL_INTERCEPTORS = LambdaDispatcher(11)
        val UNIT_CONSUMER_THREE = LambdaDispatcher(12)
        val UNIT_CONSUMER_FOUR = LambdaDispatcher(13)
        val CONFIGURE_BUILDER = LambdaDispatcher(14)
        val UNIT_CONSUMER_FIVE = LambdaDispatcher(15)
        val TRUE_RESULT = LambdaDispatcher(16)
        @JvmField val ERROR_TO_STRING = LambdaDispatcher(17)
        val PAIR_TO_STRING = LambdaDispatcher(18)
        val REGEX_GROUP_TRANSFORM = LambdaDispatcher(19)
        val UNIT_CONSUMER_SIX = LambdaDispatcher(20)
        val JSON_CONFIG = LambdaDispatcher(21)
        val MAP_ENTRY_PAIR = LambdaDispatcher(22)
        val MAP_ENTRY_PAIR_ALT = LambdaDispatcher(23)
        val CONTEXT_ID = LambdaDispatcher(24)
        val STRING_DECODE = LambdaDispatcher(25)
        val THROWABLE_IGNORE = LambdaDispatcher(26)
        val THROWABLE_IGNORE_ALT = LambdaDispatcher(27)
        val CLASS_TO_TYPE = LambdaDispatcher(28)
        val DEFAULT_CLASS_MAP = LambdaDispatcher(29)
    }
}
