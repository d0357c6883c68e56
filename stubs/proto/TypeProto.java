// Stands in for the Kotlin metadata's type message.
package proto;

public class TypeProto {

    /** The extensions this message carries. */
    public final java.util.Set<Object> extensions = new java.util.HashSet<>();

    public boolean hasFlag(Object extension) {
        return extensions.contains(extension);
    }
}
