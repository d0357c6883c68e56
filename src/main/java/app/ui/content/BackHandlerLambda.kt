package app.ui.content

import app.ui.DisposeTask

/**
 * The kind chosen at construction selects the body: 0 shows the host and returns a dispose task,
 * any other value handles a back press.
 */
class BackHandlerLambda(val host: ContentHost, val kind: Int) : (Any?) -> Any?
{


    override fun invoke(receiver: Any?): Any?
    {
        when (kind)
        {
            0 ->
            {
                // Shows the host and hands back the task that runs on dispose.
                host.show()
                return DisposeTask(11, this.host)
            }
            else ->
            {
                // Back press: forwards to the host only when its state allows it.
                if (this.host.state.enabled)
                {
                    this.host.onBack()
                }
                return Unit
            }
        }
    }
}
