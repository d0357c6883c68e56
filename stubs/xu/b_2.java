// Stands in for kotlinx.serialization's serializer type under its shrunk name: it is the served KSerializer.
package xu;

import kotlinx.serialization.KSerializer;

public interface b_2 extends KSerializer<Object> {
}
