// Stands in for the reflection library's callable data under a shrunk name: h gives its Java member.
package vr;

public final class f0_2 {
    private final java.lang.reflect.Member member;

    public f0_2(java.lang.reflect.Member member) {
        this.member = member;
    }

    public java.lang.reflect.Member h() {
        return member;
    }
}
