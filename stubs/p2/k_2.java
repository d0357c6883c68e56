// Stands in for the UI toolkit's delegating modifier node under its shrunk name: v0 the first of its delegates (chained by Y).
package p2;

public class k_2 extends v1.l_2 {
    public v1.l_2 v0;
}
