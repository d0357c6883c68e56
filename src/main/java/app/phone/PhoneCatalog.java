package app.phone;

/**
 * Gives the country catalogue that phone numbers are read and formatted with.
 */
public interface PhoneCatalog {
}
