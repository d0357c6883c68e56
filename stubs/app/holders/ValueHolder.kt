// Stands in for a renamed Kotlin standard-library mutable reference.
package app.holders

class ValueHolder(@JvmField var value: Any?)
