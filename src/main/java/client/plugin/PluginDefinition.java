/*
 * Describes a named plugin whose body configures it. c asks stateProvider for a state object, runs
 * the config block on it and wraps the result in a PluginInstance. b later runs that instance's
 * body against a new PluginBuilder, copies the builder's cleanup onto the instance and installs
 * the hooks the body registered.
 */
package client.plugin;

import java.util.ArrayList;

import lr.l_2;

import mp.y_2;

public final class PluginDefinition implements y_2 {

    public final String pluginName;
    public final l_2 body;
    public final dq.a_2 key;
    public final lr.a_2 stateProvider;

    public PluginDefinition(String name, l_2 body) {
        this.stateProvider = ai.d_2.H0;
        this.pluginName = name;
        this.body = body;
        key = new dq.a_2(name);
    }

    @Override
    public Object c(l_2 configBlock) {
        Object value = stateProvider.invoke();
        configBlock.invoke(value);
        return new PluginInstance(value, pluginName, body);
    }

    @Override
    public void b(gp.c_2 pluginScope, Object plugin) {
        kq.d_2.H(plugin, "plugin");
        kq.d_2.H(pluginScope, "scope");
        PluginInstance instance = (PluginInstance) plugin;
        PluginBuilder builder = new PluginBuilder(new dq.a_2(instance.pluginName), pluginScope, instance.config);
        // Hooks are installed only after the body has returned, so every hook it registered is
        // collected before any of them is applied.
        instance.body.invoke(builder);
        instance.cleanup = builder.cleanup;

        for (PluginHook hook : (ArrayList<PluginHook>) builder.hooks) {
            hook.installer.install(pluginScope, hook.value);
        }
    }

    @Override
    public dq.a_2 getKey() {
        return key;
    }
}
