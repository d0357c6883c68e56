// Stands in for the UI toolkit's mutator mutex and its running-mutation entry under the names the app's mutate code uses.
package app.sheets

/** The toolkit's mutator mutex: the same object as the shrunk r0.b2_2. */
typealias MutationGuard = r0.b2_2

/** The running mutation: its priority and the job that a stronger mutation cancels. */
class MutationEntry(val priority: r0.x1_2, val job: ju.d1_2)
