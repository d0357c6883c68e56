// Stands in for a UI toolkit state holder under a renamed name: a is the state it holds.
package i1;

public class n7_2 {
    public final u5_2 a;

    public n7_2(u5_2 a) {
        this.a = a;
    }
}
