// Stands in for Tink's deterministic-AEAD config under its shrunk name; reading a loads it.
package pl;

public final class a_2 {
    /** Read only to load the class. */
    public static final int a = Integer.parseInt("0");

    private a_2() {
    }
}
