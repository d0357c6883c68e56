/*
 * Applies one hook's handler to a client during plugin installation.
 */
package client.plugin;

public interface PluginInstaller {
    void install(client.ClientInstance client, Object handler);
}
