// Stands in for a library's per-API-level stores (Api30Store, Api29Store, LegacyStore) and its default-flag callback (Marker) under renamed names.
package store

interface Marker {
  fun isDefault(item: Any?): Boolean
}

class Api30Store

class Api29Store

class LegacyStore
