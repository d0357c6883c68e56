// Stands in for the emoji library's load callback under its shrunk name: a is called when loading failed, b when it succeeded.
package l4;

public abstract class j_2 {
    public void a() {
    }

    public void b() {
    }
}
