// Stands in for the UI toolkit's change-flag helper under the renamed name rl.ComposeDimensions.
package rl

typealias ComposeDimensions = composeutil.ComposeFunctions
