/*
 * Immutable number text that is checked on construction: the string may hold only digits and at
 * most one copy of the given separator, and the fraction-digit limit must be above zero. Every
 * failed check throws IllegalArgumentException with the same message, so the message does not say
 * which rule broke.
 */
package app.numberformat;

import app.camera.EnumNames;

public final class DecimalNumber implements NumberValue {
    public final String numberString;
    public final int maximumFractionDigits;
    public final char decimalSeparator;

    /**
     * Requires a non-blank string of digits with at most one decimal separator
     * and a positive number of fraction digits.
     */
    public DecimalNumber(String numberString, int maximumFractionDigits, char decimalSeparator) {
        this.numberString = numberString;
        this.maximumFractionDigits = maximumFractionDigits;
        this.decimalSeparator = decimalSeparator;
        if (bu.t_2.k2(numberString)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // With '.' as separator, "1.2.3" counts two and fails, while "12." counts one and passes
        // even with nothing after the separator.
        int separatorCount = 0;
        for (int index = 0; index < numberString.length(); index++) {
            if (numberString.charAt(index) == this.decimalSeparator) {
                separatorCount++;
            }
        }
        if (!(separatorCount <= 1)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Character.isDigit accepts any Unicode digit, not only 0 to 9; signs, spaces and grouping
        // marks such as ',' beside a '.' separator are rejected.
        for (int index = 0; index < numberString.length(); index++) {
            char ch = numberString.charAt(index);
            if (!(Character.isDigit(ch) || ch == this.decimalSeparator)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        // Zero or negative limits fail, so a limit of 0 can't be stored even for a whole number.
        if (!(this.maximumFractionDigits > 0)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DecimalNumber)) return false;
        DecimalNumber decimalNumber = (DecimalNumber) obj;
        return kq.d_2.v(numberString, decimalNumber.numberString) &&
                maximumFractionDigits == decimalNumber.maximumFractionDigits &&
                decimalSeparator == decimalNumber.decimalSeparator;
    }

    public final int hashCode() {
        int hash = 31 * numberString.hashCode();
        // Mixes all three fields that equals compares.
        return Character.hashCode(decimalSeparator) + EnumNames.hashCombine(maximumFractionDigits, hash, 31);
    }

    public final String toString() {
        return "DecimalNumber(numberString=" + numberString +
                ", maximumFractionDigits=" + maximumFractionDigits +
                ", decimalSeparator=" + decimalSeparator + ")";
    }
}
