// Stands in for the Android activity-result callback: it is given each result.
package result;

public interface ResultListener {
    void onResult(Object result);
}
