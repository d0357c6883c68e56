// Stands in for the security library's master-key helper under its shrunk name: it holds the key-generation lock.
package d5;

public final class c_2 {
    /** Taken while a master key is checked for and made. */
    public static final Object a = new Object();

    static {
        // A device registers its keystore before any app code runs; under Robolectric the stand-in
        // is put in place when the key library is first used.
        keystore.AndroidKeyStoreProvider.install();
    }

    private c_2() {
    }
}
