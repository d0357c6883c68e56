// Stands in for a renamed SQL runtime helper: runs a body-less transaction on the database and gives its value.
package work;

public final class v_2 {
    private v_2() {
    }

    public static Object G(a6.d_2 database) {
        return database.a(new a6.c_2(database, 1)).a();
    }
}
