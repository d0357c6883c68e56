// Stands in for the messaging SDK's pieces: a pending reply's completion, the intent logger, and a status code.
package app.messaging

import android.content.Intent
import android.util.Log

class ReplyCompletion {
    @JvmField var result: Any? = null
    @JvmField var done = false

    fun setResult(value: Any?) {
        result = value
        done = true
    }
}

class PendingReply(@JvmField val completion: ReplyCompletion = ReplyCompletion())

object IntentLogger {
    @JvmStatic
    fun log(intent: Intent) {
        Log.d("Messaging", "Received intent: $intent")
    }
}

object StatusCode {
    @JvmField val code: Int = 0
}
