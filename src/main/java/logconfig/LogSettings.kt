package logconfig

/** How the app logs: the tag its entries are written under. */
class LogSettings(val tag: String)
