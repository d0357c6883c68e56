// Stands in for the UI toolkit's change-flag helper under the renamed name rl.ComposeFunctions.
package rl

typealias ComposeFunctions = composeutil.ComposeFunctions
