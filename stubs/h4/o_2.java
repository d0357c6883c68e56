// Stands in for the preference store library's pending-operation message, renamed.
package h4;

public abstract class o_2 {
}
