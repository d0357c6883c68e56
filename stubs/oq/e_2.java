// Stands in for the encoding library's codec config (a = isLenient, b = paddingChar); it is encoding.EncoderConfig.
package oq;

import encoding.EncoderConfig;

public abstract class e_2 extends EncoderConfig {
    public final Boolean a;
    public final Character b;

    public e_2(Boolean isLenient) {
        super(isLenient);
        this.a = this.isLenient;
        this.b = this.paddingChar;
    }
}
