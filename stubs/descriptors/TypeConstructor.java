// Stands in for the reflection library's type constructor: its direct supertypes.
package descriptors;

public interface TypeConstructor {
    java.util.Collection getSupertypes();

    /** The classifier this constructor builds, if any. */
    ClassifierDescriptor getDeclarationDescriptor();
}
