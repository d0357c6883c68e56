// Stands in for the sign-in service's content-provider config loader under its shrunk name: a the resolver, b the provider's uri, h the key and value columns.
package com.google.android.gms.internal.auth;

public final class j_2 {
    public static final String[] h = {"key", "value"};
    public final android.content.ContentResolver a;
    public final android.net.Uri b;

    public j_2(android.content.ContentResolver resolver, android.net.Uri uri) {
        this.a = resolver;
        this.b = uri;
    }
}
