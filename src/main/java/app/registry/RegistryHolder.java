/*
 * Exposes one shared ClassRegistry, created at class initialization, through a static field.
 */
package app.registry;

public abstract class RegistryHolder {
    public static final ClassRegistry registry = new ClassRegistry();
}
