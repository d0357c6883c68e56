/*
 * Holds a switch mapping table with one int slot per p9.e_2 constant; every slot starts at zero.
 */
package lightning;

public abstract class EnumMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[p9.e_2.values().length];
}
