// Stands in for the app-services SDK's heartbeat tracking: it keeps what it is made with.
package app.installations

import android.content.Context
import java.util.concurrent.Executor

interface HeartbeatConsumer

class HeartbeatTracker(
    val context: Context,
    val persistenceKey: String,
    val consumers: Set<*>,
    val userAgent: Any?,
    val executor: Executor,
)
