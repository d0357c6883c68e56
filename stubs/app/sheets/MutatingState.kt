// Stands in for the UI toolkit's mutable scroll state under a renamed name: its mutations share one mutator guard.
package app.sheets

class MutatingState {
  val mutationGuard = MutationGuard()
}
