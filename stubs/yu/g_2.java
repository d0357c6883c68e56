// Stands in for kotlinx.serialization's descriptor type under its shrunk name: it is the served SerialDescriptor.
package yu;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface g_2 extends SerialDescriptor {

    /** The descriptor's kind. */
    default kotlinx.serialization.descriptors.SerialKind c() {
        return getKind();
    }

    /** The number of elements. */
    default int d() {
        return getElementsCount();
    }

    /** The name of an element. */
    default String e(int index) {
        return getElementName(index);
    }

    /** The annotations of an element. */
    default java.util.List<java.lang.annotation.Annotation> h(int index) {
        return getElementAnnotations(index);
    }
}
