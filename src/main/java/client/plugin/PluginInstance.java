/*
 * Holds one configured plugin: its config, name and body, plus a cleanup action that starts as
 * ai.d_2.G0 and is replaced after installation. close runs whichever cleanup is current.
 */
package client.plugin;

import java.io.Closeable;

import lr.l_2;

public final class PluginInstance implements Closeable {
    public final Object config;
    public final String pluginName;
    public final l_2 body;
    public ai.d_2 cleanup;

    public PluginInstance(Object config, String name, l_2 body) {
        this.cleanup = ai.d_2.G0;
        kq.d_2.H(config, "config");
        kq.d_2.H(name, "name");
        kq.d_2.H(body, "body");
        this.config = config;
        this.pluginName = name;
        this.body = body;
    }

    @Override
    public void close() {
        this.cleanup.invoke();
    }
}
