// Stands in for the settings library's data-store settings under its shrunk name: string values by key.
package vn

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class l_2(private val dataStore: k4.c_2) {
    suspend fun putString(key: String, value: String) {
        dataStore.edit { it[key] = value }
    }

    suspend fun getStringOrNull(key: String): String? = dataStore.data.first()[key] as? String

    /** The value under key as the store holds it (null when absent); the reading is the app's collector. */
    fun getStringOrNullFlow(key: String): Flow<Any?> = app.sync.CollectingFlow(dataStore.data, 6, key)
}
