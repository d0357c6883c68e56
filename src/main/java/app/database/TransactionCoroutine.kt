/*
 * Passes c_2(database, 2) to database.a, then returns the result of calling a() on that value.
 */
package app.database

import a6.c_2
import a6.d_2

suspend fun TransactionCoroutine(
    database: d_2,
): Any? = database.a(c_2(database, 2)).a()
