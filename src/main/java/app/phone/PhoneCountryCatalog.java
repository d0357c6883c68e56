/*
 * Holds the PhoneNumberUtil instance that PhoneNumberParser parses and validates with, exposes the
 * calling codes that instance knows, and turns a parsed number into text in one of two formats.
 */
package app.phone;

import app.format.PhoneFormat;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import q4.p_2;

import ym.PhoneNumber;
import ym.PhoneNumberUtil;

public final class PhoneCountryCatalog {

    public final PhoneNumberUtil util;

    public final Set<Integer> supportedCallingCodes;

    public final HashMap cache = y.e_2.V0();

    public PhoneCountryCatalog() {
        PhoneNumberUtil g = PhoneNumberUtil.g();
        this.util = g;
        // This is an unmodifiable view of the keys of util.b, the same map the parser reads to
        // find the region list for a calling code.
        Set<Integer> unmodifiableSet = Collections.unmodifiableSet(g.b.keySet());
        Intrinsics.checkNotNullExpressionValue(unmodifiableSet, "getSupportedCallingCodes(...)");
        this.supportedCallingCodes = unmodifiableSet;
    }

    public final String formatNumber(ParsedPhoneNumber parsedPhoneNumber, PhoneFormat phoneFormat) {
        String formatted;
        int ordinal = phoneFormat.ordinal();
        PhoneNumberUtil phoneNumberUtil = this.util;
        PhoneNumber phoneNumber = parsedPhoneNumber.number;
        // Ordinal 0 is formatted with code 1 and ordinal 1 with code 2. Any other ordinal throws
        // p_2, so a new PhoneFormat constant needs its own branch.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new p_2();
            }
            formatted = phoneNumberUtil.d(phoneNumber, 2);
            Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        } else {
            formatted = phoneNumberUtil.d(phoneNumber, 1);
            Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        }
        return formatted;
    }
}
