// Stands in for the HTTP client's attribute key: a typed key known by its name.
package dq;

public final class a_2 {
    public final String a;

    public a_2(String name) {
        this.a = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && ((a_2) other).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return "AttributeKey: " + a;
    }
}
