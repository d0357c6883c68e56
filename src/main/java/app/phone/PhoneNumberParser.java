/*
 * Turns a raw string into a PhoneNumberInfo or null. It parses against the region from
 * RegionProvider, picks the region for the number's calling code, checks the number against that
 * region's metadata, and only then formats it twice through PhoneCountryCatalog. A parse failure
 * or a rejected region returns null.
 */
package app.phone;

import app.format.PhoneFormat;
import app.region.RegionProvider;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

import kotlin.jvm.internal.Intrinsics;

import ym.PhoneMetadata;
import ym.PhoneNumber;
import ym.PhoneNumberUtil;

import zq.k_2;

public final class PhoneNumberParser implements NumberParser {

    public final RegionProvider regionProvider;

    public final PhoneCountryCatalog catalog;

    public PhoneNumberParser(RegionProvider regionProvider, PhoneCountryCatalog phoneCountryCatalog) {
        this.regionProvider = regionProvider;
        this.catalog = phoneCountryCatalog;
    }

    public final PhoneNumberInfo parseNumber(String str) {
        PhoneNumberInfo phoneNumberInfo = null;
        Intrinsics.checkNotNullParameter(str, "number");
        String region = this.regionProvider.getRegion();
        PhoneCountryCatalog phoneCountryCatalog = this.catalog;
        phoneCountryCatalog.getClass();
        PhoneNumberUtil util = phoneCountryCatalog.util;
        Object parseResult;
        try {
            // Any Throwable from the parse is caught and passed to y.e_2.t0, so a malformed string
            // reaches the k_2.a check below instead of propagating.
            parseResult = util.v(str, region);
        } catch (Throwable e) {
            parseResult = y.e_2.t0(e);
        }
        Throwable failure = k_2.a(parseResult);
        ParsedPhoneNumber parsedPhoneNumber = null;
        if (failure == null) {
            parsedPhoneNumber = new ParsedPhoneNumber((PhoneNumber) parseResult);
        }
        if (parsedPhoneNumber == null) {
            return null;
        }
        util.getClass();
        PhoneNumber phoneNumber = parsedPhoneNumber.number;
        int callingCode = phoneNumber.A;
        List list = (List) util.b.get(callingCode);
        // Find the region whose metadata matches the number
        String regionCode;
        // The labelled block lets a matching region break out with regionCode set, which skips the
        // null assignment after the loop; the first accepted region in list order wins. For
        // example, with two regions, if the first has g1 set and its h1 pattern does not match the
        // start of the national number, while the second has g1 clear and m does not return 12,
        // the second is chosen.
        lookup:
        {
            if (list != null) {
                if (list.size() == 1) {
                    regionCode = (String) list.get(0);
                } else {
                    String nationalNumber = PhoneNumberUtil.k(phoneNumber);
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        regionCode = (String) iterator.next();
                        PhoneMetadata metadata = util.i(regionCode);
                        if (metadata.g1) {
                            String leadingDigits = metadata.h1;
                            if (!util.e.g(leadingDigits).matcher(nationalNumber).lookingAt()) {
                                continue;
                            }
                        } else if (util.m(metadata, nationalNumber) == 12) {
                            continue;
                        }
                        break lookup;
                    }
                    regionCode = null;
                }
            } else {
                // A calling code with no region list is logged at INFO level and yields no region.
                PhoneNumberUtil.h.log(Level.INFO, kq.c_2.j("Missing/invalid country_code (", callingCode, ")"));
                regionCode = null;
            }
        }
        int countryCode = phoneNumber.A;
        PhoneMetadata regionMetadata = util.j(countryCode, regionCode);
        // The number is accepted only when the region has metadata, the region code is "001" or
        // maps back to the same calling code, and m does not return 12 for the national number;
        // otherwise phoneNumberInfo stays null.
        if (regionMetadata != null && ("001".equals(regionCode) || countryCode == util.f(regionCode)) && util.m(regionMetadata, PhoneNumberUtil.k(phoneNumber)) != 12) {
            String formatNumber = phoneCountryCatalog.formatNumber(parsedPhoneNumber, PhoneFormat.INTERNATIONAL);
            String formatNumber2 = phoneCountryCatalog.formatNumber(parsedPhoneNumber, PhoneFormat.E164);
            int i3 = parsedPhoneNumber.countryCode;
            phoneNumberInfo = new PhoneNumberInfo(i3, formatNumber, formatNumber2);
        }
        return phoneNumberInfo;
    }
}
