// Stands in for Tink's deterministic-AEAD primitive wrapper under its shrunk name.
package pl;

public final class c_2 {
    /** The one wrapper. */
    public static final c_2 b = new c_2();

    private c_2() {
    }
}
