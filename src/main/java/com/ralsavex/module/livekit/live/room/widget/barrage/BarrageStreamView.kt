package com.ralsavex.module.livekit.live.room.widget.barrage

import android.content.Context
import com.meituan.robust.ChangeQuickRedirect
import app.live.barrage.send.StreamAddRunnable
import app.live.barrage.send.StreamLayoutListener
import app.live.barrage.send.StreamRefreshRunnable
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import app.live.config.BarrageConfig
import com.ralsavex.module.livekit.live.room.model.barrage.LiveBarrageMessage
import com.ralsavex.module.livekit.live.room.widget.barrage.stream.adapter.BarrageAdapter
import kotlin.math.min

/**
 * 弹幕流视图
 * 基于RecyclerView实现的垂直滚动弹幕列表
 * - 使用DiffUtil更新数据
 * - 自动滚动到最新消息
 * - 限制最大消息数量
 */
@NBSInstrumented
class BarrageStreamView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private var recyclerView: RecyclerView? = null
    private var adapter: BarrageAdapter? = null
    private var atBottom = true
    private var lastReadMessage: LiveBarrageMessage? = null
    private var newMessageHint: TextView? = null
    private var pendingUpdate: Runnable? = null
    private var lastDispatchTime: Long = 0
    private var config: BarrageConfig = BarrageConfig()
    val messages = mutableListOf<LiveBarrageMessage>()
    private var smoothScroll: Boolean = true

    /** 消息点击监听器，参数为被点击的弹幕消息 */
    fun interface OnMessageClickListener {
        fun onMessageClick(barrage: LiveBarrageMessage)
    }

    /** 弹幕消息DiffUtil回调，用于更新列表 */
    class BarrageDiffCallback(
        private val oldList: List<LiveBarrageMessage>,
        private val newList: List<LiveBarrageMessage>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size
        override fun getNewListSize(): Int = newList.size

        /** 判断两个item是否表示同一对象，使用位置比较 */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Identity is the index. When the front of the list is trimmed, every row shifts, so
            // DiffUtil reports changed contents instead of removals and moves.
            return oldItemPosition == newItemPosition
        }

        /** 判断两个item内容是否相同 */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            if (oldItemPosition >= oldList.size || newItemPosition >= newList.size) return false
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

    private var onContentTopOffsetChanged: ((Int) -> Unit)? = null
    private var contentTopOffset: Int = 0

    /** RecyclerView间距装饰器，为除最后一项外的item添加底部间距 */
    class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            // The last item gets no bottom spacing, so it can sit flush with the list bottom. The
            // empty-list case reaches position < -1 and never adds spacing.
            if (parent.getChildAdapterPosition(view) < (parent.adapter?.itemCount
                    ?: 0) - 1
            ) {
                outRect.bottom = space
            }
        }
    }

    /** 渐变装饰器，为弹幕列表顶部添加从透明到黑色的渐变遮罩效果 */
    class TopGradientDecoration(private val context: Context) :
        RecyclerView.ItemDecoration() {
        private val gradientHeight: Int = dpToPx(40)
        private val paint: Paint

        init {
            paint = Paint().apply {
                // DST_IN keeps the drawn rows only where the mask is opaque. The transparent top
                // of the gradient fades rows out toward the top edge.
                xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
            }
        }

        /** 将 dp 转换为 px */
        private fun dpToPx(dp: Int): Int {
            // The result is truncated: 40dp at density 2.625 is 105px.
            return (dp * context.resources.displayMetrics.density).toInt()
        }

        /** 在 RecyclerView 上方绘制渐变遮罩 */
        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDrawOver(c, parent, state)

            // When the list cannot scroll up, the first row is fully shown, so no fade is drawn
            // over it.
            if (!parent.canScrollVertically(-1)) {
                return
            }

            val width: Int = parent.width
            if (width <= 0) {
                return
            }

            val availableHeight: Int = parent.height
            val desiredHeight: Int = gradientHeight
            if (desiredHeight <= 0) {
                return
            }

            // The fade is limited to the view height, so a list shorter than 40dp is faded across
            // its whole height.
            val gradientHeight: Int = desiredHeight.coerceAtMost(availableHeight)
            paint.shader = LinearGradient(
                0f, 0f, 0f, gradientHeight.toFloat(),
                intArrayOf(
                    android.graphics.Color.TRANSPARENT,
                    android.graphics.Color.BLACK
                ),
                null, Shader.TileMode.CLAMP
            )

            c.drawRect(0f, 0f, width.toFloat(), gradientHeight.toFloat(), paint)
        }
    }

    /**
     * This runs after the properties declared above it, so messages and config already exist when
     * the adapter is built. throttleInterval, declared below, is not read here.
     */
    init {
        initViews()
    }

    /** 初始化视图 */
    private fun initViews() {
        recyclerView = RecyclerView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
            )
            // 创建 LinearLayoutManager 并设置 stackFromEnd = true 实现底部对齐
            layoutManager = LinearLayoutManager(context).apply {
                // With only a few messages, they sit against the bottom edge instead of the top.
                stackFromEnd = true
            }
            isVerticalScrollBarEnabled = false

            // 添加间距装饰器
            val space: Int = (2 * context.resources.displayMetrics.density + 0.5f).toInt()
            addItemDecoration(SpaceItemDecoration(space))

            // 使用软件绘制层
            setLayerType(LAYER_TYPE_SOFTWARE, null)

            // 添加渐变装饰器
            addItemDecoration(TopGradientDecoration(context))

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val lm: LinearLayoutManager =
                            recyclerView.layoutManager as? LinearLayoutManager ?: return
                        val itemCount: Int = lm.itemCount
                        val lastVisible: Int = lm.findLastVisibleItemPosition()

                        val nearBottom: Boolean = run {
                            if (itemCount > 0 && lastVisible == itemCount - 1) {
                                val lastView: View = lm.findViewByPosition(lastVisible) ?: return@run false
                                // 最后一项底部位于列表底部之上 10px 以内时视为到底
                                val bottomOfLast: Int = lastView.bottom
                                val recyclerBottom: Int = recyclerView.height
                                val distance: Int = bottomOfLast - recyclerBottom
                                // This counts as the bottom when the last row ends at most 9px
                                // above the list bottom. Example: row bottom 795, height 800 gives
                                // -5, which is the bottom.
                                distance > -10 && distance <= 0
                            } else {
                                // An empty list counts as the bottom. A last visible row that is
                                // not the last item does not.
                                itemCount == 0
                            }
                        }

                        atBottom = nearBottom
                        if (atBottom) {
                            newMessageHint?.visibility = View.GONE
                        }
                        // record last read message for the unread count
                        messages.getOrNull(lastVisible)?.let {
                            if (it.sequence > (lastReadMessage?.sequence ?: 0L)) lastReadMessage =
                                it
                        }
                    }
                    // 滚动后更新内容区域的顶部偏移量
                    notifyContentTopOffsetChanged()
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // 滚动时更新内容区域的顶部偏移量
                    notifyContentTopOffsetChanged()
                }
            })

            // 监听布局变化
            addOnLayoutChangeListener(StreamLayoutListener(this@BarrageStreamView))
        }.also {
            addView(it)
        }

        adapter = BarrageAdapter(messages, config)
        recyclerView?.adapter = adapter
    }

    /** 计算内容区域的顶部偏移量 */
    fun computeContentTopOffset(): Int {
        val rv: RecyclerView = recyclerView ?: return 0
        val height = rv.height
        if (height <= 0) return 0
        val childCount: Int = rv.childCount
        // With no rows, the content top is the bottom edge.
        if (childCount <= 0) return height

        var minTop: Int = height
        for (index in 0 until childCount) {
            minTop = min(minTop, rv.getChildAt(index).top)
        }
        // Rows scrolled partly above the view have a negative top, which is clamped to 0.
        return minTop.coerceIn(
            0, height
        )
    }

    /** 通知内容区域的顶部偏移量变化 */
    fun notifyContentTopOffsetChanged() {
        val offset: Int = computeContentTopOffset()
        // The listener only fires when the value changes.
        if (offset == contentTopOffset) return
        contentTopOffset = offset
        onContentTopOffsetChanged?.invoke(offset)
    }

    /**
     * 更新弹幕消息列表
     * 使用DiffUtil计算差异并自动滚动到最新消息
     * @param newList 新的消息列表
     */
    fun updateMessages(newList: List<LiveBarrageMessage>) {
        // messages is cleared below, so its old contents are copied first for the diff.
        val oldRef: List<LiveBarrageMessage> = messages.toList()
        // check whether the difference is small; if so keep smooth scroll
        val oldCount: Int = messages.size
        val incoming: Int = newList.size - oldCount
        // This is measured before trimming, so a shrinking list counts as small. Example: 50
        // messages growing to 200 gives 150 incoming, so the scroll jumps instead of animating.
        smoothScroll = incoming < 100

        messages.clear()
        // 只保留最新的 config.maxMessageCount 条消息
        val diff: Int = newList.size - config.maxMessageCount
        if (diff > 0) {
            messages.addAll(newList.subList(diff, newList.size))
        } else {
            messages.addAll(newList)
        }

        val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(
            BarrageDiffCallback(
                oldList = oldRef, newList = messages.toList()
            )
        )

        adapter?.let {
            diffResult.dispatchUpdatesTo(it)
        }

        recyclerView?.invalidateItemDecorations()

        // With auto-scroll off, neither the scroll nor the unread hint is updated.
        if (!config.autoScroll) {
            scheduleTopOffsetUpdate()
            return
        }

        if (atBottom) {
            scrollToLatest()
        } else {
            newMessageHint?.visibility = View.VISIBLE
        }

        // count messages after the last read one
        val totalCount: Int = messages.size
        // find index of last previously-read message
        val lastReadIndex = messages.indexOfLast { it == lastReadMessage }
        val unreadCount: Int = totalCount - (lastReadIndex + 1)
        if (unreadCount > 0) {
            newMessageHint?.text = "${unreadCount}条新消息"
        } else {
            newMessageHint?.text = ""
            newMessageHint?.visibility = View.GONE
        }

        scheduleTopOffsetUpdate()
    }

    /** 更新顶部偏移量，并向 RecyclerView 投递刷新任务 */
    fun scheduleTopOffsetUpdate() {
        notifyContentTopOffsetChanged()
        recyclerView?.post(StreamRefreshRunnable(this))
    }

    /** 滚动到最新的消息 */
    fun scrollToLatest() {
        val rv: RecyclerView = recyclerView ?: return
        val itemCount: Int = adapter?.itemCount ?: 0
        // An empty list targets position 0.
        val target: Int = (itemCount - 1).coerceAtLeast(0)

        if (smoothScroll) {
            rv.smoothScrollToPosition(target)
        } else {
            rv.scrollToPosition(target)
        }
        newMessageHint?.visibility = View.GONE
        scheduleTopOffsetUpdate()
    }

    /** The "new messages" tip: the owning view hands it over, and clicks on it scroll to the latest. */
    var newTipView: TextView?
        get() = newMessageHint
        set(value) {
            newMessageHint = value
        }

    /** Shows the count of messages after the last read one in the tip, or hides the tip when there are none. */
    fun updateNewTip() {
        val unreadCount: Int = messages.size - (messages.indexOfLast { it == lastReadMessage } + 1)
        if (unreadCount > 0 && !atBottom) {
            newMessageHint?.visibility = View.VISIBLE
            newMessageHint?.text = "${unreadCount}条新消息"
        } else {
            newMessageHint?.text = ""
            newMessageHint?.visibility = View.GONE
        }
    }

    /** 设置弹幕消息列表，使用节流机制限制更新频率 */
    fun setBarrageList(barrages: List<LiveBarrageMessage>) {
        // Only the most recent list survives. A list still waiting in the throttle is dropped.
        pendingUpdate?.let { removeCallbacks(it) }
        pendingUpdate = null

        val now = SystemClock.elapsedRealtime()
        val delta: Long = now - lastDispatchTime
        // 距上次更新不足 throttleInterval 时延迟执行
        if (delta >= throttleInterval) {
            updateMessages(newList = barrages)
            lastDispatchTime = now
            return
        }

        val runnable = StreamAddRunnable(this, barrages)
        // The update waits the full interval, not just the time remaining.
        postDelayed(runnable, throttleInterval)
        pendingUpdate = runnable
    }

    private val throttleInterval: Long = 250

    /**
     * 设置弹幕配置
     * @param config 弹幕配置对象
     */
    fun setConfig(config: BarrageConfig) {
        this.config = config
        adapter?.setConfig(config)
        scheduleTopOffsetUpdate()
    }

    /**
     * 设置内容区域顶部偏移量变化的监听器，并立即回调当前偏移量
     * @param listener 偏移量监听器
     */
    fun setOnContentTopOffsetChanged(listener: ((Int) -> Unit)?) {
        onContentTopOffsetChanged = listener
        // Unlike notifyContentTopOffsetChanged, this calls the listener even when the offset is
        // unchanged.
        contentTopOffset = computeContentTopOffset()
        listener?.invoke(contentTopOffset)
    }

    /**
     * 设置消息点击监听器
     * @param listener 点击监听器
     */
    fun setOnMessageClickListener(listener: OnMessageClickListener) {
        adapter?.setOnItemClickListener { position ->
            if (position >= 0 && position < messages.size) listener.onMessageClick(
                barrage = messages[position]
            )
        }
    }

}
