/*
 * Checks how option priorities decide the value a config sees, that a copy is detached from its
 * source, and when an insert conflicts.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class MutableOptionsTest {
    private static final ConfigOption FORMAT = InputFormatConfig.INPUT_FORMAT;

    @Test
    public void prioritiesDecideWhichValueWinsAndOnlyEqualStrongPrioritiesConflict() {
        MutableOptions options = MutableOptions.create();
        options.insertOptional(FORMAT, 35);
        options.insertOption(FORMAT, OptionPriority.REQUIRED, 256);
        // The config reads the live options on every call, so later inserts show through it.
        InputFormatConfig config = () -> options;
        // The required value 256 outranks the optional 35.
        assertEquals(256, config.getInputFormat());

        // A copy takes the values but not later inserts.
        MutableOptions copy = MutableOptions.copyOf(options);
        // ALWAYS_OVERRIDE replaces even a required value.
        options.insertOption(FORMAT, OptionPriority.ALWAYS_OVERRIDE, 1);
        assertEquals(1, config.getInputFormat());
        assertEquals(256, copy.retrieveOption(FORMAT));

        // Two different values both required conflict; the same value does not.
        copy.insertOption(FORMAT, OptionPriority.REQUIRED, 256);
        assertThrows(IllegalArgumentException.class, () -> copy.insertOption(FORMAT, OptionPriority.REQUIRED, 34));
    }
}
