// Stands in for kotlinx.serialization's inline-class descriptor under its shrunk name: one element, inline.
package av;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class h0_2 extends PluginGeneratedSerialDescriptor implements yu.g_2 {
    public h0_2(String serialName, e0_2 serializer) {
        super(serialName, serializer, 1);
    }

    @Override
    public boolean isInline() {
        return true;
    }

    /** Adds the wrapped element. */
    public final void k(String name, boolean optional) {
        addElement(name, optional);
    }
}
