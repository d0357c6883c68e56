package store

import app.paging.PageStore
import app.paging.BatchHandler

/** Where a [app.paging.PageLoader]'s queue goes: it takes items and sends a batch of them. */
interface RoomPageStore : PageStore, BatchHandler
