// Stands in for the HTTP client's auth plugin configuration (renamed): the auth providers it was given.
package io.ktor.client.plugins.auth;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    public final List<Object> providers = new ArrayList<>();
}
