// Stands in for the Kotlin standard library's boxed unsigned byte (a timeout in seconds crosses as it).
package app.config;

public final class UnsignedByte {
    public final int value;

    public UnsignedByte(int value) {
        this.value = value & 0xff;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UnsignedByte && ((UnsignedByte) other).value == value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public String toString() {
        return Integer.toString(value);
    }
}
