// Stands in for the telemetry transport's JSON encoder builder: the encoder registered for each class.
package jsonencoding

class JsonEncoderBuilder {
    val encoders = LinkedHashMap<Class<*>, Any>()

    fun <T> registerEncoder(type: Class<T>, encoder: Any): JsonEncoderBuilder {
        encoders[type] = encoder
        return this
    }
}
