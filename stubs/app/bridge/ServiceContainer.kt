// Stands in for the app-services SDK's component container: components by type or qualified key.
package app.bridge

import app.core.QualifiedKey

class ServiceContainer(private val components: Map<Any, Any?>) {
    fun get(type: Class<*>): Any? = components[QualifiedKey.of(type)]

    fun getQualified(key: QualifiedKey): Any? = components[key]

    /** A provider (a function giving the component) of the type. */
    fun getProvider(type: Class<*>): () -> Any? = { get(type) }

    /** Every component registered under the key, as a set (here: the one registered, if any). */
    fun setOf(key: QualifiedKey): Set<Any?> = components[key]?.let { setOf(it) } ?: emptySet()
}

/** The messaging SDK's token requester: the payload of the registration-reply continuation. */
class TokenRequester
