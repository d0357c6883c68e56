package app.network

/** Whether a connection reached its host. */
enum class Reachability { REACHABLE, UNREACHABLE }
