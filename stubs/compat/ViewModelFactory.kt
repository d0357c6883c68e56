// Stands in for the lifecycle library's view-model factory under a renamed name: a view model made by its no-argument constructor.
package compat

class ViewModelFactory {
  fun <T : Any> create(type: Class<T>): T = type.getDeclaredConstructor().newInstance()
}
