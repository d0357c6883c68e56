// Stands in for the animation library's value callback base under its shrunk name: a gives the value for a frame.
package pf;

public abstract class c_2 {
    public abstract Object a(b_2 frameInfo);
}
