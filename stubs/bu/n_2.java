// Stands in for a renamed Kotlin regular-expression class: it holds the compiled pattern.
package bu;

import java.util.regex.Pattern;

public final class n_2 {
    public final Pattern q;

    public n_2(String pattern) {
        this.q = Pattern.compile(pattern);
    }
}
