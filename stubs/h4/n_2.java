// Stands in for the preference store library's pending update message, renamed: b completes when the update does.
package h4;

public final class n_2 extends o_2 {
    public final ju.r_2 b;

    public n_2(ju.r_2 completion) {
        this.b = completion;
    }
}
