// Stands in for the phone-number library's region metadata under its renamed name; holds the served one.
package ym;

public final class PhoneMetadata {
    /** Whether the region has leading-digit metadata. */
    public final boolean g1;
    /** The leading-digits pattern. */
    public final String h1;
    public final com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata value;

    public PhoneMetadata(com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata value) {
        this.value = value;
        this.g1 = value.hasLeadingDigits();
        this.h1 = value.getLeadingDigits();
    }
}
