// Stands in for kotlinx.serialization's plugin-generated descriptor under its shrunk name: it is the served one.
package av;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class e1_2 extends PluginGeneratedSerialDescriptor implements yu.g_2 {
    public e1_2(String serialName, e0_2 serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }

    /** Adds the next element. */
    public final void k(String name, boolean optional) {
        addElement(name, optional);
    }
}
