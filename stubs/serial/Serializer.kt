// Stands in for the serialization library's serializer under a renamed name: it is that type.
package serial

typealias Serializer = kotlinx.serialization.KSerializer<*>
