// Stands in for a monitoring SDK source under a shrunk name; nothing reads it here.
package bj;

public final class a_2 {
}
