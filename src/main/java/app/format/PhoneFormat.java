package app.format;

/**
 * The forms a phone number is written in.
 */
public enum PhoneFormat {
    E164,
    INTERNATIONAL
}
