// Stands in for the reflection library's caller of a Java member under a shrunk name: a makes one.
package vr;

public final class r1_2 {
    public final java.lang.reflect.Member member;

    private r1_2(java.lang.reflect.Member member) {
        this.member = member;
    }

    public static r1_2 a(java.lang.reflect.Member member) {
        return new r1_2(member);
    }
}
