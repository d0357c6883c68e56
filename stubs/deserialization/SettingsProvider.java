// Stands in for a Kotlin reflection library role; no member of it is called.
package deserialization;

public interface SettingsProvider {
}
