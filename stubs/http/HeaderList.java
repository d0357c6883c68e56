// Stands in for the HTTP client's header list: names and values interleaved, names matched without regard to case.
package http;

import java.util.ArrayList;
import java.util.List;

public final class HeaderList {
    public final String[] namesAndValues;

    public HeaderList(String... namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    public String name(int index) {
        return namesAndValues[index * 2];
    }

    public String value(int index) {
        return namesAndValues[index * 2 + 1];
    }

    /** The values under the name, in order; empty when there is none. */
    public List<String> values(String name) {
        List<String> result = new ArrayList<>();
        for (int i = 0; i < namesAndValues.length / 2; i++) {
            if (name(i).equalsIgnoreCase(name)) {
                result.add(value(i));
            }
        }
        return result;
    }
}
