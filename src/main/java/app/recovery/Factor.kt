package app.recovery

/** The factor a recovery replaces. */
enum class Factor { App, Hardware }
