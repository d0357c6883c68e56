package pagingutil

import app.paging.RequestContext

/** Hands one [page] to [context] as a batch of its own. */
suspend fun collectPage(context: RequestContext, page: Any?): zi.d_2 = context.run(listOf(page))
