/*
 * Mutable table with an object map, a root that starts as null, and a number counter starting at
 * 1.
 */
package pdf.xref;

import java.util.HashMap;

public final class ObjectTable {
    public final HashMap objects = new HashMap<>();
    public ko.d_2 root = null;
    public int nextNumber = 1;
}
