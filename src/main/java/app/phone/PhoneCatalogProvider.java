/*
 * Implements PhoneCatalog by holding a given PhoneCountryCatalog; the class defines no methods.
 */
package app.phone;

public final class PhoneCatalogProvider implements PhoneCatalog {

    public final PhoneCountryCatalog catalog;

    public PhoneCatalogProvider(PhoneCountryCatalog phoneCountryCatalog) {
        this.catalog = phoneCountryCatalog;
    }
}
