/*
 * Holds fixed two-way lookup maps between integer codes and ConfigTable entries, all built once in
 * the static initializer when the class loads. Each ConfigTable only wraps one ConfigParams. The
 * initializer creates six groups of six tables, labelled A to F, and registers each table under
 * one code in both maps, giving 36 entries per map. Groups A and B share the same parameter
 * values, as do C and D and as do E and F. They differ only in the last argument (2, 3 and 1).
 * Tables with equal parameters are still separate objects with separate codes.
 */
package app.config.table;

import java.util.HashMap;

import params.ConfigParams;

public final class ConfigTable
{
    // Lookup in both directions between a numeric code and its configuration.
    public static final HashMap codeToConfig;
    /**
     * Keys here are ConfigTable instances, and ConfigTable does not override equals or hashCode,
     * so lookups match by identity. Only the exact objects stored in codeToConfig find a code; a
     * new ConfigTable built with equal parameters returns null. Both maps are raw, so callers must
     * cast what they get back.
     */
    public static final HashMap configToCode;

    static
    {
        // Group A: six tables with last argument 2, one for each of the six parameter sets
        // repeated in every group.
        ConfigTable table16X22A = new ConfigTable(new ConfigParams(16, 22, 6, 33, 66, 2));
        ConfigTable table16X7A = new ConfigTable(new ConfigParams(16, 7, 12, 14, 63, 2));
        ConfigTable table24X22A = new ConfigTable(new ConfigParams(24, 22, 8, 33, 66, 2));
        ConfigTable table24X7A = new ConfigTable(new ConfigParams(24, 7, 14, 17, 63, 2));
        ConfigTable table32X17A = new ConfigTable(new ConfigParams(32, 17, 9, 35, 68, 2));
        ConfigTable table32X8A = new ConfigTable(new ConfigParams(32, 8, 14, 22, 64, 2));

        // Group B repeats group A's arguments exactly, but these are new objects, so each maps to
        // a different code than its A counterpart.
        ConfigTable table16X22B = new ConfigTable(new ConfigParams(16, 22, 6, 33, 66, 2));
        ConfigTable table16X7B = new ConfigTable(new ConfigParams(16, 7, 12, 14, 63, 2));
        ConfigTable table24X22B = new ConfigTable(new ConfigParams(24, 22, 8, 33, 66, 2));
        ConfigTable table24X7B = new ConfigTable(new ConfigParams(24, 7, 14, 17, 63, 2));
        ConfigTable table32X17B = new ConfigTable(new ConfigParams(32, 17, 9, 35, 68, 2));
        ConfigTable table32X8B = new ConfigTable(new ConfigParams(32, 8, 14, 22, 64, 2));

        // Groups C and D repeat the same six parameter sets with last argument 3.
        ConfigTable table16X22C = new ConfigTable(new ConfigParams(16, 22, 6, 33, 66, 3));
        ConfigTable table16X7C = new ConfigTable(new ConfigParams(16, 7, 12, 14, 63, 3));
        ConfigTable table24X22C = new ConfigTable(new ConfigParams(24, 22, 8, 33, 66, 3));
        ConfigTable table24X7C = new ConfigTable(new ConfigParams(24, 7, 14, 17, 63, 3));
        ConfigTable table32X17C = new ConfigTable(new ConfigParams(32, 17, 9, 35, 68, 3));
        ConfigTable table32X8C = new ConfigTable(new ConfigParams(32, 8, 14, 22, 64, 3));

        ConfigTable table16X22D = new ConfigTable(new ConfigParams(16, 22, 6, 33, 66, 3));
        ConfigTable table16X7D = new ConfigTable(new ConfigParams(16, 7, 12, 14, 63, 3));
        ConfigTable table24X22D = new ConfigTable(new ConfigParams(24, 22, 8, 33, 66, 3));
        ConfigTable table24X7D = new ConfigTable(new ConfigParams(24, 7, 14, 17, 63, 3));
        ConfigTable table32X17D = new ConfigTable(new ConfigParams(32, 17, 9, 35, 68, 3));
        ConfigTable table32X8D = new ConfigTable(new ConfigParams(32, 8, 14, 22, 64, 3));

        // Groups E and F use last argument 1; they are created in a different order than the other
        // groups, but that changes no lookup.
        ConfigTable table16X22E = new ConfigTable(new ConfigParams(16, 22, 6, 33, 66, 1));
        ConfigTable table16X7E = new ConfigTable(new ConfigParams(16, 7, 12, 14, 63, 1));
        ConfigTable table32X17E = new ConfigTable(new ConfigParams(32, 17, 9, 35, 68, 1));
        ConfigTable table32X8E = new ConfigTable(new ConfigParams(32, 8, 14, 22, 64, 1));
        ConfigTable table24X22E = new ConfigTable(new ConfigParams(24, 22, 8, 33, 66, 1));
        ConfigTable table24X7E = new ConfigTable(new ConfigParams(24, 7, 14, 17, 63, 1));

        ConfigTable table16X22F = new ConfigTable(new ConfigParams(16, 22, 6, 33, 66, 1));
        ConfigTable table16X7F = new ConfigTable(new ConfigParams(16, 7, 12, 14, 63, 1));
        ConfigTable table24X22F = new ConfigTable(new ConfigParams(24, 22, 8, 33, 66, 1));
        ConfigTable table24X7F = new ConfigTable(new ConfigParams(24, 7, 14, 17, 63, 1));
        ConfigTable table32X17F = new ConfigTable(new ConfigParams(32, 17, 9, 35, 68, 1));
        ConfigTable table32X8F = new ConfigTable(new ConfigParams(32, 8, 14, 22, 64, 1));

        // Both static finals must be assigned exactly once in this block, and only after all
        // tables exist, so the puts below can reference them.
        codeToConfig= new HashMap<>();
        configToCode= new HashMap<>();

        // Each code here must be paired with the same table in configToCode below; otherwise a
        // round trip through both maps returns a different entry.
        codeToConfig.put(65793, table16X22A);
        codeToConfig.put(65794, table16X7A);
        codeToConfig.put(65795, table24X22A);
        codeToConfig.put(65796, table24X7A);
        codeToConfig.put(65797, table32X17A);
        codeToConfig.put(65798, table32X8A);
        codeToConfig.put(66049, table16X22B);
        codeToConfig.put(66050, table16X7B);
        codeToConfig.put(66051, table24X22B);
        codeToConfig.put(66052, table24X7B);
        codeToConfig.put(66053, table32X17B);
        codeToConfig.put(66054, table32X8B);
        codeToConfig.put(131329, table16X22C);
        codeToConfig.put(131330, table16X7C);
        codeToConfig.put(131331, table24X22C);
        codeToConfig.put(131332, table24X7C);
        codeToConfig.put(131333, table32X17C);
        codeToConfig.put(131334, table32X8C);
        codeToConfig.put(131585, table16X22D);
        codeToConfig.put(131586, table16X7D);
        codeToConfig.put(131587, table24X22D);
        codeToConfig.put(131588, table24X7D);
        codeToConfig.put(131589, table32X17D);
        codeToConfig.put(131590, table32X8D);

        // E and F entries are interleaved here, but HashMap keeps no insertion order, so this has
        // no effect on lookups.
        codeToConfig.put(197121, table16X22F);
        codeToConfig.put(196865, table16X22E);
        codeToConfig.put(197123, table24X22F);
        codeToConfig.put(196867, table24X22E);
        codeToConfig.put(197125, table32X17F);
        codeToConfig.put(196869, table32X17E);
        codeToConfig.put(197122, table16X7F);
        codeToConfig.put(196866, table16X7E);
        codeToConfig.put(197124, table24X7F);
        codeToConfig.put(196868, table24X7E);
        codeToConfig.put(197126, table32X8F);
        codeToConfig.put(196870, table32X8E);

        // Reverse direction: each table object maps back to the code it was stored under in
        // codeToConfig.
        configToCode.put(table16X22A, 65793);
        configToCode.put(table16X7A, 65794);
        configToCode.put(table24X22A, 65795);
        configToCode.put(table24X7A, 65796);
        configToCode.put(table32X17A, 65797);
        configToCode.put(table32X8A, 65798);
        configToCode.put(table16X22B, 66049);
        configToCode.put(table16X7B, 66050);
        configToCode.put(table24X22B, 66051);
        configToCode.put(table24X7B, 66052);
        configToCode.put(table32X17B, 66053);
        configToCode.put(table32X8B, 66054);
        configToCode.put(table16X22C, 131329);
        configToCode.put(table16X7C, 131330);
        configToCode.put(table24X22C, 131331);
        configToCode.put(table24X7C, 131332);
        configToCode.put(table32X17C, 131333);
        configToCode.put(table32X8C, 131334);
        configToCode.put(table16X22D, 131585);
        configToCode.put(table16X7D, 131586);
        configToCode.put(table24X22D, 131587);
        configToCode.put(table24X7D, 131588);
        configToCode.put(table32X17D, 131589);
        configToCode.put(table32X8D, 131590);

        configToCode.put(table16X22E, 196865);
        configToCode.put(table24X22E, 196867);
        configToCode.put(table32X17E, 196869);
        configToCode.put(table16X7E, 196866);
        configToCode.put(table24X7E, 196868);
        configToCode.put(table32X8E, 196870);

        configToCode.put(table16X22F, 197121);
        configToCode.put(table24X22F, 197123);
        configToCode.put(table32X17F, 197125);
        configToCode.put(table16X7F, 197122);
        configToCode.put(table24X7F, 197124);
        configToCode.put(table32X8F, 197126);
    }
    /**
     * The only per-instance state; identity, not this value, decides equality between tables.
     */
    public final ConfigParams config;

    public ConfigTable(ConfigParams config) {
        this.config = config;
    }
}
