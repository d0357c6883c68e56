// Stands in for a Kotlin class reference (renamed): the Java class it names.
package support2;

public final class ClientType {
    public final Class<?> jClass;

    public ClientType(Class<?> jClass) {
        this.jClass = jClass;
    }

    public boolean equals(Object obj) {
        return obj instanceof ClientType && ((ClientType) obj).jClass == jClass;
    }

    public int hashCode() {
        return jClass.hashCode();
    }
}
