package store

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The value stored under [key] in these preferences (a prefs.Preferences, as a store provider
 * gives it); when there is none, [create] makes one and it is stored.
 */
suspend fun Any?.getOrCreate(key: String, create: () -> String): String {
  val preferences = this as prefs.Preferences
  val stored = suspendCoroutineUninterceptedOrReturn<Any?> { PreferenceCalls.getStringOrNull(preferences, key, it) } as String?
  if (stored != null) return stored
  val created = create()
  suspendCoroutineUninterceptedOrReturn<Any?> { PreferenceCalls.setString(preferences, key, created, it) }
  return created
}
