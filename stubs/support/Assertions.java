// Stands in for the core library's precondition check under a renamed name: IllegalArgumentException with the message when the condition fails.
package support;

public final class Assertions {
    private Assertions() {
    }

    public static void require(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
