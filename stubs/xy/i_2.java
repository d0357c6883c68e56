// Stands in for a renamed library helper bag: s2 quotes a string field for a message's text form.
package xy;

public final class i_2 {
    private i_2() {
    }

    /** The value in double quotes, with backslashes and quotes escaped. */
    public static String s2(String value) {
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
