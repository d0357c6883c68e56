// Stands in for the component runtime's component: what it is made by.
package app.core;

public final class c_2 {
    public final f_2 f;

    public c_2(f_2 factory) {
        this.f = factory;
    }
}
