// Stands in for the PDF library's lazily built system-font list under its shrunk name.
package u5;

public final class f_2 {
    /** The fonts the factory found. */
    public final Object A;

    public f_2(androidx.lifecycle.f0_2 factory) {
        this.A = factory.invoke();
    }
}
