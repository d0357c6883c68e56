/*
 * Subclass of AdapterBase whose constructor takes a JsonAdapterFactory callback.
 */
package json;

import concurrent.AdapterBase;
import jsonbind.JsonAdapterFactory;

public final class JsonTypeAdapter extends AdapterBase {
  public JsonTypeAdapter(JsonAdapterFactory callback) {
  }
}
