package app.processing

/** Keeps the values that the log writers are set up with; fetchAndStore reads them anew. */
interface LogConfigSource {
    suspend fun fetchAndStore()
}
