// Stands in for the reflection library's fully qualified class name.
package names;

public final class QualifiedName {
    public final String fqName;

    public QualifiedName(String fqName) {
        this.fqName = fqName;
    }

    public boolean equals(Object obj) {
        return obj instanceof QualifiedName && ((QualifiedName) obj).fqName.equals(fqName);
    }

    public int hashCode() {
        return fqName.hashCode();
    }

    public String toString() {
        return fqName;
    }
}
