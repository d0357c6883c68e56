// Stands in for the renamed Kotlin unsigned byte type that the core bindings' command responses use.
package zq

typealias UnsignedByte = UByte
