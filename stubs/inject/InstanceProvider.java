// Stands in for the dependency injector's provider under a renamed name.
package inject;

public interface InstanceProvider {
    Object get();
}
