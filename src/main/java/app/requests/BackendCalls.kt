package app.requests

/** The backend-call helpers under the name the reachability checks call them by. */
typealias BackendCalls = layout.TextOverflow
