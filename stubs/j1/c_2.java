// Stands in for a UI toolkit design token holder under a shrunk name: an inert value.
package j1;

public final class c_2 {
    private c_2() {
    }

    public static final Object a = "token";
}
