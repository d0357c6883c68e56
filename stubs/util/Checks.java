// Stands in for the core library's null check and the profile installer's diagnostics sink under a renamed name: diagnostics keep the results they are told of.
package util;

public final class Checks {
    private Checks() {
    }

    public static void checkNotNullValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static final Diagnostics diagnostics = new Diagnostics();

    public static final class Diagnostics {
        public final java.util.List<Object> results = new java.util.ArrayList<>();

        public void onResultReceived(int code, Object data) {
            results.add(code);
        }
    }
}
