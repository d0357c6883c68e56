// Stands in for the encoding library's codec and feed base (a = config); it is encoding.AbstractEncoder:
// d() is isClosed, a() closes (initialize), c() finishes the output (finish), so process() finishes a closed feed.
package oq;

import encoding.AbstractEncoder;
import encoding.EncoderConfig;

public abstract class a_2 extends AbstractEncoder {
    public final e_2 a;

    public a_2(EncoderConfig config) {
        super(config);
        this.a = (e_2) config;
    }

    public abstract boolean d();

    public abstract void a();

    public abstract void c();

    @Override
    public final boolean isClosed() {
        return d();
    }

    @Override
    public final void initialize() {
        a();
    }

    @Override
    public final void finish() {
        c();
    }
}
