// Stands in for the UI toolkit's change-flag helper under its renamed name in app.runtime.
package app.runtime

typealias ChangedFlags = rl.ChangedFlags
