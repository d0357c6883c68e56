package inputs;

/** The input a step runner is given. */
public interface StepInput {
}
