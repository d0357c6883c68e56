/*
 * Packs three unrelated deferred actions into one zero-argument function object, and kind picks
 * which one runs. The actions are pushing new parameters into a PopupHost, building an e0_2
 * collector from an x_2 owner, or running a Request through an executor with options adjusted for
 * the current connection. The constructors only store references and nothing runs until invoke.
 * Every cast therefore happens at call time and throws ClassCastException there if the stored
 * values do not fit the chosen kind.
 */
package app.ui.content

import android.content.Context

import com.bugsnag.android.RootDetector
import com.bugsnag.android.c0_2
import com.bugsnag.android.e0_2
import com.bugsnag.android.l1_2
import com.bugsnag.android.s_2
import com.bugsnag.android.v_2
import com.bugsnag.android.x_2

import execution.ExecutionHolder

import java.io.File

import options.RequestOptions

import requests.Connection
import requests.Request

import settings.SettingsSource

import tasks.TaskScheduler

import transport.Endpoint
import transport.Executor
import transport.Source

class BugsnagSetupLambda : () -> Any?
{

    /**
     * Generic slots whose meaning depends on kind; each branch of invoke shows the type it casts
     * them to.
     */
    val first: Any?
    val second: Any?

    val name: Any?
    val label: Any?
    val callback: Any?
    val kind: Int

    /**
     * Always sets kind 1, so these values are later read by the collector branch.
     */
    constructor(owner: x_2, source: v_2, name: String, label: String, callback: TaskScheduler)
    {
        this.kind = 1
        this.first = owner
        this.second = source
        this.name = name
        this.label = label
        this.callback = callback
    }

    /**
     * Takes label before name, which is the reverse of the field order, so positional callers must
     * follow this parameter order.
     */
    constructor(first: Any?, second: Any?, label: Any?, name: Any?, callback: Any?, kind: Int)
    {
        this.kind = kind
        this.first = first
        this.second = second
        this.label = label
        this.name = name
        this.callback = callback
    }

    override fun invoke(): Any?
    {
        when (kind)
        {
            0 ->
            {
                (this.first as PopupHost).updateParameters(this.second as () -> Unit, this.label as PopupOptions, this.name as String, callback as i3.j_2)
                return Unit
            }
            1 ->
            {
                // second must be an s_2 by the time this runs, whatever type was stored at
                // construction.
                val source: s_2 = this.second as s_2
                val owner: x_2 = this.first as x_2
                val context: Context = owner.f as Context
                val collector: e0_2 = e0_2(
                    source, context, context.resources, this.name as String, owner.i as c0_2,
                    owner.j as File, owner.d.value as RootDetector, this.callback as TaskScheduler, owner.h as l1_2
                )
                return collector
            }
            else -> {
                val executor: Executor = (this.first as ExecutionHolder).executor as Executor
                val request: Request = this.second as Request
                val config: RequestOptions = this.label as RequestOptions
                // A missing connection is allowed and results in a null endpoint being passed to
                // copyWith.
                val connection: Connection? = (this.name as Source).current()
                val endpoint: Endpoint? = if (connection != null) connection.endpoint() else null

                // Derives the options for this call from the base options, the current endpoint and the settings value.
                val withEndpoint = RequestOptions.copyWith(config, null, false, null, endpoint, 31)
                // The settings value is read on every invoke, so a later change applies to the
                // next request without rebuilding this object.
                return executor.execute(
                    request,
                    RequestOptions.copyWith(withEndpoint, null, (this.callback as SettingsSource).read(), null, null, 59)
                )
            }
        }
    }
}
