// Stands in for the crash reporter's shared registry: values by key.
package support

class SharedRegistry {
    val values = java.util.concurrent.ConcurrentHashMap<String, Any>()
}
