// Stands in for the HTTP client's plugin type: prepared from a config block, then installed on a client.
package mp;

public interface y_2 {
    /** Makes the plugin instance, the config block having set its config. */
    Object c(lr.l_2 configBlock);

    /** Installs the prepared instance on the client. */
    void b(gp.c_2 client, Object plugin);

    dq.a_2 getKey();
}
