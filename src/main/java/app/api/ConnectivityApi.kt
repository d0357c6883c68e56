/*
 * Opens the app database through a function given at construction; each call runs it again.
 */
package app.api

import app.database.impl.DatabaseImpl

/** Opens the app database. */
interface ConnectivityApi {
  fun database(): DatabaseImpl
}

class ConnectivityApiImpl(private val open: () -> DatabaseImpl) : ConnectivityApi {
  override fun database(): DatabaseImpl = open()
}
