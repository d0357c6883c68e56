// Stands in for the encoding library's Base32 block writer: five bytes become eight symbols of the alphabet.
package s;

public final class i0_2 implements qq.b_2 {
    public final oq.c_2 out;
    public final int kind;
    public final String alphabet;

    public i0_2(oq.c_2 out, int kind, String alphabet) {
        this.out = out;
        this.kind = kind;
        this.alphabet = alphabet;
    }

    @Override
    public void b(int[] buffer) {
        long bits = 0L;
        for (int i = 0; i < 5; i++) {
            bits = bits << 8 | (buffer[i] & 0xFF);
        }
        for (int shift = 35; shift >= 0; shift -= 5) {
            out.a(alphabet.charAt((int) (bits >> shift) & 31));
        }
    }
}
