// Stands in for the UI toolkit's materialized-modifier content type under a shrunk name: it takes the node updater, the composer and the change flags.
package r1

typealias g_2 = (Any?, Any?, Any?) -> Any?
