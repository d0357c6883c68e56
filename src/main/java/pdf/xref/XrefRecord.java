/*
 * Mutable holder of a long offset and an int generation.
 */
package pdf.xref;

public final class XrefRecord {
    public long offset;
    public int generation;
}
