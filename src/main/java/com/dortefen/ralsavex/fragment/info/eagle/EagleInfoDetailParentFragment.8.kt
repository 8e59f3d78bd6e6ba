package com.dortefen.ralsavex.fragment.info.eagle

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.util.core.UtilExport
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.components.GoodsDetailRecyclerView
import com.dortefen.ralsavex.fragment.BaseGoodsDetailFragment
import com.dortefen.ralsavex.fragment.info.IBaseFragment
import com.dortefen.ralsavex.fragment.info.eagle.adapter.EagleChildAdapter
import com.dortefen.ralsavex.framework.event.IEventCallBack
import com.dortefen.ralsavex.framework.network.volley.RequestQueue
import com.dortefen.ralsavex.framework.view.TempBaseActivity
import com.dortefen.ralsavex.function.base.IBackPress
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo
import com.ralsavex.module.market.business.home.view.HomeStaggeredGridLayoutManager
import com.ralsavex.neko.child.ChildAdapter
import com.ralsavex.neko.parent.ParentAdapter
import com.ralsavex.neko.parent.ParentFragment
import com.ralsavex.zzrouter.annotation.RouteParam

/**
 * Detail page built from several child adapters merged by a ParentAdapter into one two-column
 * staggered list. Every non-trivial method first asks PatchProxy whether a patch handles it; if
 * so, the patched code has already run and the original body is skipped.
 */
@NBSInstrumented
@RouteParam(checkSuper = true)
open class EagleInfoDetailParentFragment : ParentFragment(), IBaseFragment, IEventCallBack, IBackPress {
    private var mInfoDetailExtra: InfoDetailExtraVo? = null
    private var mInfoRecyclerView: GoodsDetailRecyclerView? = null
    var mInfoId: String? = null
        private set

    @RouteParam(name = "metric")
    var metric: String? = null
        private set
    var isClInfoImAnimation = false
        private set

    @RouteParam(name = "AD_TICKET")
    var mAdTicket: String? = null
        private set
    var isFromQueryTrade = false
        private set
    private var weixinPayBackListener: BaseGoodsDetailFragment.OnWeixinPayBackListener? = null

    /**
     * Cached count that sellerTagItemCount returns only after checkIfNeedCalculateAllTagItemsCount
     * has run.
     */
    private var mSellerTagItemCount = 0

    private var mRecommendTagItemCount = 0

    private var isBubbleShowed = false
    private var isBubbleShowing = false

    override fun initRecyclerView() {
        if (PatchProxy.proxy(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                18275,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        mAdapter = ParentAdapter()
        // Two columns: cards span both columns unless their child adapter reports a column size
        // other than 1.
        val layoutManager: RecyclerView.LayoutManager = HomeStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mRecyclerView.setLayoutManager(layoutManager)
        mRecyclerView.setAdapter(mAdapter)
        // With no item animator, inserts, removals and changes show without animation.
        mRecyclerView.setItemAnimator(null)
        mRecyclerView.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                if (PatchProxy.proxy(
                        arrayOf<Any>(view),
                        this,
                        changeQuickRedirect,
                        false,
                        18371,
                        arrayOf<Class<*>>(View::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                val cPos = mRecyclerView.getChildAdapterPosition(view)
                val mainAdapter: RecyclerView.Adapter<*> = mRecyclerView.getAdapter()!!
                // The merged view type carries the index of the child adapter that owns the row;
                // ParentAdapter.ViewTypeDecoder extracts it so the child adapter can be looked up.
                val key: Int = ParentAdapter.ViewTypeDecoder.getChildIndex(mainAdapter.getItemViewType(cPos))
                val childAdapter = mAdapter.getChildAdapter(key)
                if (childAdapter != null) {
                    // Child adapters count from 0 within their own rows, so the global position is
                    // converted with getInnerPosition first.
                    childAdapter.onItemAttach(mAdapter.getInnerPosition(cPos))
                }
                val columnSize = mAdapter.getColumnSize(cPos)
                // A column size of 1 means the card fills the whole row, so it is made full-span;
                // other sizes keep the default single-column slot.
                if (columnSize == 1) {
                    val layoutParams = view.getLayoutParams()
                    if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                        layoutParams.setFullSpan(true)
                    }
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                if (PatchProxy.proxy(
                        arrayOf<Any>(view),
                        this,
                        changeQuickRedirect,
                        false,
                        18372,
                        arrayOf<Class<*>>(View::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
            }
        })
        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (PatchProxy.proxy(
                        arrayOf(recyclerView, Integer.valueOf(newState)),
                        this,
                        changeQuickRedirect,
                        false,
                        18373,
                        arrayOf<Class<*>>(
                            RecyclerView::class.java,
                            Integer.TYPE
                        ),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Posting runs the refresh after the current scroll callback returns. Item
                    // offsets are then recomputed once the list has settled, because staggered
                    // cells can change column while scrolling.
                    mRecyclerView.post(Runnable {
                        if (PatchProxy.proxy(
                                arrayOf<Any>(this@EagleInfoDetailParentFragment),
                                null,
                                changeQuickRedirect,
                                true,
                                18374,
                                arrayOf<Class<*>>(EagleInfoDetailParentFragment::class.java),
                                Void.TYPE
                            ).isSupported
                        ) {
                            return@Runnable
                        }
                        mRecyclerView!!.invalidateItemDecorations()
                    })
                }
            }
        })
        // 分割线
        val linePaint = Paint()
        linePaint.setColor(UtilExport.getAppUtil().getColorById(R.color.fl))
        // Divider decoration: getItemOffsets reserves a 10dp gap above selected cards, and onDraw
        // paints that gap with linePaint.
        mInfoRecyclerView!!.addItemDecoration(object : RecyclerView.ItemDecoration() {
            var dp10: Int
            // Reused by every onDraw pass so no Rect is allocated per frame.
            var rect: Rect = Rect()
                set(value) {
                    if (PatchProxy.proxy(
                            arrayOf<Any>(value),
                            this,
                            changeQuickRedirect,
                            false,
                            18375,
                            arrayOf<Class<*>>(Rect::class.java),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    field = value
                }

            // 判断该位置的卡片上方是否需要绘制分割线
            private fun showTopLine(adapter: ChildAdapter<*>, position: Int): Boolean {
                val result: PatchProxyResult = PatchProxy.proxy(
                    arrayOf<Any>(adapter, Integer.valueOf(position)),
                    this,
                    changeQuickRedirect,
                    false,
                    18378,
                    arrayOf<Class<*>>(
                        ChildAdapter::class.java,
                        Integer.TYPE
                    ),
                    Boolean::class.javaPrimitiveType
                )
                return if (result.isSupported) {
                    result.result as Boolean
                } else {
                    if ("childrenIntro" == adapter.getMark()) {
                        return false
                    } else if ("childrenUser" == adapter.getMark()) {
                        return true
                    } else if ("childrenUnderAgeWarn" == adapter.getMark()) {
                        val info = mInfoDetailExtra
                        return info?.warning != null
                    } else if ("childrenComments" == adapter.getMark()) {
                        return position == 0
                    } else if ("childrenSPU" == adapter.getMark()) {
                        return position == 0
                    } else if ("childrenYoupinInspected" == adapter.getMark()) {
                        return true
                    } else if ("childBusiness" == adapter.getMark()) {
                        return true
                    } else if ("childrenRecommendInfos" == adapter.getMark()) {
                        return position == 0
                    } else if ("childSocial" == adapter.getMark()) {
                        return true
                    } else if ("liveShot" == adapter.getMark()) {
                        return adapter !is EagleInfoDetailEmptyAdapter
                    } else if ("childTradeIn" == adapter.getMark()) {
                        return adapter !is EagleInfoDetailEmptyAdapter
                    } else if ("childSuperGroup" == adapter.getMark()) {
                        return adapter !is EagleInfoDetailEmptyAdapter
                    } else {
                        return false
                    }
                }
            }

            init {
                // Computed once when the decoration is created, in pixels.
                dp10 = UtilExport.getMath().dp2px(10f)
            }

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                if (PatchProxy.proxy(
                        arrayOf(outRect, view, parent, state),
                        this,
                        changeQuickRedirect,
                        false,
                        18376,
                        arrayOf<Class<*>>(
                            Rect::class.java,
                            View::class.java,
                            RecyclerView::class.java,
                            RecyclerView.State::class.java
                        ),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                val cPos = parent.getChildAdapterPosition(view)
                val mainAdapter: RecyclerView.Adapter<*> = parent.getAdapter()!!
                val key: Int = ParentAdapter.ViewTypeDecoder.getChildIndex(mainAdapter.getItemViewType(cPos))
                val position = mAdapter.getInnerPosition(cPos)
                val adapter = mAdapter.getChildAdapter(key)
                // Only the top edge is set. Left, right and bottom stay 0 for this decoration.
                if (adapter != null && showTopLine(adapter, position)) {
                    outRect.top = dp10
                }
            }

            override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                if (PatchProxy.proxy(
                        arrayOf(canvas, parent, state),
                        this,
                        changeQuickRedirect,
                        false,
                        18377,
                        arrayOf<Class<*>>(
                            Canvas::class.java,
                            RecyclerView::class.java,
                            RecyclerView.State::class.java
                        ),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                val adapter = mAdapter
                if (adapter == null) {
                    super.onDraw(canvas, parent, state)
                    return
                }
                val childCount = parent.getChildCount()
                // The loop never visits more attached children than the adapter currently reports
                // items.
                val itemCount = adapter.getItemCount()
                for (i in 0 until childCount) {
                    if (i >= itemCount) {
                        break
                    }
                    val child = parent.getChildAt(i)
                    val cPos = parent.getChildAdapterPosition(child)
                    val mainAdapter: RecyclerView.Adapter<*> = parent.getAdapter()!!
                    val key: Int = ParentAdapter.ViewTypeDecoder.getChildIndex(mainAdapter.getItemViewType(cPos))
                    val position = mAdapter.getInnerPosition(cPos)
                    val childAdapter = mAdapter.getChildAdapter(key)
                    if (childAdapter != null && showTopLine(childAdapter, position)) {
                        val left = child.getLeft()
                        val right = child.getRight()
                        val topDiff = dp10
                        // The line fills exactly the gap reserved by getItemOffsets above the
                        // child. For example, with dp10 = 30 px and a child top at 300, the rect
                        // runs from 270 to 300 across the child's full width.
                        val lineTop = child.getTop() - topDiff
                        val lineBottom = child.getTop()
                        rect.left = left
                        rect.top = lineTop
                        rect.right = right
                        rect.bottom = lineBottom
                        canvas.drawRect(rect, linePaint)
                    }
                }
            }
        })
        // 由各子Adapter处理自己的偏移与装饰绘制
        mInfoRecyclerView!!.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                if (PatchProxy.proxy(
                        arrayOf(outRect, view, parent, state),
                        this,
                        changeQuickRedirect,
                        false,
                        18379,
                        arrayOf<Class<*>>(
                            Rect::class.java,
                            View::class.java,
                            RecyclerView::class.java,
                            RecyclerView.State::class.java
                        ),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }

                val cPos = parent.getChildAdapterPosition(view)
                val mainAdapter: RecyclerView.Adapter<*> = parent.getAdapter()!!
                val key: Int = ParentAdapter.ViewTypeDecoder.getChildIndex(mainAdapter.getItemViewType(cPos))
                val position = mAdapter.getInnerPosition(cPos)
                val childAdapter = mAdapter.getChildAdapter(key)
                // EagleChildAdapter's overload also receives the view. Other child adapters get
                // only the rect and their inner position.
                if (childAdapter is EagleChildAdapter) {
                    (childAdapter as EagleChildAdapter).getItemOffsets(outRect, position, view)
                } else if (childAdapter != null) {
                    childAdapter.getItemOffsets(outRect, position)
                }
            }

            override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                if (PatchProxy.proxy(
                        arrayOf(canvas, parent, state),
                        this,
                        changeQuickRedirect,
                        false,
                        18380,
                        arrayOf<Class<*>>(
                            Canvas::class.java,
                            RecyclerView::class.java,
                            RecyclerView.State::class.java
                        ),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                val adapter = mAdapter
                if (adapter == null) {
                    super.onDraw(canvas, parent, state)
                    return
                }
                val childCount = parent.getChildCount()
                val itemCount = adapter.getItemCount()
                for (i in 0 until childCount) {
                    if (i >= itemCount) {
                        break
                    }
                    val child = parent.getChildAt(i)
                    val cPos = parent.getChildAdapterPosition(child)
                    val mainAdapter: RecyclerView.Adapter<*> = parent.getAdapter()!!
                    val key: Int = ParentAdapter.ViewTypeDecoder.getChildIndex(mainAdapter.getItemViewType(cPos))
                    val position = mAdapter.getInnerPosition(cPos)
                    val childAdapter = mAdapter.getChildAdapter(key)
                    // Each child adapter draws its own decoration for its rows, given the row's
                    // inner position and view.
                    childAdapter?.onDrawItemDecoration(canvas, position, child)
                }
            }
        })
    }

    fun isBubbleShowing(): Boolean {
        return isBubbleShowing
    }

    fun isBubbleShowed(): Boolean {
        return isBubbleShowed
    }

    override fun getRequestQueue(): RequestQueue? {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOfNulls(0),
            this,
            changeQuickRedirect,
            false,
            18305,
            arrayOfNulls<Class<*>>(0),
            RequestQueue::class.java
        )
        if (result.isSupported) {
            return result.result as RequestQueue?
        }
        // Null whenever the fragment is not hosted by a TempBaseActivity, including when it has no
        // activity.
        return if (activity is TempBaseActivity) (activity as TempBaseActivity?)!!
            .requestQueue else null
    }

    fun getWeixinPayBackListener(): BaseGoodsDetailFragment.OnWeixinPayBackListener? {
        return weixinPayBackListener
    }

    val sellerTagItemCount: Int
        get() {
            val result: PatchProxyResult = PatchProxy.proxy(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                18317,
                arrayOfNulls<Class<*>>(0),
                Int::class.javaPrimitiveType
            )
            if (result.isSupported) {
                return result.result as Int
            }
            // Runs before the cached field is read so the returned value reflects the current tag
            // items.
            checkIfNeedCalculateAllTagItemsCount()
            return mSellerTagItemCount
        }
    val recommendTagItemCount: Int
        get() {
            val result: PatchProxyResult = PatchProxy.proxy(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                18319,
                arrayOfNulls<Class<*>>(0),
                Int::class.javaPrimitiveType
            )
            if (result.isSupported) {
                return result.result as Int
            }
            // Same check as sellerTagItemCount; the two counts are updated by the same call.
            checkIfNeedCalculateAllTagItemsCount()
            return mRecommendTagItemCount
        }

    companion object {
        /**
         * Stays null until a patch is loaded. Every PatchProxy check in this class reads this
         * field.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
