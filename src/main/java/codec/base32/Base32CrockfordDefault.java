/*
 * Default Crockford settings: lenient, uppercase, a hyphen every four symbols, and no check
 * symbol.
 */
package codec.base32;

public final class Base32CrockfordDefault extends oq.f_2 {
    @Override
    public final void e() {
        Base32Codec.DEFAULT.getClass();
    }

    public Base32CrockfordDefault() {
        super(new Base32Config(true, false, (byte) 4, null, false));
    }
}
