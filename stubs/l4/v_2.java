// Stands in for the collection library's joiner under its shrunk name: c joins the parts with the separator.
package l4;

import java.util.ArrayList;
import java.util.List;

public final class v_2 {
    private final String separator;

    public v_2(String separator) {
        this.separator = separator;
    }

    public String c(Iterable<?> parts) {
        List<String> texts = new ArrayList<>();
        for (Object part : parts) {
            texts.add(String.valueOf(part));
        }
        return String.join(separator, texts);
    }
}
