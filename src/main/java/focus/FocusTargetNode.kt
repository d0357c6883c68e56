/*
 * Keeps a focus target's state in the modifier-node tree and gives up or resets focus when it
 * must. Observed reads re-run updateFocusProperties, which gathers focus properties from ancestor
 * nodes and clears focus through the owner when they forbid focus. releaseFocus picks between
 * clearing focus and resetting event nodes by focusState. Both ancestor walks climb each layout
 * node's chain from a starting node, skip layout nodes whose aggregate kind set lacks the bits
 * they need, then go on from the next layout node's tail.
 */
package focus

import androidx.compose.ui.focus.a_2
import androidx.compose.ui.node.LayoutNode
import collection.NodeStack
import layout.DelegatingNode
import layout.ObserverNode
import local.LocalModifierNode
import modifier.ModifierNode
import nodes.observeReads
import nodes.pop
import nodes.requireLayoutNode
import nodes.requireOwner

class FocusTargetNode : ModifierNode(), ObserverNode, LocalModifierNode {
    /**
     * The state starts as Inactive and decides which branch releaseFocus takes.
     */
    var focusState = FocusState.Inactive
    var hasFocusedChild = false
    var wasFocused = false

    /**
     * The state is captured before the update, so a_2.D is called with this node only when
     * focusState differs afterwards.
     */
    override fun onObserverChanged() {
        val previousFocusState = focusState
        updateFocusProperties()
        if (previousFocusState != focusState) {
            a_2.D(this)
        }
    }

    override fun releaseFocus() {
        when (focusState) {
            FocusState.Active, FocusState.Captured -> {
                // If we currently have focus, we should give up focus.
                requireOwner().focusOwner.clearFocus(force = true, refreshFocusEvents = true)
            }
            // An ActiveParent has its event nodes reset before it drops to Inactive, while an
            // Inactive node gets the same reset with no state change.
            FocusState.ActiveParent -> {
                detachFocusedNodes()
                focusState = FocusState.Inactive
            }
            FocusState.Inactive -> {
                detachFocusedNodes()
            }
        }
    }

    /**
     * Builds a fresh FocusAncestors, applying the nearest properties first. The check throws
     * IllegalStateException when the node is not attached.
     */
    fun collectFocusAncestors(): FocusAncestors {
        val properties = FocusAncestors()
        val self = node
        check(self.isAttached) { "visitAncestors called on an unattached node" }
        var layoutNode: LayoutNode? = requireLayoutNode()
        var current: ModifierNode? = self
        // Walk up from this node, applying the property nodes met before the next focus target.
        while (layoutNode != null) {
            // 0xc00 is 0x400 or 0x800. When neither bit occurs anywhere in this layout node's
            // chain, its nodes are not visited one by one.
            if (layoutNode.nodes.head.aggregateChildKindSet and 0xc00 != 0) {
                while (current != null) {
                    val kindSet = current.kindSet
                    if (kindSet and 0xc00 != 0) {
                        // The identity check skips this node, so its own 0x400 bit does not end
                        // the walk at the start.
                        if (current !== self && kindSet and 0x400 != 0) {
                            return properties
                        }
                        if (kindSet and 0x800 != 0) {
                            var propertiesNode: ModifierNode? = current
                            var stack: NodeStack? = null
                            // Flattens the 0x800 nodes of a delegation tree. With exactly one
                            // matching delegate, the loop descends into it without a stack. With
                            // two or more, the stored node and each later match are pushed onto a
                            // stack made on first need with room for 16. For example, if delegates
                            // A and B match, A is stored, then A and B are both pushed.
                            while (propertiesNode != null) {
                                if (propertiesNode is FocusPropertiesNode) {
                                    propertiesNode.applyFocusProperties(properties)
                                } else if (propertiesNode.kindSet and 0x800 != 0 && propertiesNode is DelegatingNode) {
                                    var delegate = propertiesNode.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if (delegate.kindSet and 0x800 != 0) {
                                            if (++count == 1) {
                                                propertiesNode = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = NodeStack(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (propertiesNode != null) {
                                                    stack.push(propertiesNode)
                                                    propertiesNode = null
                                                }
                                                stack.push(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // After a FocusPropertiesNode is applied (its delegates are not
                                // searched), or when no single delegate matched, the next node
                                // comes from pop, which is handed null when no stack was made.
                                propertiesNode = pop(stack)
                            }
                        }
                    }
                    current = current.parent
                }
            }
            // Goes on with the layout node returned by s() and starts again at its chain's tail.
            // The walk ends when that is null.
            layoutNode = layoutNode.s()
            current = layoutNode?.nodes?.tail
        }
        return properties
    }

    fun updateFocusProperties() {
        // Only an active or captured node re-checks whether it may keep focus.
        if (focusState == FocusState.Active || focusState == FocusState.Captured) {
            // The ancestor walk runs inside observeReads, and focusProperties is read after it
            // returns, so the block must have run by then or the lateinit read throws.
            lateinit var focusProperties: FocusProperties
            observeReads {
                focusProperties = collectFocusAncestors()
            }

            // If we can no longer be focused, we should give up any current focus.
            if (!focusProperties.canFocus) {
                requireOwner().focusOwner.clearFocus(force = true, refreshFocusEvents = true)
            }
        }
    }

    /**
     * Resets focus event nodes in two passes: first this node and its delegates, then its
     * ancestors. The attachment check throws only after the first pass has run.
     */
    fun detachFocusedNodes() {
        // Invalidate the focus event nodes of this node and of its delegates.
        var eventNode: ModifierNode? = node
        var stack: NodeStack? = null
        // Uses the same single-delegate descent and lazy stack as collectFocusAncestors, but
        // matches the 0x1000 bit and hands each FocusEventNode to a_2.s.
        while (eventNode != null) {
            if (eventNode is FocusEventNode) {
                a_2.s(eventNode)
            } else if (eventNode.kindSet and 0x1000 != 0 && eventNode is DelegatingNode) {
                var delegate = eventNode.delegate
                var count = 0
                while (delegate != null) {
                    if (delegate.kindSet and 0x1000 != 0) {
                        if (++count == 1) {
                            eventNode = delegate
                        } else {
                            if (stack == null) {
                                stack = NodeStack(arrayOfNulls<ModifierNode>(16))
                            }
                            if (eventNode != null) {
                                stack.push(eventNode)
                                eventNode = null
                            }
                            stack.push(delegate)
                        }
                    }
                    delegate = delegate.child
                }
                if (count == 1) {
                    continue
                }
            }
            eventNode = pop(stack)
        }

        // Then invalidate the attached focus event ancestors that are not focus targets themselves.
        val self = node
        check(self.isAttached) { "visitAncestors called on an unattached node" }
        // Starts at the parent, so this node is not visited a second time.
        var current: ModifierNode? = self.parent
        var layoutNode: LayoutNode? = requireLayoutNode()
        while (layoutNode != null) {
            // Unlike collectFocusAncestors, this walk does not stop at a node with the 0x400 bit.
            // It skips such nodes and climbs through every layout node.
            if (layoutNode.nodes.head.aggregateChildKindSet and 0x1400 != 0) {
                while (current != null) {
                    val kindSet = current.kindSet
                    // With the 0x400 bit excluded, only the 0x1000 bit admits a node, and detached
                    // nodes are passed over.
                    if (kindSet and 0x1400 != 0 && kindSet and 0x400 == 0 && current.isAttached) {
                        var ancestorEventNode: ModifierNode? = current
                        var ancestorStack: NodeStack? = null
                        // Each admitted ancestor is flattened like the first pass, with its own
                        // stack.
                        while (ancestorEventNode != null) {
                            if (ancestorEventNode is FocusEventNode) {
                                a_2.s(ancestorEventNode)
                            } else if (ancestorEventNode.kindSet and 0x1000 != 0 && ancestorEventNode is DelegatingNode) {
                                var delegate = ancestorEventNode.delegate
                                var count = 0
                                while (delegate != null) {
                                    if (delegate.kindSet and 0x1000 != 0) {
                                        if (++count == 1) {
                                            ancestorEventNode = delegate
                                        } else {
                                            if (ancestorStack == null) {
                                                ancestorStack = NodeStack(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (ancestorEventNode != null) {
                                                ancestorStack.push(ancestorEventNode)
                                                ancestorEventNode = null
                                            }
                                            ancestorStack.push(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            ancestorEventNode = pop(ancestorStack)
                        }
                    }
                    current = current.parent
                }
            }
            layoutNode = layoutNode.s()
            current = layoutNode?.nodes?.tail
        }
    }
}
