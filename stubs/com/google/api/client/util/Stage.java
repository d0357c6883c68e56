// Stands in for the HTTP client library's pipeline phase under a renamed name: its name.
package com.google.api.client.util;

public final class Stage {
    public final String name;

    public Stage(String name) {
        this.name = name;
    }
}
