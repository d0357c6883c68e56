package validation;

/**
 * An email address as the user typed it.
 */
public final class EmailAddress {
    public final String value;

    public EmailAddress(String value) {
        this.value = value;
    }
}
