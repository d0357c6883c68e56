/*
 * Runs a scroll collector for the event and state inside coroutineScope, returning once it
 * completes.
 */
package app.flow

import b1.ScrollCollector
import b1.ScrollState
import app.ui.scroll.ScrollEvent

suspend fun collectLambda2(value: ScrollEvent, source: ScrollState) {
    kotlinx.coroutines.coroutineScope(ScrollCollector(value, source, null))
}
