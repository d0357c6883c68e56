// Stands in for a library's service locator and its shared service under renamed names: one instance per service class.
package services

class SharedService

object ServiceLocator {
  private val services = java.util.concurrent.ConcurrentHashMap<Class<*>, Any>()

  @JvmStatic
  fun get(type: Class<*>): Any = services.getOrPut(type) { type.getDeclaredConstructor().newInstance() }
}
