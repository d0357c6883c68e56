// Stands in for the Kotlin reflection type under a renamed name: it is the served KType.
package core

typealias TypeDescriptor = kotlin.reflect.KType
