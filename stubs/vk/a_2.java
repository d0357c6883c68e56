// Stands in for the sign-in library's account credential under its shrunk name: it keeps the scope and the
// account name (B) it was given and sends that account as the bearer of every request.
package vk;

import android.content.Context;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;

public final class a_2 implements HttpRequestInitializer {
    public final Context context;
    public final String scope;
    public String B;

    public a_2(Context context, String scope) {
        this.context = context;
        this.scope = scope;
    }

    @Override
    public void initialize(HttpRequest request) {
        if (B != null) {
            request.getHeaders().setAuthorization("Bearer " + B);
        }
    }
}
