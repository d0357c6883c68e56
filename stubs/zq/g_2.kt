// Stands in for the reflection library's lazily computed value.
package zq

class g_2<T>(initializer: () -> T) {
    val value: T by lazy(initializer)
}
