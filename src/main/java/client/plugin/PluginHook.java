/*
 * Pairs a hook value with the installer that applies it once the plugin body has finished.
 */
package client.plugin;

import fr.h_2;

public final class PluginHook {
    public final Object value;
    public final PluginInstaller installer;

    public PluginHook(PluginInstaller installer, h_2 value) {
        this.installer = installer;
        this.value = value;
    }
}
