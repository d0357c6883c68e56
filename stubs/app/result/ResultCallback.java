// Stands in for the activity library's result callback under a renamed name; only its type is used.
package app.result;

public interface ResultCallback {
}
