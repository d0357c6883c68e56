// Stands in for the UI toolkit's skippable node updater under a renamed name (runtime.ContentLambda).
package runtime;

public interface ContentLambda {
}
