package client;

/** An argument of an NFC command (see app.auth.ApiService). */
public interface ClientType {
}
