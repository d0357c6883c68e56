package logconfig

/** The build the app runs as; it decides the least level that is logged. */
enum class AppVariant { NEVER, WARNING, ADMIN_SYNC, CODE_SYNC, PASSWORD }
