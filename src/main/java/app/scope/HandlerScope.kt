package app.scope

/** The scope a handler runs in. */
interface HandlerScope
