/*
 * Runs as a coroutine that checks the anchor's screen location once per frame and repositions the
 * popup when it has changed, stopping once the scope is no longer active.
 */
package app.ui.content

import app.compose.DisplayHelpers

import callbacks.SharedLambdas

import composition.CompositionCalls

import frames.ContextKeys

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

// Repositions the popup whenever its anchor view has moved on screen, checked after each awaited frame.
suspend fun CoroutineScope.watchScrollPosition(view: PopupHost)
{
    while (isActive)
    {
        DisplayHelpers.checkNullCast(currentCoroutineContext()[ContextKeys.framePolicy])
        CompositionCalls.awaitFrame(SharedLambdas.onFrame)
        val anchorPositionInWindow = view.anchorPositionInWindow

        val anchorView = view.anchorView
        // The old position is read before getLocationOnScreen overwrites the same array, which
        // then holds the baseline for the next frame; for example, top changing from 120 to 80
        // triggers reposition.
        val left = anchorPositionInWindow.get(0)
        val top = anchorPositionInWindow.get(1)
        anchorView.getLocationOnScreen(anchorPositionInWindow)
        if (left != anchorPositionInWindow.get(0) || top != anchorPositionInWindow.get(1))
        {
            view.reposition()
        }
    }
}
