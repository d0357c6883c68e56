// Stands in for the crash reporter's date formatter.
package qf;

import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Date;

public final class c_2 {
    private static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private c_2() {
    }

    /** The date as ISO 8601 text in UTC with milliseconds. */
    public static String b(Date date) {
        return ISO.format(date.toInstant());
    }
}
