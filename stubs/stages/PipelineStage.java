// Stands in for the work library's processor under a renamed name; only its name is used.
package stages;

public interface PipelineStage {
}
