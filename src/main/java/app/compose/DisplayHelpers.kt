/*
 * Gathers stateless helpers: integer-to-label mappers for several code sets, hash combiners of the
 * form (hash + seed) * mod, string-building shortcuts, composer group stepping and
 * request-building shortcuts. The object holds no fields, so each helper depends only on its
 * arguments, though several change the builder, writer or list passed in. Unknown codes are
 * handled two ways: most Name mappers return the text "null", while eventTypeName and the Key and
 * Code mappers throw NullPointerException.
 */
package app.compose

import client.RequestClient
import common.RequestMethod
import core.TypeDescriptor
import coroutines.ContextElement
import enums.EnumHashes
import geometry.Matrix
import handlers.EventHandler
import java.lang.reflect.Type
import java.util.ArrayList
import kotlin.jvm.internal.Intrinsics
import request.RequestBuilder
import runtime.GroupComposer
import runtime.NodeApplier
import runtime.RememberTracker
import runtime.SlotWriter
import statement.PreparedRequest
import storage.KeyValueWriter
import util.CommonFunctions
import values.PackedValue

internal object DisplayHelpers {
    /**
     * Kotlin's parameter check runs on applier, then writer, then tracker, and throws
     * NullPointerException for the first null one. The string that follows each object is used as
     * that parameter's name in the message.
     */
    fun requireNonNulls(applier: NodeApplier, s1: String, writer: SlotWriter, s2: String, tracker: RememberTracker, s3: String) {
        Intrinsics.checkNotNullParameter(applier, s1)
        Intrinsics.checkNotNullParameter(writer, s2)
        Intrinsics.checkNotNullParameter(tracker, s3)
    }

    // Only null passes; any real value cannot have the expected type.
    fun checkNullCast(handler: EventHandler?) {
        if (handler != null) {
            throw ClassCastException()
        }
    }

    /**
     * Codes start at 1: 1 gives EVENT and 2 gives META. Any other value, 0 included, throws
     * NullPointerException and has no fallback.
     */
    fun eventTypeName(i: Int): String = if (i == 1) "EVENT" else if (i == 2) "META" else throw NullPointerException()

    /**
     * An unknown code such as 0 or 6 returns the four-letter string "null", not a null reference.
     */
    fun layoutPhaseName(i: Int): String = when (i) {
        1 -> "Measuring"

        2 -> "LookaheadMeasuring"

        3 -> "LayingOut"

        4 -> "LookaheadLayingOut"

        5 -> "Idle"

        else -> "null"
    }

    /**
     * Gives the same labels as eventTypeName, but an unknown code returns "null" instead of
     * throwing.
     */
    fun eventTypeShortName(i: Int): String = if (i == 1) "EVENT" else if (i == 2) "META" else "null"

    fun boundStateName(i: Int): String = if (i == 1) "BoundReached" else if (i == 2) "Finished" else "null"

    fun launchReasonName(i: Int): String = when (i) {
        1 -> "USER_APP_LAUNCH"

        2 -> "INACTIVITY_TIMEOUT"

        3 -> "MAX_DURATION"

        4 -> "BACKGROUND_LAUNCH"

        5 -> "PREWARM"

        6 -> "FROM_NON_INTERACTIVE_SESSION"

        7 -> "EXPLICIT_STOP"

        else -> "null"
    }

    fun trackingStateName(i: Int): String = when (i) {
        1 -> "NOT_TRACKED"

        2 -> "TRACKED"

        3 -> "EXPIRED"

        else -> "null"
    }

    /**
     * Lower-case counterpart of launchReasonName for the same codes 1 to 7. Unlike it, an unknown
     * code throws NullPointerException.
     */
    fun launchReasonKey(i: Int): String = when (i) {
        1 -> "user_app_launch"

        2 -> "inactivity_timeout"

        3 -> "max_duration"

        4 -> "background_launch"

        5 -> "prewarm"

        6 -> "from_non_interactive_session"

        7 -> "explicit_stop"

        else -> throw NullPointerException()
    }

    /**
     * Gives the same labels as trackingStateName, but any code outside 1 to 3 throws.
     */
    fun trackingStateKey(i: Int): String = when (i) {
        1 -> "NOT_TRACKED"

        2 -> "TRACKED"

        3 -> "EXPIRED"

        else -> throw NullPointerException()
    }

    /**
     * Moves the 1-based code down to zero: 1 gives 0, 2 gives 1, and anything else throws.
     */
    fun eventTypeCode(i: Int): Short = if (i == 1) 0 else if (i == 2) 1 else throw NullPointerException()

    /**
     * Every combine helper computes (hash + seed) * mod in Int arithmetic, so a large product
     * wraps around silently with no error.
     */
    fun combineFloatHash(f: Float, seed: Int, mod: Int) = (f.hashCode() + seed) * mod

    fun combineEnumHash(ordinal: Int, seed: Int, mod: Int) = (EnumHashes.hashOf(ordinal) + seed) * mod

    /**
     * A small non-negative Long hashes to itself, so combineLongHash(5L, 2, 31) is (5 + 2) * 31 =
     * 217.
     */
    @JvmStatic
    fun combineLongHash(l: Long, seed: Int, mod: Int) = (l.hashCode() + seed) * mod

    fun combineFunctionHash(fn: Function0<*>, seed: Int, mod: Int) = (fn.hashCode() + seed) * mod

    fun combineFunction1Hash(fn: Function1<*, *>, seed: Int, mod: Int) = (fn.hashCode() + seed) * mod

    fun combineMatrixHash(mat: Matrix, seed: Int, mod: Int) = (mat.hashCode() + seed) * mod

    /**
     * Boolean.hashCode is 1231 for true and 1237 for false, so combineBooleanHash(true, 0, 31) is
     * 38161.
     */
    fun combineBooleanHash(flag: Boolean, seed: Int, mod: Int) =
        (flag.hashCode() + seed) * mod

    /**
     * hashWithBoolean, combineFloat and mixHash only forward their arguments unchanged to the
     * matching combine helper.
     */
    @JvmStatic
    fun hashWithBoolean(flag: Boolean, seed: Int, mod: Int) = combineBooleanHash(flag, seed, mod)

    @JvmStatic
    fun combineFloat(f: Float, seed: Int, mod: Int) = combineFloatHash(f, seed, mod)

    @JvmStatic
    fun mixHash(f: Float, seed: Int, mod: Int) = combineFloatHash(f, seed, mod)

    /** A null value counts 0. */
    @JvmStatic
    fun combineObject(value: Any?, seed: Int, mod: Int) = ((value?.hashCode() ?: 0) + seed) * mod

    /**
     * Ends the current group with b before starting group i, then returns the value that
     * rememberedValue reports after the new group has started.
     */
    fun composeAndMeasure(composer: GroupComposer, b: Boolean, i: Int): Any? {
        composer.endGroup(b)
        composer.startGroup(i)
        return composer.rememberedValue()
    }

    /**
     * For ("a", 1, "b", 2) this returns "a1b2". concat builds the same result with + instead.
     */
    fun joinWithInts(s1: String, a: Int, s2: String, b: Int): String =
        StringBuilder(s1).append(a).append(s2).append(b).toString()

    /**
     * Each append helper changes the given builder and returns its whole contents as a String, not
     * only the part it appended.
     */
    fun appendIntChar(builder: StringBuilder, a: Int, sep: Char): String =
        builder.append(a).append(sep).toString()

    @JvmStatic
    fun appendThrowable(builder: StringBuilder, t: Throwable, suffix: String): String =
        builder.append(t).append(suffix).toString()

    fun appendList(builder: StringBuilder, list: List<*>, suffix: String): String =
        builder.append(list).append(suffix).toString()

    fun appendFunction(builder: StringBuilder, fn: Function0<*>, suffix: String): String =
        builder.append(fn).append(suffix).toString()

    fun newStringBuilder(s: String): StringBuilder = StringBuilder().append(s)

    @JvmStatic
    fun concat(a: String, b: Int, c: String, d: Int): String = a + b + c + d

    /**
     * Returns the builder itself rather than a String, so the caller can keep appending to it.
     */
    fun concatFive(a: String, b: String, c: String, d: String, e: String): StringBuilder =
        StringBuilder(a).append(b).append(c).append(d).append(e)

    /**
     * Creates a fresh RequestBuilder, sets its URL to s through CommonFunctions, and returns it.
     */
    fun newDocument(s: String): RequestBuilder = RequestBuilder().also { CommonFunctions.setUrl(it, s) }

    /**
     * Sets the method on builder and discards the value setMethod returns. The PreparedRequest
     * returned is built from statementBuilder and client.
     */
    fun createRouteState(builder: RequestBuilder, method: RequestMethod, statementBuilder: RequestBuilder, client: RequestClient) =
        builder.setMethod(method).let { PreparedRequest(statementBuilder, client) }

    /**
     * Writes into builder and returns nothing. l is boxed through PackedValue before it is
     * appended, and suffix follows it.
     */
    fun appendFormattedTime(l: Long, builder: StringBuilder, suffix: String) {
        builder.append(PackedValue.box(l)).append(suffix)
    }

    // Only null passes; any real value cannot have the expected type.
    fun checkNullContextCast(element: ContextElement?) {
        if (element != null) {
            throw ClassCastException()
        }
    }

    /**
     * A null b fails with NullPointerException at the !! before anything reaches writer.
     */
    fun setBooleanValue(b: Boolean?, writer: KeyValueWriter, suffix: String) {
        writer.putBoolean(b!!, suffix)
    }

    /**
     * Joins the reflective type, the Kotlin class of c and the descriptor into one type info, then
     * sets it as the body type of builder.
     */
    fun addTypedEntry(c: Class<*>, type: java.lang.reflect.Type, descriptor: TypeDescriptor, builder: RequestBuilder) {
        builder.setBodyType(CommonFunctions.typeInfo(type, c.kotlin, descriptor))
    }

    /**
     * The formatted prefix goes after base, and the joined string is added to the end of out.
     */
    fun addConcatenated(prefix: String, base: String, out: MutableList<in String>) {
        out.add(base.plus(CommonFunctions.formatValue(prefix)))
    }

    /**
     * Appends the four strings in order and returns nothing, unlike the append helpers that return
     * a String.
     */
    @JvmStatic
    fun appendFour(builder: StringBuilder, a: String, b: String, c: String, d: String) {
        builder.append(a)
        builder.append(b)
        builder.append(c)
        builder.append(d)
    }
}
