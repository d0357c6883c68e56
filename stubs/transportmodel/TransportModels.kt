// Stands in for the telemetry transport's log request models, their value classes and their encoders: inert values.
package transportmodel

/**
 * Six model interfaces, each paired with an empty value class and an encoder whose private
 * constructor leaves INSTANCE as its only instance.
 */
interface RequestBatch
class RequestBatchValue : RequestBatch
class RequestBatchEncoder private constructor() { companion object { @JvmField val INSTANCE = RequestBatchEncoder() } }

interface LogRequestRecord
class LogRequestRecordValue : LogRequestRecord
class LogRequestRecordEncoder private constructor() { companion object { @JvmField val INSTANCE = LogRequestRecordEncoder() } }

interface ClientDetails
class ClientDetailsValue : ClientDetails
class ClientDetailsEncoder private constructor() { companion object { @JvmField val INSTANCE = ClientDetailsEncoder() } }

interface AndroidDetails
class AndroidDetailsValue : AndroidDetails
class AndroidDetailsEncoder private constructor() { companion object { @JvmField val INSTANCE = AndroidDetailsEncoder() } }

interface LogEntry
class LogEntryValue : LogEntry
class LogEntryEncoder private constructor() { companion object { @JvmField val INSTANCE = LogEntryEncoder() } }

interface ConnectionDetails
class ConnectionDetailsValue : ConnectionDetails
class ConnectionDetailsEncoder private constructor() { companion object { @JvmField val INSTANCE = ConnectionDetailsEncoder() } }
