// Stands in for the phone-number library's number class under its renamed name; holds the served one.
package ym;

public final class PhoneNumber {
    /** The country calling code. */
    public final int A;
    public final com.google.i18n.phonenumbers.Phonenumber.PhoneNumber value;

    public PhoneNumber(com.google.i18n.phonenumbers.Phonenumber.PhoneNumber value) {
        this.value = value;
        this.A = value.getCountryCode();
    }
}
