// Stands in for the work library's database (not served as a jar); only its name is used.
package androidx.work.impl;

public interface WorkDatabase {
}
