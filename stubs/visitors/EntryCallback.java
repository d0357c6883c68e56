// Stands in for a Kotlin function type taking a name and its values.
package visitors;

import java.util.List;

public interface EntryCallback {
    void visit(String name, List values);
}
