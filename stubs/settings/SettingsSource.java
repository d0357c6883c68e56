// Stands in for the crash reporter's settings source: reads one flag.
package settings;

public interface SettingsSource {
    boolean read();
}
