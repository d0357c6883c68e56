// Stands in for the HTTP client's map of names to several string values.
package common;

import functions.EntryVisitor;
import java.util.List;
import java.util.Set;

public interface ValuesMap {
    Set entries();

    List values(String name);

    void forEach(EntryVisitor visitor);

    String get(String name);

    Set names();

    boolean caseInsensitiveName();
}
