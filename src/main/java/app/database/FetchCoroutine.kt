/*
 * Suspending wrapper that passes the database to v_2.G and returns its result.
 */
package app.database

import a6.d_2
import work.v_2

suspend fun FetchCoroutine(db: d_2): Any? = v_2.G(db)
