/*
 * Wraps a font descriptor dictionary and caches its flags word, which is read from the dictionary
 * on first use and written back by setFlag.
 */
package pdf.fonts;

public final class FontDescriptor implements qo.c_2 {

    public float lowerBound = Float.NEGATIVE_INFINITY;

    public int flags = -1;

    public final ko.d_2 dictionary;

    public FontDescriptor() {
        dictionary = new ko.d_2();
        dictionary.p1(ko.i_2.z1, ko.i_2.T2);
    }

    @Override
    public final ko.b_2 C() {
        return dictionary;
    }

    public final boolean isItalic() {
        // A value of -1 marks flags as not yet read.
        if (flags == -1) {
            flags = dictionary.i1(ko.i_2.u1, null, 0);
        }
        // bit 7 of the font flags
        return (flags & 0x40) != 0;
    }

    public final void setFlag(int flag, boolean value) {
        if (flags == -1) {
            flags = dictionary.i1(ko.i_2.u1, null, 0);
        }
        int newFlags;
        if (value) {
            newFlags = flags | flag;
        } else {
            newFlags = flags & ~flag;
        }
        // Dictionary and cache change together, e.g. flags 0x20 with setFlag(0x40, true) stores
        // 0x60.
        dictionary.o1(ko.i_2.u1, newFlags);
        flags = newFlags;
    }
}
