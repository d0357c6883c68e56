/*
 * Keeps one Registration alive while state is enabled. restoreState reads the current registration
 * under read observation, disposes the previous one and registers the new one. clearState disposes
 * it and forgets it.
 */
package app.compose2

import app.modifier.ModifierNode
import app.node.LocalReader
import app.node.ObserverNode
import app.state.Registration
import app.util.DevLog
import kotlin.jvm.internal.Ref

class StateRestoreNode : ModifierNode(), LocalReader, ObserverNode {
    var savedState: Registration? = null
    /**
     * When false, restoreState still reads the registration but neither disposes nor registers
     * anything.
     */
    var stateEnabled = false

    override fun restoreState() {
        // Read the current registration while observing reads
        val registry = Ref.ObjectRef<Any?>()
        DevLog.observeReads(this, ActionDispatcher(registry, 0, this))
        val restored = registry.element as Registration?

        if (stateEnabled) {
            savedState?.dispose() // Dispose previous registration
            restored?.register() // Register the new one
            savedState = restored
        }
    }

    override fun clearState() {
        savedState?.dispose() // Dispose registration
        savedState = null
    }
}
