// Stands in for the reflection library's serialized function metadata: the function's name.
package proto;

public final class FunctionProto {
    public final String name;

    public FunctionProto(String name) {
        this.name = name;
    }
}
