package config;

/** An argument of an NFC command (see app.auth.ApiService). */
public interface TimeoutConfig {
}
