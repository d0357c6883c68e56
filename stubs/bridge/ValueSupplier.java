// Stands in for the dependency injector's value factory under a renamed name.
package bridge;

public interface ValueSupplier {
    Object get();
}
