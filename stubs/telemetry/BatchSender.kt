// Stands in for the monitoring SDK's log writer, batch uploader and upload result.
package telemetry

import uploads.UploadContext

interface LogWriter {
    fun writeLog(
        level: Int,
        message: String,
        throwable: Throwable?,
        attributes: LinkedHashMap<String, Set<String>>,
        context: HashSet<String>,
        timestamp: Long?,
    )
}

interface BatchSender {
    fun send(context: UploadContext, batch: List<*>, bytes: ByteArray): SendResult

    fun identifier(): String
}

class SendResult(val name: String)

object SendResults {
    @JvmField
    val NOOP = SendResult("noop")
}
