/*
 * Checks when an active FocusTargetNode gives up focus after its focus properties are recomputed.
 * Props is a modifier node that sets canFocus from its flag, and the owner's FocusOwner counts
 * clears, so that count shows whether focus was dropped.
 */
package focus

import androidx.compose.ui.focus.FocusOwner
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner
import modifier.ModifierNode
import org.junit.Assert.assertEquals
import org.junit.Test

class FocusTargetNodeTest {
  private class Props(val allow: Boolean) : ModifierNode(), FocusPropertiesNode {
    override fun applyFocusProperties(properties: FocusProperties) {
      properties.canFocus = allow
    }
  }

  private val owner = object : Owner {
    override val focusOwner = FocusOwner()
  }

  @Test
  fun anActiveTargetGivesUpFocusOnlyWhenPropertiesUpToTheNextTargetForbidIt() {
    // Forbidding properties in the parent layout node, reached from the child's chain.
    val parent = LayoutNode(null, owner)
    parent.nodes.add(Props(false), 0x800)
    val child = LayoutNode(parent, owner)
    val target = FocusTargetNode()
    child.nodes.add(target, 0x400)
    target.focusState = FocusState.Active
    target.updateFocusProperties()
    // The walk reached Props(false) in the parent and cleared focus once.
    assertEquals(1, owner.focusOwner.cleared)

    // Another focus target in between ends the walk before the forbidding properties.
    val shielded = FocusTargetNode()
    child.nodes.add(FocusTargetNode(), 0x400)
    child.nodes.add(shielded, 0x400)
    shielded.focusState = FocusState.Active
    shielded.updateFocusProperties()
    // The count keeps the first clear, so it still being 1 means the shielded target kept focus.
    assertEquals(1, owner.focusOwner.cleared)
  }
}
