// Stands in for the crash reporter's delivery request; only its type is used.
package requests;

public interface Request {
}
