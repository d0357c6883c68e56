package adapters;

/** An argument of an NFC command (see app.auth.ApiService). */
public interface ColumnAdapters {
}
