package pagingutil

import app.paging.BatchHandler

/** Hands one [page] to [context] as a batch of its own. */
suspend fun collectPage(context: BatchHandler, page: Any?): zi.d_2 = context.run(listOf(page))
