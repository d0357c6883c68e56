// Stands in for a renamed string-concatenation helper of the compiled code.
package support;

public final class Strings {
    private Strings() {
    }

    public static String concatenate(String s, int i) {
        return s + i;
    }
}
