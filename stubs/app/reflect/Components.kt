// Stands in for the monitoring SDK's component registry under renamed names: a host (its parent and default factory, and its registry of components by name), and the handle of a component looked up.
package app.reflect

class ComponentRegistry(private val components: Map<String, Any?>) {
  fun lookup(name: String): Any? = components[name]
}

class ComponentHost(val parent: ComponentHost?, private val factory: app.lifecycle.Factory?, private val registry: ComponentRegistry) {
  fun defaultFactory(): app.lifecycle.Factory? = factory

  fun registry(): ComponentRegistry = registry
}

class ComponentHandle(val component: Any?)
