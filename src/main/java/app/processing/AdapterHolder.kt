package app.processing

/** Keeps the values that the log writers are set up with; fetchAndStore reads them anew. */
interface AdapterHolder {
    suspend fun fetchAndStore()
}
