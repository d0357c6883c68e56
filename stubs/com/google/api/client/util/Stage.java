// Stands in for the HTTP client library's pipeline phase under another renamed name: it is com.google.api.client.util.r_2.
package com.google.api.client.util;

public final class Stage extends r_2 {
    public Stage(String name) {
        super(name);
    }
}
