// Stands in for the HTTP client's pipeline phase under a renamed name: a named step that interceptors attach to.
package com.google.api.client.util;

public class r_2 {
    public final String name;

    public r_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Phase('" + name + "')";
    }
}
