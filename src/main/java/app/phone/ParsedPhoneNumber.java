/*
 * Wraps a parsed PhoneNumber and copies its A field into countryCode once, at construction.
 */
package app.phone;

import ym.PhoneNumber;

public final class ParsedPhoneNumber {

    public final PhoneNumber number;

    public final int countryCode;

    public ParsedPhoneNumber(PhoneNumber phoneNumber) {
        this.number = phoneNumber;
        this.countryCode = phoneNumber.A;
    }
}
