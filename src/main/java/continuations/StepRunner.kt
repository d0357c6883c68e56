package continuations

import inputs.StepInput

/** Runs a step on its input; nothing shows more than the call, so a run gives back its input. */
class StepRunner {
    suspend fun run(input: StepInput): StepInput = input
}
