package app.phone;

/**
 * Reads a phone number typed by the user.
 */
public interface NumberParser {
    /** The number's country code, international and E164 forms, or null when it is not valid. */
    PhoneNumberInfo parseNumber(String number);
}
