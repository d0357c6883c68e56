package app.interceptor

import app.auth.ApiService

/** Wraps the handler that runs in an NFC session into another one. */
typealias ApiInterceptorFactory =
    (suspend (AutoCloseable, ApiService) -> Unit) -> suspend (AutoCloseable, ApiService) -> Unit
