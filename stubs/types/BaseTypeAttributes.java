// Stands in for the reflection library's base of type-use attributes: how the type is used.
package types;

public abstract class BaseTypeAttributes {
    public final UsageKind usage;

    protected BaseTypeAttributes(UsageKind usage) {
        this.usage = usage;
    }
}
