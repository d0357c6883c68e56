// Stands in for the logging library's global logger, config and tag under other names: they are logging.Logger2's.
package ke

typealias LoggerImpl = logging.LoggerImpl

object LoggerProvider {
    @JvmStatic
    val logger: logging.LoggerHolder
        get() = logging.Logger2.holder
}

object LogTag {
    @JvmField
    val DEFAULT: String = logging.LogTag.tag
}
