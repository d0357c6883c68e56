// Stands in for kotlinx.serialization's unknown-field error under its shrunk name.
package xu;

import kotlinx.serialization.SerializationException;

public final class m_2 extends SerializationException {
    public m_2(int index) {
        super("An unknown field for index " + index);
    }
}
