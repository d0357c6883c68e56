package client.plugin;

import java.util.ArrayList;

/**
 * Receives the call inside a plugin's body. It holds the plugin's
 * [pluginConfig] and collects the [hooks] registered for the plugin.
 */
public final class PluginBuilder {
    public final Object pluginConfig;
    public final ArrayList hooks = new ArrayList<>();
    public final ai.d_2 cleanup;

    /**
     * A fresh builder is made for each install. Hooks added while the body runs are installed in
     * order afterwards.
     */
    public PluginBuilder(dq.a_2 scopeKey, gp.c_2 client, Object config) {
        cleanup = ai.d_2.F0;
        kq.d_2.H(client, "client");
        kq.d_2.H(config, "pluginConfig");
        this.pluginConfig = config;
    }
}
