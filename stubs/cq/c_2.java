// Stands in for the HTTP client's JSON registration under a shrunk name: adds the format to the settings.
package cq;

public final class c_2 {
    private c_2() {
    }

    public static void a(pp.c_2 config, kotlinx.serialization.json.Json format) {
        config.formats.add(format);
    }
}
