// Stands in for the event-transport library's response body: the wait before the next request.
package app.responses

import java.io.Reader
import org.json.JSONObject

class LogResponse(@JvmField val nextRequestMillis: Long) {
    companion object {
        @JvmStatic
        fun parse(reader: Reader): LogResponse =
            LogResponse(JSONObject(reader.readText()).optLong("nextRequestMillis", 0L))
    }
}
