package app.availability

/** Whether a connection was reachable, under the name the reachability insert binds. */
typealias ReachabilityStatus = app.network.Reachability
