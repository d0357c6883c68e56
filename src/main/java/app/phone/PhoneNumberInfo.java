/*
 * Value object for a validated number: its calling code plus two formatted strings, compared field
 * by field.
 */
package app.phone;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneNumberInfo {

    public final int countryCode;

    public final String international;

    public final String e164;

    public PhoneNumberInfo(int countryCode, String international, String e164) {
        this.countryCode = countryCode;
        this.international = international;
        this.e164 = e164;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneNumberInfo)) {
            return false;
        }
        PhoneNumberInfo phoneNumberInfo = (PhoneNumberInfo) obj;
        if (this.countryCode != phoneNumberInfo.countryCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.international, phoneNumberInfo.international)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.e164, phoneNumberInfo.e164)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Dereferences e164 directly, so e164 must be non-null; the constructor checks none of its
        // arguments.
        return this.e164.hashCode() + eo.a_2.i(this.international, Integer.hashCode(this.countryCode) * 31, 31);
    }

    public final String toString() {
        // Returns a fixed text that includes none of the fields, so printing the object never
        // shows the number.
        return "PhoneNumber(██)";
    }
}
