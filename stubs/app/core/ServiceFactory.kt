// Stands in for the app-services SDK's component factory and its qualified lookup key.
package app.core

import app.bridge.ServiceContainer

fun interface ServiceFactory {
    fun createComponent(components: ServiceContainer): Any?
}

/** A type, optionally told apart by a qualifier annotation class. */
data class QualifiedKey(val qualifier: Class<*>?, val type: Class<*>) {
    companion object {
        @JvmStatic
        fun of(type: Class<*>): QualifiedKey = QualifiedKey(null, type)
    }
}
