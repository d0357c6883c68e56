package app.config

import app.auth.ApiService

/** The NFC commands for real hardware ([primary]) and for fake hardware ([secondary]). */
class ApiConfig(val primary: ApiService, val secondary: ApiService)
