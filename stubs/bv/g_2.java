// Stands in for the serialization library's JSON builder under its shrunk name: the flags a Json is made with.
package bv;

public final class g_2 {
    /** Whether nulls are written out. */
    public boolean b = true;
    /** Whether unknown keys are skipped. */
    public boolean c = false;
    /** Whether bad values fall back to defaults. */
    public boolean h = false;
    public boolean a;
    public boolean d;
    public boolean e;
    public boolean f = true;
    public boolean i = true;
    public boolean k;
}
