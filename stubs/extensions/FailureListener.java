// Stands in for the animation library's failure listener under a renamed name.
package extensions;

public interface FailureListener {
    void onFailure(String msg, Exception e);
}
