package app.event

/** An event a handler is given. */
interface HandlerEvent
