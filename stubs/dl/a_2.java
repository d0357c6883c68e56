// Stands in for the HTTP client library's JSON factory under its shrunk name: it is the served Gson one.
package dl;

public final class a_2 extends com.google.api.client.json.gson.GsonFactory {
}
