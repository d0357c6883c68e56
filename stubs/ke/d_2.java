// Stands in for the logging library's default tag under its shrunk name.
package ke;

public final class d_2 {
    public static final String b = logs.LogTags.defaultTag;

    private d_2() {
    }
}
