// Stands in for the Kotlin reflection library's deserialization error reporter.
package deserialization;

import descriptorimpl.HierarchyOwner;
import descriptors.MemberDescriptor;
import java.util.ArrayList;

public interface ErrorReporter {
    void reportIncompleteHierarchy(HierarchyOwner descriptor, ArrayList<String> unresolvedSuperClasses);

    void reportCannotInferVisibility(MemberDescriptor descriptor);
}
