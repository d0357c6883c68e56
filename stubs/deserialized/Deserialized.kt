// Stands in for the Kotlin reflection library's deserialized class and function descriptors.
package deserialized

interface DeserializedClass

interface DeserializedFunction
