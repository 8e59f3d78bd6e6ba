/*
 * Serves as the base fragment for a two-column staggered feed shown inside a host page:
 * onCreateView builds the list, a placeholder layout, a horizontal sub-tab filter row and a
 * load-more footer, and hands the shared feedItems list to the adapter from createAdapter.
 * Visibility is worked out from three inputs: lifecycle (pageResumed), tab-switch events
 * (visibleFlag) and isVisible(); onVisibilityChanged turns each change into a start timestamp or a
 * reported duration. Scroll listeners on the list, and on a parent list when one exists, pause
 * Fresco during fast flings, record the deepest fully shown item on idle and call loadMore near
 * the end. Reloads always go through reloadWithAction, which resets state, followed by the
 * subclass's refreshData. Each method first asks PatchProxy.proxy and returns early with its
 * result when isSupported is true.
 */
package com.ralsavex.kickhome.feedfragment

import android.graphics.Rect
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipeline
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.fragment.home.ScrollableChild
import com.dortefen.ralsavex.view.home.HomeRecyclerView
import com.ralsavex.base.page.BaseFragment
import com.ralsavex.base.page.pulltorefresh.FooterLoadMoreProxy
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.kickhome.adapter.KickFeedBaseAdapter
import com.ralsavex.kickhome.adapter.KickSingleBtnFilterAdapter
import com.ralsavex.kickhome.vo.ActionType
import com.ralsavex.kickhome.vo.feed.KickFeedItemVo
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo
import com.ralsavex.kickhome.vo.feedtab.KickBottomSubTabItemVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.common.BaseRecyclerView
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderVo
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback
import com.dortefen.ralsavex.framework.event.EventBusUtils as EventBusProxy
import com.dortefen.ralsavex.event.login.comment.LoginResultEvent
import com.dortefen.ralsavex.event.tab.TabSwitchEvent
import lib.app.core.debug.DebugLog
import app.log.TraceLog
import shared.modules.common.event.CityChangeVo
import app.core.common.track.EventTracker
import com.ralsavex.base.abtest.AbTestManager
import app.tracking.zpm.ZpmViewUtils
import shared.modules.kick.listener.SingleBtnFilterClickListener
import com.ralsavex.uilib.zzplaceholder.PlaceHolderHelper

@NBSInstrumented
abstract class KickFeedBaseFragment : ScrollableChild(), View.OnAttachStateChangeListener, PlaceHolderCallback, IEnterDetailCallback {
   init {
      javaClass.simpleName
   }

   /**
    * Created fresh in onCreate, so it is null before that lifecycle step.
    */
   var loadedIds: ArrayList<String>? = null
   var hostFragment: BaseFragment? = null
   var pageKey: String? = null
   var tabId: String? = null
   var categoryId: String? = null
   var subTabItems: List<KickBottomSubTabItemVo>? = null
   /**
    * Delegates to hostFragment, so both names read and write the same storage.
    */
   var homeFragment: BaseFragment? by this::hostFragment
   /**
    * Delegates to subTabItems; initSingleBtnFilter reads this list when the view is built, so it
    * must be set before onCreateView to show the filter row.
    */
   var subKeyList: List<KickBottomSubTabItemVo>? by this::subTabItems
   var tabKey: String? = null
   var tabText: String? = null
   var parentRootView: View? = null
   var placeHolderLayout: LottiePlaceHolderLayout? = null
   var placeHolderVo: LottiePlaceHolderVo? = null
   var placeHolderView: View? = null
   private lateinit var singleBtnFilterRecycler: RecyclerView
   private lateinit var singleBtnFilterAdapter: KickSingleBtnFilterAdapter
   /**
    * Bottom edge, in window pixels, above which an item counts as fully seen; set in onCreateView
    * and compared against child bottoms in reportVisibleItem and updateVisibleStart.
    */
   var screenHeightLimit = 0
   /**
    * Highest item position seen so far in this load; it only grows until reloadWithAction or
    * onDestroy sets it back to -1.
    */
   var lastVisibleIndex = -1
   var lastVisibleView: View? = null
   var metric: String? = null
   var lastReportedIndex = -1
   val screenLocation = IntArray(2)
   /**
    * Horizontal padding on both sides of the feed list, applied in onCreateView.
    */
   var sidePadding = UtilExport.MATH.dp2px(9.0f)
   /**
    * Top gap for grid items after the first row, versus firstRowTopSpacing for the first two grid
    * items.
    */
   var topSpacing = UtilExport.MATH.dp2px(30.0f)
   var firstRowTopSpacing = UtilExport.MATH.dp2px(6.0f)
   var itemSideSpacing = UtilExport.MATH.dp2px(7.0f)
   var headerView: View? = null
   var pendingPosition = 0
   /**
    * Delegates to pendingPosition, so both names share one Int.
    */
   var topBarHeight: Int by this::pendingPosition
   val windowLocation = IntArray(2)
   /**
    * Set once by updateVisibleStart; after that any later call only stamps visibleSinceMillis.
    */
   var firstVisibleIndex = -1
   var scrollListener: RecyclerView.OnScrollListener? = null
   /**
    * Action passed back into reloadWithAction on retry, login, city change and attach reloads;
    * starts as the initial-refresh action.
    */
   var refreshAction: String? = ActionType.INIT_REFRESH
   var firstItemId: String? = null
   var lastItemId: String? = null
   var scrollableChildCallback: HomeRecyclerView.OnScrollableChildCallback? = null
   /**
    * Tracks whether this page's tab is the selected one; updated by TabSwitchEvent and read by
    * isPageVisible.
    */
   @JvmField
   var visibleFlag = true
   var pageResumed = false
   var firstRender = false
   var attachedToWindow = false
   var waitForLayout = false
   var clickRecommendEnabled = false
   /**
    * Last tab-switch type seen; 0 is the selected state, so transitions into and out of 0 drive
    * onFragmentVisible and onFragmentInvisible.
    */
   var visibilityState = 0
   var needsReload = false
   lateinit var rootView: View
   var recyclerView: BaseRecyclerView? = null
   var footerLoadMoreProxy: FooterLoadMoreProxy? = null
   var layoutManager: RecyclerView.LayoutManager? = null
   var hasMore = false
   var visibleKeys: MutableList<String>? = null
   var lastFeedReqId: String? = null
   var lastLoadedPosition = 0
   var lastFirstPosition = 0
   var lastItem: KickFeedItemVo? = null
   var feedAdapter: KickFeedBaseAdapter<*>? = null
   /**
    * Elapsed-realtime millis when the current visible stretch began, or 0 when none is running;
    * onVisibilityChanged reports and clears it.
    */
   var visibleSinceMillis: Long = 0
   /**
    * Elapsed-realtime millis when a detail page was entered, or 0; onResume reports the time spent
    * and clears it.
    */
   var detailEnterMillis: Long = 0
   var needsRefresh = true
   /**
    * Same list instance handed to the adapter in onCreateView, so subclasses that change it must
    * notify the adapter themselves.
    */
   var feedItems: MutableList<KickFeedItemVo> = ArrayList()
   var pageIndex = 1
   /**
    * Hysteresis thresholds for scroll speed: while scrolling counts as slow the cutoff is 16dp per
    * event, once fast it drops to 8dp.
    */
   val dragThresholdLarge: Int = UtilExport.MATH.dp2px(16.0f)
   val dragThresholdSmall: Int = UtilExport.MATH.dp2px(8.0f)
   val channelName = "FleaMarket"

   /**
    * Backed by a lateinit field, so calling this before onCreateView has run initSingleBtnFilter
    * throws.
    */
   fun getSingleBtnFilterRecycler(): RecyclerView {
      val patch = PatchProxy.proxy(arrayOfNulls<Any?>(0), this, changeQuickRedirect, false, 34295, arrayOfNulls<Class<*>?>(0), RecyclerView::class.java)
      if (patch.isSupported) {
         return patch.result as RecyclerView
      }
      return singleBtnFilterRecycler
   }

   fun getSingleBtnFilterAdapter(): KickSingleBtnFilterAdapter {
      val patch = PatchProxy.proxy(arrayOfNulls<Any?>(0), this, changeQuickRedirect, false, 34297, arrayOfNulls<Class<*>?>(0), KickSingleBtnFilterAdapter::class.java)
      if (patch.isSupported) {
         return patch.result as KickSingleBtnFilterAdapter
      }
      return singleBtnFilterAdapter
   }

   /**
    * Called once per freshly built view; a null result leaves the list without an adapter.
    */
   abstract fun createAdapter(): KickFeedBaseAdapter<*>?

   abstract fun refreshData()

   /**
    * Called with false from loadMoreIfNearEnd when the user scrolls close to the end.
    */
   abstract fun loadMore(fromGlobal: Boolean)

   /**
    * Receives the milliseconds the page stayed visible, from onVisibilityChanged, each time
    * visibility ends.
    */
   abstract fun reportVisibleDuration(durationMillis: Long)

   /**
    * Hook run when either scroll listener reaches SCROLL_STATE_IDLE, before loadMoreIfNearEnd.
    */
   open fun onScrollIdle() {}

   /**
    * Hook run at the end of every onScrolled that did not just resume the image pipeline.
    */
   open fun onScrollSettled() {}

   /**
    * Hook called from onStop, reloadWithAction and whenever the page becomes invisible.
    */
   open fun cancelPendingLoads() {}

   open fun currentChannelName(): String? {
      return channelName
   }

   open fun currentPageKey(): String? {
      return pageKey
   }

   override fun getScrollableView(): RecyclerView? {
      return recyclerView
   }

   /**
    * Prefers this fragment's own activity and falls back to the host fragment's, so a detached
    * child still finds one; onCreateView needs one of the two to be non-null.
    */
   val homeActivity: FragmentActivity?
      get() {
         val patch = PatchProxy.proxy(arrayOfNulls<Any?>(0), this, changeQuickRedirect, false, 34328, arrayOfNulls<Class<*>?>(0), FragmentActivity::class.java)
         return if (patch.isSupported) {
            patch.result as FragmentActivity?
         } else if (activity != null) {
            activity
         } else hostFragment?.activity
      }

   /**
    * Registration here is paired with the unregister in onDestroy, so the onEventMainThread
    * handlers only receive events between these two calls.
    */
   override fun onCreate(savedInstanceState: Bundle?) {
      val patch = PatchProxy.proxy(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 34299, arrayOf<Class<*>?>(Bundle::class.java), Void.TYPE)
      if (patch.isSupported) {
         return
      }
      NBSTraceEngine.startTracingInFragment(javaClass.name)
      super.onCreate(savedInstanceState)
      loadedIds = ArrayList()
      EventBusProxy.register(this)
      NBSFragmentSession.fragmentOnCreateEnd(javaClass.name)
   }

   /**
    * A view built earlier is cached in placeHolderView and returned as-is, so the setup below runs
    * only on the first call for this instance.
    */
   override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
      val patch = PatchProxy.proxy(arrayOf<Any?>(inflater, container, savedInstanceState), this, changeQuickRedirect, false, 34306, arrayOf<Class<*>?>(LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java), View::class.java)
      if (patch.isSupported) {
         return patch.result as View?
      }
      NBSFragmentSession.fragmentOnCreateViewBegin(javaClass.name, "com.ralsavex.kickhome.feedfragment.KickFeedBaseFragment", container)
      if (placeHolderView != null) {
         NBSFragmentSession.fragmentOnCreateViewEnd(javaClass.name, "com.ralsavex.kickhome.feedfragment.KickFeedBaseFragment")
         return placeHolderView
      } else {
         val activity = homeActivity
         val metrics = activity!!.resources.displayMetrics
         // With a translucent status bar, the status bar height is added to the screen height,
         // then 48dp is taken off. Example: heightPixels 2000, status bar 60, density 3 gives
         // (2060 - 144) = 1916.
         val topOffset = if (UtilExport.STATUS_BAR.isStatusBarSupportTranslucent()) {
            (UtilExport.STATUS_BAR.getStatusBarHeight() + metrics.heightPixels).toFloat()
         } else {
            metrics.heightPixels.toFloat()
         }
         screenHeightLimit = (topOffset - metrics.density * 48).toInt()
         rootView = inflater.inflate(R.layout.acp, null as ViewGroup?)
         placeHolderLayout = LottiePlaceHolderLayout(this.requireContext())
         val vo = LottiePlaceHolderVo()
         placeHolderVo = vo
         placeHolderLayout?.setLottiePlaceHolderVo(vo)
         placeHolderLayout?.setPlaceHolderBackgroundColor(UtilExport.APP.getColorById(com.rich.oauth.R.color.white))
         PlaceHolderHelper.attach(rootView, placeHolderLayout!!, this)
         placeHolderView = placeHolderLayout
         // overScrollMode 2 is View.OVER_SCROLL_NEVER, so the list shows no overscroll glow.
         recyclerView = rootView.findViewById(R.id.asx)
         recyclerView?.isFocusable = false
         recyclerView?.overScrollMode = 2
         // Lets the listener from the ScrollableChild base, when one is set, also follow this
         // list's scrolling.
         val outerListener = mScrollableChildListener
         if (outerListener != null) {
            recyclerView?.addOnScrollListener(outerListener)
         }
         val padding = sidePadding
         recyclerView?.setPadding(padding, 0, padding, 0)
         // Only staggered-grid items get offsets. Trace: position 0 resets headerCount; a
         // full-span item at 0 makes it 1; grid items at positions 1 and 2 then get
         // firstRowTopSpacing and position 3 on gets topSpacing. Full-span items get no top
         // offset.
         recyclerView?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            // Position of the first grid item after the full-span items at the top.
            private var headerCount = 0

            public override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
               val patch = PatchProxy.proxy(arrayOf<Any?>(outRect, view, parent, state), this, changeQuickRedirect, false, 34349, arrayOf<Class<*>?>(Rect::class.java, View::class.java, RecyclerView::class.java, RecyclerView.State::class.java), Void.TYPE)
               if (patch.isSupported) {
                  return
               }
               super.getItemOffsets(outRect, view, parent, state)
               val lp = view.layoutParams as RecyclerView.LayoutParams
               if (itemSideSpacing == 0 || lp !is StaggeredGridLayoutManager.LayoutParams) {
                  return
               }
               val halfSpacing = itemSideSpacing
               outRect.left = halfSpacing
               outRect.right = halfSpacing
               val position = lp.getViewLayoutPosition()
               if (position == 0) {
                  headerCount = 0
               }
               if (headerCount == position && lp.isFullSpan()) {
                  headerCount++
               }
               if (!lp.isFullSpan()) {
                  if (position != headerCount + 0 && position != headerCount + 1) {
                     outRect.top = topSpacing
                  } else {
                     outRect.top = firstRowTopSpacing
                  }
               }
            }
         })

         // Two spans with orientation 1 (vertical), making the two-column staggered grid that the
         // decoration and loadMoreIfNearEnd expect.
         val manager = StaggeredGridLayoutManager(2, 1)
         layoutManager = manager

         recyclerView?.setLayoutManager(manager)
         // When nested in a parent list, that list's scrolling also moves this feed, so the same
         // idle, pause and timing logic is attached to it.
         if (parentRecyclerView != null) {

            scrollListener = object : RecyclerView.OnScrollListener() {
               private var imagePipelinePaused = false
               private var wasSmallScroll = true
               public override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                  val patch = PatchProxy.proxy(arrayOf<Any?>(recyclerView, Integer.valueOf(newState)), this, changeQuickRedirect, false, 34350, arrayOf<Class<*>?>(RecyclerView::class.java, Int::class.javaPrimitiveType), Void.TYPE)
                  if (patch.isSupported) {
                     return
                  }
                  super.onScrollStateChanged(recyclerView, newState)
                  if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                     imagePipelinePaused = false
                     resumeImagePipeline(this@KickFeedBaseFragment)
                     onScrollIdle()
                     loadMoreIfNearEnd(this@KickFeedBaseFragment)
                  }
                  handleScrollState(newState)
               }

               public override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                  val patch = PatchProxy.proxy(arrayOf<Any?>(recyclerView, Integer.valueOf(dx), Integer.valueOf(dy)), this, changeQuickRedirect, false, 34351, arrayOf<Class<*>?>(RecyclerView::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), Void.TYPE)
                  if (patch.isSupported) {
                     return
                  }
                  // The cutoff depends on the previous state. With density 3 the thresholds are
                  // 48px and 24px: dy 30 while slow stays slow (30 < 48), but dy 30 while fast
                  // stays fast (30 >= 24).
                  val isSmallScroll = if (wasSmallScroll) (Math.abs(dy) < dragThresholdLarge) else (Math.abs(dy) < dragThresholdSmall)
                  wasSmallScroll = isSmallScroll
                  // Returning here skips onScrollSettled for the event that ends a fast fling.
                  if (isSmallScroll && imagePipelinePaused) {
                     imagePipelinePaused = false
                     resumeImagePipeline(this@KickFeedBaseFragment)
                     return
                  }
                  if (!isSmallScroll && !imagePipelinePaused) {
                     imagePipelinePaused = true
                     pauseImagePipeline(this@KickFeedBaseFragment)
                  }
                  // Starting the visible timer from parent scrolls covers the case where the feed
                  // scrolls into view without scrolling itself.
                  if (isPageVisible()) {
                     updateVisibleStart()
                  }
                  onScrollSettled()
               }
            }
            // Kept in scrollListener so onDestroy can remove it from the parent list.
            parentRecyclerView!!.addOnScrollListener(scrollListener!!)
         }
         // Same speed-based pause and resume of Fresco for this list's own scrolling; unlike the
         // parent listener it does not start the visible timer.
         recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var imagePipelinePaused = false
            private var wasSmallScroll = true
            public override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
               val patch = PatchProxy.proxy(arrayOf<Any?>(recyclerView, Integer.valueOf(newState)), this, changeQuickRedirect, false, 34352, arrayOf<Class<*>?>(RecyclerView::class.java, Int::class.javaPrimitiveType), Void.TYPE)
               if (patch.isSupported) {
                  return
               }
               super.onScrollStateChanged(recyclerView, newState)
               if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                  imagePipelinePaused = false
                  resumeImagePipeline(this@KickFeedBaseFragment)
                  onScrollIdle()
                  loadMoreIfNearEnd(this@KickFeedBaseFragment)
               }
               handleScrollState(newState)
            }

            public override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
               val patch = PatchProxy.proxy(arrayOf<Any?>(recyclerView, Integer.valueOf(dx), Integer.valueOf(dy)), this, changeQuickRedirect, false, 34353, arrayOf<Class<*>?>(RecyclerView::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), Void.TYPE)
               if (patch.isSupported) {
                  return
               }
               super.onScrolled(recyclerView, dx, dy)
               val isSmallScroll: Boolean
               isSmallScroll = if (wasSmallScroll) (Math.abs(dy) < dragThresholdLarge) else (Math.abs(dy) < dragThresholdSmall)
               wasSmallScroll = isSmallScroll
               if (isSmallScroll && imagePipelinePaused) {
                  imagePipelinePaused = false
                  resumeImagePipeline(this@KickFeedBaseFragment)
                  return
               }
               if (!isSmallScroll && !imagePipelinePaused) {
                  imagePipelinePaused = true
                  pauseImagePipeline(this@KickFeedBaseFragment)
               }
               onScrollSettled()
            }
         })
         // The footer proxy and the filter row both need rootView and recyclerView, which are set
         // above.
         initFootLoadMore()
         initSingleBtnFilter()
         // Attach state drives attachedToWindow, which reportVisibleItem and updateVisibleStart
         // check before measuring children.
         recyclerView?.addOnAttachStateChangeListener(this)
         feedAdapter = createAdapter()
         // Release is called before data and stable ids are set; setHasStableIds has to come
         // before setAdapter because RecyclerView rejects it once observers are registered.
         feedAdapter?.release()
         (feedAdapter as KickFeedBaseAdapter<MutableList<KickFeedItemVo>?>?)?.setData(feedItems)
         feedAdapter?.setHasStableIds(stableIdsEnabled)
         recyclerView?.setAdapter(feedAdapter)
         // The placeholder layout, not rootView, is returned, and it is what later calls return
         // from the cache.
         val viewCreate = placeHolderView
         NBSFragmentSession.fragmentOnCreateViewEnd(javaClass.name, "com.ralsavex.kickhome.feedfragment.KickFeedBaseFragment")
         return viewCreate
      }
   }

   /**
    * Builds the horizontal sub-tab row from subTabItems; when that list is null or empty the row
    * keeps the visibility set in the layout and gets no click listener.
    */
   private fun initSingleBtnFilter() {
      val proxy = PatchProxy.proxy(arrayOfNulls<Any?>(0), this, changeQuickRedirect, false, 34307, arrayOfNulls<Class<*>?>(0), Void.TYPE)
      if (proxy.isSupported) {
         return
      }
      singleBtnFilterRecycler = rootView.findViewById(R.id.ctn)
      singleBtnFilterAdapter = KickSingleBtnFilterAdapter()
      singleBtnFilterRecycler.setLayoutManager(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false))
      singleBtnFilterRecycler.setAdapter(singleBtnFilterAdapter)
      singleBtnFilterRecycler.addItemDecoration(object : RecyclerView.ItemDecoration() {
         public override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val patch = PatchProxy.proxy(arrayOf<Any?>(outRect, view, parent, state), this, changeQuickRedirect, false, 34347, arrayOf<Class<*>?>(Rect::class.java, View::class.java, RecyclerView::class.java, RecyclerView.State::class.java), Void.TYPE)
            if (patch.isSupported) {
               return
            }
            super.getItemOffsets(outRect, view, parent, state)
            val margin = 6f
            // The first chip gets a 16dp left margin to line up with the page edge, and every
            // other chip gets 6dp on each side.
            if (parent.getChildAdapterPosition(view) == 0) {
               outRect.left = UtilExport.MATH.dp2px(16.0f)
               outRect.right = UtilExport.MATH.dp2px(margin)
            } else {
               outRect.left = UtilExport.MATH.dp2px(margin)
               outRect.right = UtilExport.MATH.dp2px(margin)
            }
         }
      })
      val items = subTabItems
      if (!(items == null || items.isEmpty())) {
         singleBtnFilterRecycler.setVisibility(View.VISIBLE)
         singleBtnFilterAdapter.setSubTabList(subTabItems!!.toMutableList())
         singleBtnFilterAdapter.clickListener = SingleBtnFilterClickListener(this)
      }
   }

   private fun initFootLoadMore() {
      val proxy = PatchProxy.proxy(arrayOfNulls<Any?>(0), this, changeQuickRedirect, false, 34314, arrayOfNulls<Class<*>?>(0), Void.TYPE)
      if (proxy.isSupported) {
         return
      }
      // Must run after recyclerView is found, since the proxy is built around it with its two
      // footer layouts.
      footerLoadMoreProxy = FooterLoadMoreProxy(recyclerView, R.layout.acq, R.layout.acr)
   }

   /**
    * Clears position tracking for a new load; visibleKeys is emptied rather than dropped, so a
    * list already held elsewhere stays the same object.
    */
   fun resetVisibleState() {
      val proxy = PatchProxy.proxy(arrayOfNulls<Any?>(0), this, changeQuickRedirect, false, 34323, arrayOfNulls<Class<*>?>(0), Void.TYPE)
      if (proxy.isSupported) {
         return
      }
      lastLoadedPosition = -1
      lastItem = null
      lastFirstPosition = 0
      if (visibleKeys != null) visibleKeys!!.clear()
   }

   /**
    * If the fragment dies without having loaded anything on page 1, it marks itself for a full
    * refresh so a recreated view starts clean.
    */
   override fun onDestroy() {
      val proxy = PatchProxy.proxy(arrayOfNulls<Any?>(0), this, changeQuickRedirect, false, 34305, arrayOfNulls<Class<*>?>(0), Void.TYPE)
      if (proxy.isSupported) {
         return
      }
      super.onDestroy()
      if (pageIndex == 1 && feedItems.isEmpty()) {
         needsRefresh = true
         lastReportedIndex = -1
         lastVisibleIndex = -1
      }
      // Removes the listener added to the parent list in onCreateView, so the parent stops calling
      // into this fragment after destruction.
      val hostView = parentRecyclerView
      if (hostView != null) {
         if (scrollListener != null) {
            hostView.removeOnScrollListener(scrollListener!!)
         }
      }
      EventBusProxy.unregister(this)
   }

   fun onEventMainThread(event: TabSwitchEvent?) {
      val proxy = PatchProxy.proxy(arrayOf<Any?>(event), this, changeQuickRedirect, false, 34322, arrayOf<Class<*>?>(TabSwitchEvent::class.java), Void.TYPE)
      if (proxy.isSupported) {
         return
      }
      // Type -1 is ignored and not stored. Only a change into or out of 0 while resumed and
      // visible fires a callback; the stored type is updated in every other case.
      if (event != null) {
         val currentState = event.type
         if (currentState == -1) {
            return
         }
         // State 0 means this page's tab is the selected one.
         if (visibilityState != 0 && currentState == 0 && pageResumed && isVisible()) {
            visibleFlag = true
            onFragmentVisible()
         } else if (visibilityState == 0 && event.type != 0 && pageResumed && isVisible()) {
            visibleFlag = false
            onFragmentInvisible()
         }
         visibilityState = event.type
      }
   }

   /**
    * Going to background counts as becoming invisible, which reports the running visible duration.
    */
   override fun onPause() {
      val proxy = PatchProxy.proxy(arrayOfNulls<Any?>(0), this, changeQuickRedirect, false, 34301, arrayOfNulls<Class<*>?>(0), Void.TYPE)
      if (proxy.isSupported) {
         return
      }
      NBSFragmentSession.getInstance().fragmentSessionPause(javaClass.name, this)
      super.onPause()
      Log.e("feedfragment", "onPause: tabId" + tabId)
      pageResumed = false
      if (isVisible()) {
         onFragmentInvisible()
      }
   }

   override fun onResume() {
      val proxy = PatchProxy.proxy(arrayOfNulls<Any?>(0), this, changeQuickRedirect, false, 34300, arrayOfNulls<Class<*>?>(0), Void.TYPE)
      if (proxy.isSupported) {
         return
      }
      NBSFragmentSession.fragmentSessionResumeBegin(javaClass.name, "com.ralsavex.kickhome.feedfragment.KickFeedBaseFragment")
      super.onResume()
      pageResumed = true
      Log.e("feedfragment", "onResume: tabId" + tabId)
      if (isVisible()) {
         onFragmentVisible()
      }
      // Reports time spent on a detail page opened from this feed, measured from
      // recordEnterDetailTimeStamp to this resume, then clears the mark so it is reported once.
      if (detailEnterMillis > 0) {
         EventTracker.trace("homeTab", "detailTimeDuration", "duration", (clock.getElapsedMillis() - detailEnterMillis).toString(), "tabId", tabId, "metric", metric)
         detailEnterMillis = 0
      }
      NBSFragmentSession.fragmentSessionResumeEnd(javaClass.name, "com.ralsavex.kickhome.feedfragment.KickFeedBaseFragment")
   }

   /**
    * The placeholder's retry reloads at once, whatever the page's visibility.
    */
   override fun onRetry(state: IPlaceHolderLayout.State?) {
      val proxy = PatchProxy.proxy(arrayOf<Any?>(state), this, changeQuickRedirect, false, 34327, arrayOf<Class<*>?>(IPlaceHolderLayout.State::class.java), Void.TYPE)
      if (proxy.isSupported) {
         return
      }
      reloadWithAction(refreshAction)
      refreshData()
   }

   override fun onStop() {
      val proxy = PatchProxy.proxy(arrayOfNulls<Any?>(0), this, changeQuickRedirect, false, 34332, arrayOfNulls<Class<*>?>(0), Void.TYPE)
      if (proxy.isSupported) {
         return
      }
      super.onStop()
      cancelPendingLoads()
   }

   public override fun onViewAttachedToWindow(v: View) {
      val proxy = PatchProxy.proxy(arrayOf<Any?>(v), this, changeQuickRedirect, false, 34320, arrayOf<Class<*>?>(View::class.java), Void.TYPE)
      if (proxy.isSupported) {
         return
      }
      attachedToWindow = true
   }

   public override fun onViewDetachedFromWindow(v: View) {
      val proxy = PatchProxy.proxy(arrayOf<Any?>(v), this, changeQuickRedirect, false, 34321, arrayOf<Class<*>?>(View::class.java), Void.TYPE)
      if (proxy.isSupported) {
         return
      }
      attachedToWindow = false
   }

   /**
    * While waitForLayout is set, it retries every 300ms on the view's handler; once clear it
    * resets state and refreshes.
    */
   fun reloadWhenAttached(v: View) {
      val proxy = PatchProxy.proxy(arrayOf<Any?>(v), this, changeQuickRedirect, false, 34308, arrayOf<Class<*>?>(View::class.java), Void.TYPE)
      if (proxy.isSupported) {
         return
      }
      if (waitForLayout) {
         v.postDelayed(object : Runnable {
            public override fun run() {
               val patch = PatchProxy.proxy(arrayOfNulls<Any?>(0), this, changeQuickRedirect, false, 34354, arrayOfNulls<Class<*>?>(0), Void.TYPE)
               if (patch.isSupported) {
                  return
               }
               reloadWhenAttached(v)
            }
         }, 300)
      } else {
         needsReload = false
         reloadWithAction(refreshAction)
         refreshData()
      }
   }

   /**
    * Only the idle state triggers reporting, so items that merely flash past during a fling are
    * not counted.
    */
   fun handleScrollState(newState: Int) {
      val proxy = PatchProxy.proxy(arrayOf<Any?>(newState), this, changeQuickRedirect, false, 34330, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Void.TYPE)
      if (proxy.isSupported) {
         return
      }
      if (newState == RecyclerView.SCROLL_STATE_IDLE) {
         reportVisibleItem()
      }
   }

   /**
    * Finds the highest adapter position whose bottom lies above screenHeightLimit, skipping when
    * the list itself starts below that line or has at most one child.
    */
   fun reportVisibleItem() {
      val proxy = PatchProxy.proxy(arrayOfNulls<Any?>(0), this, changeQuickRedirect, false, 34331, arrayOfNulls<Class<*>?>(0), Void.TYPE)
      if (proxy.isSupported) {
         return
      }
      if (recyclerView == null || !attachedToWindow) {
         return
      }
      recyclerView!!.getLocationOnScreen(screenLocation)
      if (screenLocation[1] >= screenHeightLimit) {
         return
      }
      val childCount = recyclerView!!.getChildCount()
      if (childCount <= 1) {
         return
      }
      var visibleIndex = -1
      var i = 0
      while (i < childCount) {
         val child = recyclerView!!.getChildAt(i)
         val location = IntArray(2)
         child.getLocationInWindow(location)
         // lastVisibleView ends as the last qualifying child in child order, which the section and
         // sort lookups below read.
         if (location[1] + child.height <= screenHeightLimit) {
            val position = layoutManager!!.getPosition(child)
            val adapterPosition = position - 0
            visibleIndex = Math.max(visibleIndex, adapterPosition)
            lastVisibleView = child
         }
         i++
      }
      // Ids are taken only when this pass reaches or passes the deepest position seen so far.
      // Example: earlier max 12, this pass 9 leaves the ids as they were; this pass 15 updates
      // them.
      lastVisibleIndex = Math.max(lastVisibleIndex, visibleIndex)
      if (lastVisibleIndex == visibleIndex) {
         val firstVo = ZpmViewUtils.resolveSectionBox(lastVisibleView)
         if (firstVo != null) {
            firstItemId = firstVo.sectionId
         }
         val lastVo = ZpmViewUtils.resolveSortBox(lastVisibleView)
         if (lastVo != null && lastVo.sortId != null) {
            lastItemId = lastVo.sortId.toString()
         }
      }
   }

   /**
    * Starts the visible timer at most once per stretch: returns early when one is running, when
    * detached, or with fewer than two children.
    */
   fun updateVisibleStart() {
      val proxy = PatchProxy.proxy(arrayOfNulls<Any?>(0), this, changeQuickRedirect, false, 34304, arrayOfNulls<Class<*>?>(0), Void.TYPE)
      if (proxy.isSupported) {
         return
      }
      if (visibleSinceMillis > 0 || !attachedToWindow || recyclerView == null || recyclerView!!.getChildCount() < 2) {
         return
      }
      if (firstVisibleIndex >= 0) {
         visibleSinceMillis = clock.getElapsedMillis()
         return
      }
      var i = 0
      // Only the first two children are checked, which in the two-column grid is normally the
      // first row.
      while (i <= 1) {
         val child: View? = recyclerView?.getChildAt(i)
         if (child == null) {
            i++
            continue
         }
         child.getLocationInWindow(windowLocation)
         if (windowLocation[1] + child.height <= screenHeightLimit) {
            val position = layoutManager!!.getPosition(child)
            val adapterPosition = position - 0
            firstVisibleIndex = Math.max(firstVisibleIndex, adapterPosition)
         }
         if (firstVisibleIndex >= 0) {
            visibleSinceMillis = clock.getElapsedMillis()
            return
         }
         i++
      }
   }

   /**
    * All three must hold: resumed, shown by the fragment manager, and the selected tab.
    */
   fun isPageVisible(): Boolean
      {
         val proxy = PatchProxy.proxy(arrayOfNulls<Any?>(0), this, changeQuickRedirect, false, 34303, arrayOfNulls<Class<*>?>(0), Boolean::class.javaPrimitiveType)
         return if (proxy.isSupported) {
            proxy.result as Boolean
         } else pageResumed && isVisible() && visibleFlag
      }

   /**
    * Puts the given text into the placeholder model and switches the layout to its empty state.
    */
   fun showEmptyTip(tip: String?) {
      val proxy = PatchProxy.proxy(arrayOf<Any?>(tip), this, changeQuickRedirect, false, 34318, arrayOf<Class<*>?>(String::class.java), Void.TYPE)
      if (proxy.isSupported) {
         return
      }
      placeHolderVo?.setEmptyText(tip)
      placeHolderLayout?.showEmpty()
   }

   open fun onFragmentInvisible() {
      val proxy = PatchProxy.proxy(arrayOfNulls<Any?>(0), this, changeQuickRedirect, false, 34311, arrayOfNulls<Class<*>?>(0), Void.TYPE)
      if (proxy.isSupported) {
         return
      }
      TraceLog.traceMessage("kickfeed >> fragmentInvisible")
      onVisibilityChanged()
   }

   /**
    * Tells the host callback, when set, that this list is now the active scrollable child before
    * timing starts.
    */
   open fun onFragmentVisible() {
      val proxy = PatchProxy.proxy(arrayOfNulls<Any?>(0), this, changeQuickRedirect, false, 34312, arrayOfNulls<Class<*>?>(0), Void.TYPE)
      if (proxy.isSupported) {
         return
      }
      TraceLog.traceMessage("kickfeed >> fragmentVisible")
      if (scrollableChildCallback != null) {
         scrollableChildCallback!!.onScrollableChildSelected(this)
      }
      onVisibilityChanged()
   }

   /**
    * Called on every visibility change; while hidden it reports the running stretch once, since
    * visibleSinceMillis is zeroed after reporting.
    */
   fun onVisibilityChanged() {
      val proxy = PatchProxy.proxy(arrayOfNulls<Any?>(0), this, changeQuickRedirect, false, 34302, arrayOfNulls<Class<*>?>(0), Void.TYPE)
      if (proxy.isSupported) {
         return
      }
      if (isPageVisible()) {
         updateVisibleStart()
      } else {
         if (visibleSinceMillis > 0) {
            reportVisibleDuration(clock.getElapsedMillis() - visibleSinceMillis)
            visibleSinceMillis = 0
         }
         cancelPendingLoads()
      }
   }

   /**
    * Only resets state and cancels work; callers follow it with refreshData to actually load, and
    * needsRefresh stays set when they skip that.
    */
   fun reloadWithAction(action: String?) {
      val proxy = PatchProxy.proxy(arrayOf<Any?>(action), this, changeQuickRedirect, false, 34315, arrayOf<Class<*>?>(String::class.java), Void.TYPE)
      if (proxy.isSupported) {
         return
      }
      needsRefresh = true
      refreshAction = action
      cancelPendingLoads()
      lastReportedIndex = -1
      lastVisibleIndex = -1
      firstRender = false
   }

   fun onEventMainThread(event: LoginResultEvent?) {
      val proxy = PatchProxy.proxy(arrayOf<Any?>(event), this, changeQuickRedirect, false, 34325, arrayOf<Class<*>?>(LoginResultEvent::class.java), Void.TYPE)
      if (proxy.isSupported) {
         return
      }
      DebugLog.log("dev", "从登录后回来刷新推荐列表")
      // The event must be non-null. Result 1 resets state; the data is fetched now only when
      // visible, otherwise needsRefresh remains set for later.
      if (event!!.result == 1) {
         reloadWithAction(refreshAction)
         if (isPageVisible()) {
            refreshData()
         }
      }
   }

   /**
    * A city change resets the feed the same way, loading immediately only when the page is
    * visible.
    */
   fun onEventMainThread(cityChangeVo: CityChangeVo?) {
      val proxy = PatchProxy.proxy(arrayOf<Any?>(cityChangeVo), this, changeQuickRedirect, false, 34326, arrayOf<Class<*>?>(CityChangeVo::class.java), Void.TYPE)
      if (proxy.isSupported) {
         return
      }
      reloadWithAction(refreshAction)
      if (isPageVisible()) {
         refreshData()
      }
   }

   /**
    * Returns SystemClock.elapsedRealtime, which keeps counting through deep sleep and is not
    * changed by wall-clock edits, so durations stay valid.
    */
   class ElapsedClock {
      fun getElapsedMillis(): Long {
         val proxy = PatchProxy.proxy(arrayOfNulls<Any?>(0), this, changeQuickRedirect, false, 34344, arrayOfNulls<Class<*>?>(0), Long::class.javaPrimitiveType)
         return if (proxy.isSupported) {
            proxy.result as Long
         } else SystemClock.elapsedRealtime()
      }

      companion object {
         @JvmField
         var changeQuickRedirect: ChangeQuickRedirect? = null
      }
   }

   /**
    * Hook for subclasses, run after the framework has torn down the view in onDestroyView.
    */
   open fun onViewDestroyed() {
      val proxy = PatchProxy.proxy(arrayOfNulls<Any?>(0), this, changeQuickRedirect, false, 34340, arrayOfNulls<Class<*>?>(0), Void.TYPE)
      if (proxy.isSupported) {
         return
      }
   }

   override fun onDestroyView() {
      val proxy = PatchProxy.proxy(arrayOfNulls<Any?>(0), this, changeQuickRedirect, false, 34341, arrayOfNulls<Class<*>?>(0), Void.TYPE)
      if (proxy.isSupported) {
         return
      }
      super.onDestroyView()
      this.onViewDestroyed()
   }

   override fun onStart() {
      val proxy = PatchProxy.proxy(arrayOfNulls<Any?>(0), this, changeQuickRedirect, false, 34342, arrayOfNulls<Class<*>?>(0), Void.TYPE)
      if (proxy.isSupported) {
         return
      }
      NBSFragmentSession.getInstance().fragmentSessionStarted(javaClass.name, "com.ralsavex.kickhome.feedfragment.KickFeedBaseFragment", this)
      super.onStart()
      NBSFragmentSession.fragmentStartEnd(javaClass.name, "com.ralsavex.kickhome.feedfragment.KickFeedBaseFragment")
   }

   override fun setUserVisibleHint(isVisibleToUser: Boolean) {
      val proxy = PatchProxy.proxy(arrayOf<Any?>((if (isVisibleToUser) 1 else 0).toByte()), this, changeQuickRedirect, false, 34343, arrayOf<Class<*>?>(Boolean::class.javaPrimitiveType), Void.TYPE)
      if (proxy.isSupported) {
         return
      }
      NBSFragmentSession.setUserVisibleHint(isVisibleToUser, javaClass.name)
      super.setUserVisibleHint(isVisibleToUser)
   }

   override fun enterDetail(bean: LemonFeedItemVo?) {
   }

   /**
    * Keeps the first entry time when it is already set, so only the first detail opened before the
    * next onResume is timed.
    */
   override fun recordEnterDetailTimeStamp() {
      val proxy = PatchProxy.proxy(arrayOfNulls<Any?>(0), this, changeQuickRedirect, false, 34333, arrayOfNulls<Class<*>?>(0), Void.TYPE)
      if (proxy.isSupported) {
         return
      }
      if (detailEnterMillis == 0.toLong()) {
         detailEnterMillis = clock.getElapsedMillis()
      }
   }

   companion object {
      @JvmField
      var changeQuickRedirect: ChangeQuickRedirect? = null
      @JvmField
      val clock = ElapsedClock()
      /**
       * Read once when the class loads, so changing the experiment value takes effect only in a
       * new process.
       */
      @JvmField
      var stableIdsEnabled: Boolean = AbTestManager.getInstance().isValue("androidMainPageStableIds", "1")

      @JvmStatic
      fun resumeImagePipeline(newFragment: KickFeedBaseFragment) {
         val staticPatch = PatchProxy.proxy(arrayOf<Any?>(newFragment), null, changeQuickRedirect, true, 34336, arrayOf<Class<*>?>(KickFeedBaseFragment::class.java), Void.TYPE)
         if (staticPatch.isSupported) {
            return
         }
         val instancePatch = PatchProxy.proxy(arrayOfNulls<Any?>(0), newFragment, changeQuickRedirect, false, 34310, arrayOfNulls<Class<*>?>(0), Void.TYPE)
         if (instancePatch.isSupported) {
            return
         }
         val pipeline: ImagePipeline = Fresco.getImagePipeline()
         if (pipeline.isPaused()) {
            Fresco.getImagePipeline().resume()
         }
      }

      @JvmStatic
      fun pauseImagePipeline(newFragment: KickFeedBaseFragment) {
         val staticPatch = PatchProxy.proxy(arrayOf<Any?>(newFragment), null, changeQuickRedirect, true, 34338, arrayOf<Class<*>?>(KickFeedBaseFragment::class.java), Void.TYPE)
         if (staticPatch.isSupported) {
            return
         }
         val instancePatch = PatchProxy.proxy(arrayOfNulls<Any?>(0), newFragment, changeQuickRedirect, false, 34309, arrayOfNulls<Class<*>?>(0), Void.TYPE)
         if (instancePatch.isSupported) {
            return
         }
         val pipeline: ImagePipeline = Fresco.getImagePipeline()
         if (!pipeline.isPaused()) {
            Fresco.getImagePipeline().pause()
         }
      }

      // Loads the next page once the last visible item is within five items of the end.
      @JvmStatic
      fun loadMoreIfNearEnd(newFragment: KickFeedBaseFragment) {
         val staticPatch = PatchProxy.proxy(arrayOf<Any?>(newFragment), null, changeQuickRedirect, true, 34337, arrayOf<Class<*>?>(KickFeedBaseFragment::class.java), Void.TYPE)
         if (staticPatch.isSupported) {
            return
         }
         val instancePatch = PatchProxy.proxy(arrayOfNulls<Any?>(0), newFragment, changeQuickRedirect, false, 34313, arrayOfNulls<Class<*>?>(0), Void.TYPE)
         if (instancePatch.isSupported) {
            return
         }
         if (!newFragment.isPageVisible()) {
            return
         }
         // For a staggered grid, the largest of the per-span last positions is used; any other
         // layout manager type leaves lastPosition at 0.
         val lm: RecyclerView.LayoutManager = newFragment.layoutManager ?: return
         var lastPosition = 0
         if (lm is LinearLayoutManager) {
            lastPosition = lm.findLastVisibleItemPosition()
         } else if (lm is StaggeredGridLayoutManager) {
            val lastPositions = lm.findLastVisibleItemPositions(null)
            var maxPosition = lastPositions[0]
            for (position in lastPositions) {
               if (position > maxPosition) {
                  maxPosition = position
               }
            }
            lastPosition = maxPosition
         }
         val itemCount: Int = newFragment.layoutManager?.getItemCount() ?: 0
         // With at most one item there is nothing to page from. Example: 40 items loads more when
         // the last visible position is 35 or more, and returns at 34.
         if (itemCount <= 1) {
            return
         }
         if (lastPosition < itemCount - 5) {
            return
         }
         newFragment.loadMore(false)
      }
   }
}
