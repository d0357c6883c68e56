// Stands in for the work library's database (not served as a jar); u gives the work spec DAO.
package androidx.work.impl;

public interface WorkDatabase {
    workspec.WorkSpecDao u();
}
