/*
 * A single-argument function object whose behavior is chosen by caseId and applied to the call
 * argument together with one captured value. invoke switches on caseId, casts p1 and captured to
 * the types that case expects, and either acts inline or forwards to a helper. Each helper
 * switches on caseId again to pick its variant, so a helper gives correct results only when
 * reached from the cases that route to it. The behaviors cover Compose effects and layout, pointer
 * icons, font resolution, HTTP client defaults, and SQL binding, row mapping and table clearing.
 * Most branches return Unit, and a few return a computed value.
 */
package app.lambdas

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.Density
import app.recovery.BitcoinNetwork
import app.cash.sqldelight.TransactionWithoutReturn
import app.reflect.SqlCursor
import app.cash.sqldelight.db.SqlPreparedStatement
import app.database.Editor
import app.database.queries.DatabaseQueries
import app.database.queries.QueryHolder
import app.database.queries.ShareTokenQueries
import app.database.queries.StringHolder
import app.database.queries.SupportTicketRepository
import app.settings.SettingCasts
import app.storage.Host
import app.storage.HostError
import app.ui.ComposeHelpers
import app.ui.DisposableTarget
import app.ui.DisposeTask
import app.ui.dispatch.Dispatcher
import app.ui.events.UiEvent
import app.ui.input.HoverIcon
import app.ui.input.PointerAwaitScope
import app.ui.layout.LayoutOwner
import app.ui.layout.LayoutOwnerImpl
import app.ui.layout.LinesOwner
import app.ui.platform.DrawHost
import app.ui.platform.DrawNode
import app.ui.platform.PlatformDisposableTarget
import app.ui.platform.PointerIconHelper
import app.ui.platform.ViewPointerIconService
import app.ui.semantics.SemanticsConfig
import app.ui.semantics.SemanticsReceiver
import app.ui.semantics.SemanticsWriter
import app.ui.tasks.ObservedBlock
import app.ui.text.font.FontRequest
import app.ui.text.font.FontResolver
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.request.accept
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.takeFrom
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * caseId fixes the behavior for the object's whole lifetime, and captured must have the type that
 * case casts it to, or the call fails with ClassCastException (or NullPointerException for a null
 * captured in a non-null cast).
 */
class SwitchLambda(
    val caseId: Int,
    val captured: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override operator fun invoke(p1: Any?): Any? {

        // Cases 0 to 28 are listed explicitly; any other caseId, including a negative one, falls
        // to the else branch and is handled as a prepared-statement binder.
        when (caseId) {
            0 -> {
                return invokeDisposable(
                    p1 as DisposableEffectScope
                )
            }
            1 -> {
                var icon = p1 as HoverIcon?
                val service = captured as ViewPointerIconService
                // A null icon falls back to ComposeHelpers.defaultIcon, so the view always
                // receives a non-null icon.
                if (icon == null) {
                    icon = ComposeHelpers.defaultIcon
                }
                PointerIconHelper.setIcon(service.view, icon)
                return Unit
            }
            2 -> {
                // Cases 2 and 12 share this call; onCompletion tells them apart by caseId and
                // treats captured differently for each.
                onCompletion(p1 as Throwable?)
                return Unit
            }
            3 -> {
                val childOwner = p1 as LinesOwner
                val owner = captured as LayoutOwnerImpl
                // Only an attached child contributes lines; for a detached child this case does
                // nothing and returns Unit.
                if (childOwner.isAttached()) {
                    // Remeasuring first when the lookup is dirty means the positions read in the
                    // loop below are current rather than stale.
                    if (childOwner.lookup().dirty) childOwner.requestRemeasure()
                    for ((line, pos) in childOwner.lookup().map) {
                        owner.place(line, pos as Int, childOwner.root())
                    }
                    // Walk up the parent chain until the owner's own root is reached.
                    var ancestor: LayoutOwner = childOwner.root().parentOwner!!
                    // Each intermediate ancestor re-places its lines up to the owner's root; if
                    // the child root's parent is already that root, the loop body never runs and
                    // only the child's own lines are placed.
                    while (ancestor != owner.node.root()) {
                        for (line in owner.lookupMap(ancestor).keys) {
                            owner.place(line, owner.valueOf(ancestor, line), ancestor)
                        }
                        ancestor = ancestor.parentOwner!!
                    }
                }
                return Unit
            }
            4 -> {
                val event = p1 as UiEvent
                (captured as Dispatcher).dispatch(event)
                // true is returned after every dispatch, whatever the dispatcher did with the
                // event.
                return true
            }
            5 -> {
                val node = p1 as DrawNode
                val host = captured as DrawHost
                // An invalid node is skipped, so no observed block runs for it.
                if (node.isValid()) {
                    val window = host.host.snapshotObserver
                    window.run(node, host.observed, ObservedBlock(node, 16, host))
                }
                return Unit
            }
            6 -> {
                return invokeDisposable(
                    p1 as DisposableEffectScope
                )
            }
            7 -> {
                // Cases 7 and 13 both route here; invokeUnit picks between sending on a channel
                // and updating a state flow.
                invokeUnit(
                    p1
                )
                return Unit
            }
            8 -> {
                val receiver = p1 as SemanticsReceiver
                SemanticsWriter.write(receiver, (captured as SemanticsConfig).value)
                return Unit
            }
            9 -> {
                val request = p1 as FontRequest
                val resolver = captured as FontResolver
                // The request is rebuilt with a null first constructor argument while keeping
                // weight, style, synthesis and key, and the resolver's result value is returned.
                return resolver.resolve(
                    FontRequest(null, request.fontWeight, request.style, request.synthesis, request.key)
                ).value
            }
            10 -> {
                SettingCasts.cast(p1)
                // After the cast, this case always throws NullPointerException with the message
                // "setting", so it never returns normally.
                throw NullPointerException("setting")
            }
            11 -> {
                val density = p1 as Density
                (captured as LayoutNode).density = density
                return Unit
            }
            12 -> {
                onCompletion(p1 as Throwable?)
                return Unit
            }
            13 -> {
                invokeUnit(
                    p1
                )
                return Unit
            }
            14 -> {
                // Cases 14 and 15 both add the string; the helper decides whether it goes into an
                // Editor's entries or into a plain mutable set.
                invoke(p1 as String)
                return Unit
            }
            15 -> {
                invoke(p1 as String)
                return Unit
            }
            16 -> {
                val builder = p1 as DefaultRequest.DefaultRequestBuilder
                val json = ContentType.Application.Json
                builder.contentType(json)
                builder.accept(json)
                val ordinal = (captured as BitcoinNetwork).ordinal
                val baseUrl: String
                // Ordinal 0 selects one base URL, ordinals 1, 2 and 3 share the other, and any
                // larger ordinal throws NoWhenBranchMatchedException; for example, ordinal 2 takes
                // the second URL.
                if (ordinal != 0) {
                    if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                        throw NoWhenBranchMatchedException()
                    }
                    baseUrl = "https://explorer.example/signet/"
                } else {
                    baseUrl = "https://explorer.example/"
                }
                // takeFrom copies the parsed base URL into the builder, so requests without a full
                // URL are resolved against it, after JSON has been set as both the content type
                // and the accepted type.
                builder.url.takeFrom(baseUrl)
                return Unit
            }
            17 -> {
                // Cases 17, 18, 20, 23, 26, 27 and the else branch all bind a single parameter at
                // index 0; bindQuery decides whether it is a long or a string.
                bindQuery(
                    p1 as SqlPreparedStatement
                )
                return Unit
            }
            18 -> {
                bindQuery(
                    p1 as SqlPreparedStatement
                )
                return Unit
            }
            19 -> {
                // Cases 19, 21 and 22 map a row; the caseId decides how many columns are read and
                // which captured function receives them.
                return mapCursor(
                    p1 as SqlCursor
                )
            }
            20 -> {
                bindQuery(
                    p1 as SqlPreparedStatement
                )
                return Unit
            }
            21 -> {
                return mapCursor(
                    p1 as SqlCursor
                )
            }
            22 -> {
                return mapCursor(
                    p1 as SqlCursor
                )
            }
            23 -> {
                bindQuery(
                    p1 as SqlPreparedStatement
                )
                return Unit
            }
            24 -> {
                // Cases 24, 25 and 28 empty a fixed group of tables, passed the transaction but
                // not using it inside the helper.
                clearTables(
                    p1 as TransactionWithoutReturn
                )
                return Unit
            }
            25 -> {
                clearTables(
                    p1 as TransactionWithoutReturn
                )
                return Unit
            }
            26 -> {
                bindQuery(
                    p1 as SqlPreparedStatement
                )
                return Unit
            }
            27 -> {
                bindQuery(
                    p1 as SqlPreparedStatement
                )
                return Unit
            }
            28 -> {
                clearTables(
                    p1 as TransactionWithoutReturn
                )
                return Unit
            }
            else -> {
                bindQuery(
                    p1 as SqlPreparedStatement
                )
                return Unit
            }
        }
    }


    /**
     * Case 0 wraps a DisposableTarget, and case 6 (the only other caller) wraps a
     * PlatformDisposableTarget; the returned DisposeTask is what the effect runs on disposal.
     */
    fun invokeDisposable(p1: DisposableEffectScope): DisposableEffectResult {
        when (caseId) {
            0 -> {
                return DisposeTask(8, captured as DisposableTarget)
            }
            else -> {
                return DisposeTask(10, captured as PlatformDisposableTarget)
            }
        }

    }

    fun onCompletion(cause: Throwable?) {
        when (caseId) {
            2 -> {
                val job = (captured as PointerAwaitScope).awaiter
                job?.cancel(cause)
                // A null awaiter makes the cancel above a no-op, and after this line the scope
                // holds no job at all.
                captured.awaiter = null
            }
            else -> {
                // For case 12 a non-null cause is published as HostError in the host's state; a
                // normal completion (null cause) leaves the state unchanged.
                if (cause != null) {
                    (captured as Host).state.value = HostError(cause)
                }
                val host = captured as Host
                // The shared openPaths set is modified only while holding Host.lock, and the
                // host's absolute path is removed whether or not completion failed.
                synchronized(Host.lock) {
                    Host.openPaths.remove(
                        host.file.absolutePath
                    )
                }
            }
        }
    }

    fun invokeUnit(p1: Any?) {
        when (caseId) {
            7 -> {
                (captured as SendChannel<Unit>).trySend(Unit)
            }
            else -> {
                // The flow is created lazily on the first call with p1 as its initial value; later
                // calls only overwrite its value, so one flow lives in the ref across calls.
                val ref = captured as Ref.ObjectRef<MutableStateFlow<Any?>?>
                val flow = ref.element
                if (flow != null) {
                    flow.value = p1
                } else {
                    ref.element = MutableStateFlow(p1)
                }
            }
        }
    }

    fun invoke(id: String) {
        when (caseId) {
            14 -> {
                (captured as Editor).entries.add(id)
            }
            else -> {
                (captured as MutableSet<String>).add(id)
            }
        }
    }

    fun mapCursor(p1: SqlCursor): Any? {
        // Column 0 is read as a non-null long in every variant, so a null id throws
        // NullPointerException before any case-specific column is read.
        val id = p1.getLong(0)!!.toLong()
        when (caseId) {
            19 -> {
                val cursor = p1
                // Case 19 reads four columns, with columns 1 and 3 allowed to be null and column 2
                // required as a non-null boolean.
                val f = captured as
                (Long, String?, Boolean, String?) -> Any?
                return f.invoke(
                    id,
                    cursor.getString(1),
                    cursor.getBoolean(2)!!,
                    cursor.getString(3)
                )
            }
            21 -> {
                val cursor = p1
                // Case 21 reads six columns, all required non-null: bytes at 1 and strings at 2
                // through 5.
                val f = captured as
                (Long, ByteArray, String, String, String, String) -> Any?
                return f.invoke(
                    id,
                    cursor.getBytes(1)!!,
                    cursor.getString(2)!!,
                    cursor.getString(3)!!,
                    cursor.getString(4)!!,
                    cursor.getString(5)!!
                )
            }
            else -> {
                val cursor = p1
                // Cases 22 and any other caller read nine columns, all required non-null: strings
                // at 1 to 5 and 8, a long at 6 and bytes at 7.
                val f = captured as
                (Long, String, String, String, String, String, Long, ByteArray, String) -> Any?

                return f.invoke(
                    id,
                    cursor.getString(1)!!,
                    cursor.getString(2)!!,
                    cursor.getString(3)!!,
                    cursor.getString(4)!!,
                    cursor.getString(5)!!,
                    cursor.getLong(6)!!,
                    cursor.getBytes(7)!!,
                    cursor.getString(8)!!
                )
            }
        }


    }


    fun clearTables(p1: TransactionWithoutReturn) {

        when (caseId) {
            24 -> {
                val `this` = captured as ShareTokenQueries
                // Each SqlDriver.execute call passes its own statement identifier and zero bound
                // parameters; the three deletes run in the order written, active and onboarding
                // tables before fullAccountEntity.
                `this`.driver.execute(-395890649, "DELETE FROM activeFullAccountEntity", 0)
                val db = `this`.driver
                db.execute(-395890648, "DELETE FROM onboardingFullAccountEntity", 0)
                db.execute(-395890647, "DELETE FROM fullAccountEntity", 0)
            }
            25 -> {
                val `this` = captured as DatabaseQueries
                // Same pattern for the lite account tables: active, then onboarding, then
                // liteAccountEntity.
                `this`.driver.execute(365171846, "DELETE FROM activeLiteAccountEntity", 0)
                val db = `this`.driver
                db.execute(365171847, "DELETE FROM onboardingLiteAccountEntity", 0)
                db.execute(365171848, "DELETE FROM liteAccountEntity", 0)
            }
            else -> {
                val `this` = captured as SupportTicketRepository
                // The else branch, reached from case 28, empties four pelreLia tables in the order
                // written.
                `this`.driver.execute(1908224275, "DELETE FROM pelreLiaTrustedContactEntity", 0)
                val db = `this`.driver
                db.execute(1908224276, "DELETE FROM pelreLiaProtectedCustomerEntity", 0)
                db.execute(1908224277, "DELETE FROM pelreLiaTrustedContactInvitationEntity", 0)
                db.execute(1908224278, "DELETE FROM pelreLiaUnendorsedTrustedContactEntity", 0)
            }
        }

    }

    fun bindQuery(p1: SqlPreparedStatement) {
        when (caseId) {
            17, 20, 23, 26 -> {
                // Cases 17, 20, 23 and 26 bind the holder's long id; every other caller (18, 27
                // and unlisted caseIds) binds a possibly null string instead.
                p1.bindLong(0, (captured as QueryHolder).id)
            }
            else -> {
                p1.bindString(0, (captured as StringHolder).value as String?)
            }
        }

    }


}
