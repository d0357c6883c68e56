// Stands in for a Kotlin class reference: the Java class it names.
package support2;

public final class ClassReference {
    public final Class<?> jClass;

    public ClassReference(Class<?> jClass) {
        this.jClass = jClass;
    }

    public boolean equals(Object obj) {
        return obj instanceof ClassReference && ((ClassReference) obj).jClass == jClass;
    }

    public int hashCode() {
        return jClass.hashCode();
    }
}
