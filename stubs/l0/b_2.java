// Stands in for the encoding library's Base32 last-block writer: 1 to 4 bytes become 2, 4, 5 or 7 symbols, low bits zero.
package l0;

public final class b_2 implements qq.a_2 {
    public final oq.c_2 out;
    public final String alphabet;
    public final Object extra;
    public final int kind;

    public b_2(oq.c_2 out, String alphabet, Object extra, int kind) {
        this.out = out;
        this.alphabet = alphabet;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public void c(int[] buffer, int count) {
        long bits = 0L;
        for (int i = 0; i < count; i++) {
            bits = bits << 8 | (buffer[i] & 0xFF);
        }
        int symbols = (count * 8 + 4) / 5;
        bits <<= symbols * 5 - count * 8;
        for (int i = symbols - 1; i >= 0; i--) {
            out.a(alphabet.charAt((int) (bits >> (i * 5)) & 31));
        }
    }
}
