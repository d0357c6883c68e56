// Stands in for the UI toolkit's saved-state registry under a renamed name: holds the saved entries it is given.
package savedstate

class StateRegistry(val entries: MutableMap<Any?, Any?>)
