package ui

import animation.AnimationLambdas
import animation.DeltaLambda
import functions.BinaryFunction
import helpers.ComposeHelpers
import holders.IntHolder
import interaction.InteractionSource
import layout.RemeasureHandle
import lazylayout.ItemScrollBlock
import lazylayout.LayoutAwaiter
import lazylayout.LayoutItems
import lazylayout.PlacementTracker
import lazylayout.PrefetchHandle
import lazylayout.ScrollDefaults
import mutation.ScrollPriority
import savers.RestoreLambdas
import saving.StateSaver
import scrolling.DefaultScrollable
import scrolling.Scrollable
import state.UiHelpers
import units.ScaleInfo
import units.SimpleScale

/**
 * Scroll state of a list: its position, layout info and scroll flags.
 *
 * @param firstVisibleItemIndex the initial index of the first visible item
 * @param firstVisibleItemScrollOffset the initial scroll offset of the first visible item
 */
class ListState constructor(firstVisibleItemIndex: Int, firstVisibleItemScrollOffset: Int) : Scrollable  {
  /**
   * Starts from the constructor's index and offset, with 0 as the third argument.
   */
  val layoutInfo: ScrollPosition = ScrollPosition(firstVisibleItemIndex, firstVisibleItemScrollOffset, 0)
  val scrollListener: ScrollHandler = ScrollHandler(this)
  /**
   * Starts as EmptyLayoutInfo.INSTANCE. layoutInfo2 reads it back through a cast to
   * ListLayoutResult.
   */
  val firstVisibleState = UiHelpers.stateOf(EmptyLayoutInfo.INSTANCE)
  var pendingIndex = -1
  val density: InteractionSource = InteractionSource()
  var scrollDelta = 0f

  /**
   * Read from layoutInfo on every access rather than from the constructor argument.
   */
  val firstVisibleItemIndex: Int
  get() = layoutInfo.index()
  val layoutInfo2: ListLayoutResult
    get() = firstVisibleState.value as ListLayoutResult
  var layoutInfoState: PrefetchHandle? = null

  var scrollDispatcher: ScaleInfo = SimpleScale(1f, 1f)


  val scrollableState = DefaultScrollable(DeltaLambda(12, this))

  /**
   * A val set to true, so it is always true.
   */
  val reverseLayout: Boolean = true

  val measurePolicy = ListStateNode(this)
  val prefetchState = LayoutAwaiter()



  var scrollAnimation: RemeasureHandle? = null
  val itemCache = RecordCollection(0)
  val remeasureRequests = IntHolder(12)
  var lastScrollTime = ComposeHelpers.constraints(0, 0, 15)
  var scrollInProgress = false

  val animator = LayoutItems()

  override val isScrollInProgress: Boolean
    get() = scrollableState.isScrollInProgress

  /**
   * Waits for [prefetchState], then runs [block] on [scrollableState] with the given priority.
   */
  override suspend fun scroll(scrollPriority: ScrollPriority, block: BinaryFunction): Unit {
    // Order matters: block must not run until awaitReady has returned.
    prefetchState.awaitReady()
    scrollableState.scroll(scrollPriority, block)
  }

   val canScrollForwardState = UiHelpers.stateOf(false)
   val canScrollBackwardState = UiHelpers.stateOf(false)
   /**
    * Both flags are backed by states that start false, so they report false until something writes
    * them.
    */
   override val canScrollForward: Boolean
    get() = canScrollForwardState.value as Boolean
   override val canScrollBackward: Boolean
    get() = canScrollBackwardState.value as Boolean
   /**
    * The return value is whatever scrollableState reports for this delta.
    */
   override fun dispatchRawDelta(delta: Float): Float = scrollableState.dispatchRawDelta(delta)
   val overscroll = PlacementTracker()

  companion object {
    /**
     * The saver for [ListState].
     */
    @JvmField
    val Saver: StateSaver = ComposeHelpers.saverOf(AnimationLambdas.saveState, RestoreLambdas.restoreState)

    @JvmStatic
    suspend fun ListState.scrollToItem(index: Int) {
      val defaultDistance = ScrollDefaults.distance
      val handler = scrollListener
      Scrollable.runScroll(handler.state, ItemScrollBlock(index, 0, handler, null))
    }

    /**
     * Scrolls to the given item with the default priority.
     *
     * @param index the index of the item to scroll to
     */
    @JvmStatic
    suspend fun ListState.animateScrollToItem(index: Int) {
      // Goes through scroll, so it waits for prefetchState first. The offset is always 0.
      scroll(ScrollPriority.Default, ScrollToIndexBlock(this, index, 0, null))
    }


  }

}
