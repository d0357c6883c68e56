/*
 * Bundles the role, both party names and the password for a Spake2 exchange; equality and hashing
 * cover all four.
 */
package crypto;

import app.camera.i1_2;

public final class Spake2Params {
    public final String myName;
    public final rv.m_2 password;
    public final RequestContext role;
    public final String theirName;

    /**
     * Only password goes through kq.d_2.H before any field is set; the role and names are stored
     * as given.
     */
    public Spake2Params(RequestContext role, String myName, String theirName, rv.m_2 password) {
        kq.d_2.H(password, "password");
        this.role = role;
        this.myName = myName;
        this.theirName = theirName;
        this.password = password;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Spake2Params)) {
            return false;
        }
        Spake2Params spake2Params = (Spake2Params) obj;
        // role is compared by reference, and the other three fields through kq.d_2.v.
        return this.role == spake2Params.role && kq.d_2.v(this.myName, spake2Params.myName) && kq.d_2.v(this.theirName, spake2Params.theirName) && kq.d_2.v(this.password, spake2Params.password);
    }

    public final int hashCode() {
        // The hash starts from role's hash times 31, folds in myName and then theirName through
        // eo.a_2.i, and adds password's hash last.
        return this.password.hashCode() + eo.a_2.i(this.theirName, eo.a_2.i(this.myName, this.role.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Spake2Params(role=");
        sb.append(this.role);
        sb.append(", myName=");
        sb.append(this.myName);
        sb.append(", theirName=");
        // The password field is never read here, so the output closes with fixed text instead of
        // its bytes.
        return i1_2.p(sb, this.theirName, ", password=██)");
    }
}
