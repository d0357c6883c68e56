// Stands in for the logging library's global logger, config and tag under other names: they are logging.GlobalLogger's.
package ke

typealias LoggerImpl = logging.LoggerImpl

object LoggerProvider {
    @JvmStatic
    val logger: logging.LoggerHolder
        get() = logging.GlobalLogger.holder
}

object LogTag {
    @JvmField
    val DEFAULT: String = logging.LogTag.tag
}
