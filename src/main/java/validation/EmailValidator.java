package validation;

/**
 * Checks that an email address is well formed.
 */
public interface EmailValidator {
    boolean isValidEmail(EmailAddress email);
}
