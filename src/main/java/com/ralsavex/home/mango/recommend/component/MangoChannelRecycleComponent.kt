/*
 * Binds a channel recycle-area card made of a title, a rotating list of subtitles and a horizontal
 * strip of icons that can scroll by itself. bindData casts the binding and data and hands them to
 * updateUI, which trims the subtitles, fills the flipper, sizes and fills the icon list, sets the
 * click listener and logs exposure for data not marked as cached. autoScrollTask is built with
 * this component and posted on mainHandler, so it shares the public recyclerView, scrollIndex and
 * handler with setImage. Each method first passes its call to PatchProxy with changeQuickRedirect
 * and returns that result instead when isSupported is true.
 */
package com.ralsavex.home.mango.recommend.component

import android.graphics.Rect
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.HomeMangoRecyclerComponentBinding
import com.ralsavex.home.mango.vo.ChannelRecyclerComponentVo
import com.ralsavex.home.mango.vo.MangoRecyclerVo
import com.ralsavex.module.coreutils.impl.UtilExport
import app.home.dipToPixelFloat
import app.home.dpToPixel
import app.home.getPixelSizeFromRes
import app.core.home.rpFloatPix
import app.home.mango.base.BindingComponent
import app.home.card.ChannelScrollRunnable
import app.home.card.ConsumeTouchListener
import app.home.card.MangoRecyclerClickListener
import app.support.setImageDefaults
import app.track2.LegoTracker
import app.core.ui.dimen.dpToPxFloat
import app.util.text.StringUtils2

/**
 * 频道回收区组件：标题、轮播副标题和自动滚动的图标列表
 */
@NBSInstrumented
class MangoChannelRecycleComponent : BindingComponent<ViewDataBinding, Any?>() {

    /**
     * Set in updateUI to the bound icon list, so it stays null until the first bind whose
     * c1RecycleArea is non-null.
     */
    var recyclerView: RecyclerView? = null
    /**
     * Bound to the main looper, so the posted scroll task runs on the UI thread, where
     * RecyclerView must be touched.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Set to 2 in setImage each time auto-scroll is started; it is public so autoScrollTask, which
     * holds this component, can reach it.
     */
    var scrollIndex: Int = 2
    /**
     * A single instance per component, so removeCallbacks in setImage cancels exactly the post
     * made by an earlier bind.
     */
    val autoScrollTask = ChannelScrollRunnable(this)

    override fun bindData(binding: ViewDataBinding, data: Any?) {
        if (PatchProxy.proxy(arrayOf(binding, data), this, changeQuickRedirect, false, 43041, arrayOf(ViewDataBinding::class.java, Any::class.java), Void.TYPE).isSupported) {
            return
        }
        // Throws ClassCastException if the layout yields another binding type; the smart cast lets
        // updateUI receive the concrete binding.
        binding as HomeMangoRecyclerComponentBinding
        // A nullable cast, so null data passes through and updateUI returns without touching any
        // view.
        val cardVo = data as ChannelRecyclerComponentVo?
        updateUI(binding, cardVo)
    }

    override fun getLayoutId(): Int {
        // This layout must produce a HomeMangoRecyclerComponentBinding, or the cast in bindData
        // fails.
        return R.layout.home_mango_recycler_component
    }

    private fun updateUI(
        binding: HomeMangoRecyclerComponentBinding,
        cardVo: ChannelRecyclerComponentVo?
    ) {
        if (PatchProxy.proxy(arrayOf(binding, cardVo), this, changeQuickRedirect, false, 43033, arrayOf(HomeMangoRecyclerComponentBinding::class.java, ChannelRecyclerComponentVo::class.java), Void.TYPE).isSupported) {
            return
        }
        // With a null card or a null area nothing is updated, not even the title, so the views
        // keep whatever the previous bind left.
        cardVo ?: return
        val vo = cardVo.c1RecycleArea ?: return

        binding.tvTitle.text = vo.title
        recyclerView = binding.rvImage

        // 图标多于 3 个时只保留第 1 个副标题
        removeNotFirstSubTitle(vo)

        // 副标题更新
        updateSubTitleUI(vo, binding)

        // 图标圈数据更新
        setImage(vo, binding)

        // 点击事件绑定
        binding.root.setOnClickListener(MangoRecyclerClickListener(vo, binding, this))

        // Data marked as cache skips the exposure log, so only data not marked as cached is
        // reported.
        if (cardVo.isCache.not()) {
            val logMap = mutableMapOf(
                "postid" to vo.postId,
                "sortName" to vo.title,
                "sortId" to "0"
            )
            // zpmParams are added after the three fixed keys, so a postid, sortName or sortId
            // inside them replaces the value set above.
            zpmParams?.let { logMap.putAll(it) }
            // The map starts with sectionId 147 and then takes every logMap entry, so a sectionId
            // coming from zpmParams would overwrite 147.
            LegoTracker.log("Areaexposure", "G1001", StringUtils2.newLinkedMapOne("sectionId", "147").apply {
                logMap?.let { putAll(it as Map<String, String>) }
            })
        }
    }


    /**
     * Changes vo.subTitleList in place, so the shortened list stays on the model and is what
     * updateSubTitleUI reads next.
     */
    private fun removeNotFirstSubTitle(vo: MangoRecyclerVo?) {
        if (PatchProxy.proxy(arrayOf(vo), this, changeQuickRedirect, false, 43034, arrayOf(MangoRecyclerVo::class.java), Void.TYPE).isSupported) {
            return
        }
        val subTitleList = vo?.subTitleList

        if (subTitleList.isNullOrEmpty() == false) {
            val iconSize = vo?.iconList?.filterNotNull()?.size ?: 0
            val subTitleSize = subTitleList.size

            // Only non-null icons are counted; for example 4 icons and 3 subtitles leave a
            // one-item list, while 3 icons keep all 3 subtitles.
            if (iconSize > 3 && subTitleSize > 1) {
                vo?.subTitleList = listOf(subTitleList[0])
            }
        }
    }

    private fun updateSubTitleUI(
        vo: MangoRecyclerVo,
        binding: HomeMangoRecyclerComponentBinding
    ) {
        if (PatchProxy.proxy(arrayOf(vo, binding), this, changeQuickRedirect, false, 43035, arrayOf(MangoRecyclerVo::class.java, HomeMangoRecyclerComponentBinding::class.java), Void.TYPE).isSupported) {
            return
        }
        // Null entries are dropped before the empty check, so a list holding only nulls hides the
        // flipper.
        val subTitleList = vo.subTitleList?.filterNotNull()
        val viewFlipper = binding.viewFlipperSubTitle

        if (subTitleList.isNullOrEmpty()) {
            viewFlipper.visibility = View.GONE
            return
        }

        viewFlipper.apply {
            visibility = View.VISIBLE
            adapter = SubTitleAdapter(subTitleList)
            isFocusable = false
            isFocusableInTouchMode = false
            // Stopping, moving to child 0 and starting again makes every rebind restart the
            // rotation from the first subtitle.
            stopFlipping()
            displayedChild = 0
            startFlipping()
        }
    }

    private fun setImage(
        vo: MangoRecyclerVo,
        binding: HomeMangoRecyclerComponentBinding
    ) {
        if (PatchProxy.proxy(arrayOf(vo, binding), this, changeQuickRedirect, false, 43036, arrayOf(MangoRecyclerVo::class.java, HomeMangoRecyclerComponentBinding::class.java), Void.TYPE).isSupported) {
            return
        }
        val rvImage = binding.rvImage
        // Null icon URLs are dropped, and itemCount below is the size after filtering.
        val imageList = vo.iconList?.filterNotNull()

        if (imageList.isNullOrEmpty()) {
            rvImage.visibility = View.GONE
            return
        }
        val itemCount = imageList.size
        when {
            // The widths follow n 28-unit items plus (n-1) 8 dp gaps: 100 = 3×28 + 2×8, 64 = 2×28
            // + 8 and 28 = 1×28, matching the holder size and the decoration gap.
            itemCount >= 3 -> rvImage.layoutParams.width = 100f.dpToPixel()
            itemCount == 2 -> rvImage.layoutParams.width = 64f.dpToPixel()
            itemCount == 1 -> rvImage.layoutParams.width = 28f.dpToPixel()
        }


        rvImage.apply {

            visibility = View.VISIBLE
            // A new horizontal manager is set on each bind; its smoothScrollToPosition swaps in a
            // scroller with a fixed duration.
            layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State, position: Int) {
                    if (PatchProxy.proxy(arrayOf(recyclerView, state, position), this, changeQuickRedirect, false, 43049, arrayOf(RecyclerView::class.java, RecyclerView.State::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
                        return
                    }
                    val linearSmoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(recyclerView!!.context) {
                        override fun calculateTimeForScrolling(dx: Int): Int {
                            // Returned for any distance, so each scroll segment takes 200 ms
                            // however far it moves.
                            return 200 // 设置滚动动画时长
                        }
                    }
                    linearSmoothScroller.targetPosition = position
                    startSmoothScroll(linearSmoothScroller)
                }
            }
            // The adapter is replaced on each bind, so the list always shows the icons of the
            // latest data.
            adapter = ImageAdapter(imageList)
            // Each bind adds one decoration, so removing the one at index 0 first keeps the gap
            // from piling up across rebinds.
            if (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                private val DP8 = 8f.dpToPixel()

                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    if (PatchProxy.proxy(arrayOf(outRect, view, parent, state), this, changeQuickRedirect, false, 43050, arrayOf(Rect::class.java, View::class.java, RecyclerView::class.java, RecyclerView.State::class.java), Void.TYPE).isSupported) {
                        return
                    }
                    // Every item gets an 8 dp left gap except adapter position 0, which sits flush
                    // with the list's start.
                    outRect.left = DP8
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.left = 0
                    }
                }
            })
            setOnTouchListener(ConsumeTouchListener.consumeTouch)


            // Any pending scroll from an earlier bind is cancelled first, so rebinding never
            // leaves two posts running.
            mainHandler.removeCallbacks(autoScrollTask)
            // With 3 or fewer icons all of them fit inside the width set above, so auto-scroll
            // starts only from 4 icons, 3000 ms after the bind.
            if (itemCount > 3) {
                scrollIndex = 2
                mainHandler.postDelayed(autoScrollTask, 3000)
            }
        }
    }

    /**
     * Shows the component only when c1RecycleArea is non-null, the same condition updateUI needs
     * before it draws anything.
     */
    override fun componentVisible(data: Any?): Boolean {
        val result = PatchProxy.proxy(arrayOf(data), this, changeQuickRedirect, false, 43040, arrayOf(Any::class.java), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        val vo = data as ChannelRecyclerComponentVo?
        return checkChannelData(vo)
    }

    private fun checkChannelData(vo: ChannelRecyclerComponentVo?): Boolean {
        val result = PatchProxy.proxy(arrayOf(vo), this, changeQuickRedirect, false, 43032, arrayOf(ChannelRecyclerComponentVo::class.java), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        return vo?.c1RecycleArea != null
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Feeds the subtitle flipper one single-line TextView per string.
     */
    class SubTitleAdapter(val data: List<String>?) : BaseAdapter() {
        override fun getCount(): Int {
            val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 43046, arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
            if (result.isSupported) {
                return result.result as Int
            }
            // A null list gives 0 rows, so getView is not called for it.
            return data?.size ?: 0
        }

        override fun getItem(position: Int): Any? {
            val result = PatchProxy.proxy(arrayOf(position), this, changeQuickRedirect, false, 43047, arrayOf(Int::class.javaPrimitiveType), Any::class.java)
            if (result.isSupported) {
                return result.result
            }
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
            val result = PatchProxy.proxy(arrayOf(position, convertView, parent), this, changeQuickRedirect, false, 43048, arrayOf(Int::class.javaPrimitiveType, View::class.java, ViewGroup::class.java), View::class.java)
            if (result.isSupported) {
                return result.result as View?
            }
            // Returns an empty TextView when there is no data, which keeps the data!! below from
            // being reached.
            if (data == null) {
                return TextView(parent.context)
            }
            // A recycled convertView keeps the text style it was created with; only its text is
            // set again.
            return (convertView ?: TextView(parent.context).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f.dpToPxFloat())
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                includeFontPadding = false
                layoutParams = ViewGroup.LayoutParams(-1, -1)
                gravity = Gravity.CENTER_VERTICAL
            }).apply {
                (this as TextView).text = UtilExport.PARSE.rich().colorRichText(this@SubTitleAdapter.data!![position], 0xff666666.toInt(), 0xffff1027.toInt())
            }
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    @NBSInstrumented
    class ImageAdapter(private val imageList: List<String>) :
        RecyclerView.Adapter<ImageAdapter.ImageHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
            val result = PatchProxy.proxy(arrayOf(parent, viewType), this, changeQuickRedirect, false, 43042, arrayOf(ViewGroup::class.java, Int::class.javaPrimitiveType), ImageHolder::class.java)
            if (result.isSupported) {
                return result.result as ImageHolder
            }

            // Builds each icon in code: a white rounded rectangle with a 4 dp corner radius sits
            // behind an image fitted to the centre.
            return ImageHolder(SimpleDraweeView(parent.context).apply {
                hierarchy.apply {
                    roundingParams = RoundingParams.fromCornersRadius(4.rpFloatPix(parent.context))
                    // A fade of 0 draws each image at once, so recycled cells do not fade in while
                    // the list scrolls.
                    setFadeDuration(0)
                    val radius = 4f.dipToPixelFloat(parent.context)
                    (ShapeDrawable(RoundRectShape(floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius), null, null)).apply {
                        paint.color = 0xffffffff.toInt()
                    })
                        .let { setBackgroundImage(it) }
                    actualImageScaleType = ScalingUtils.ScaleType.FIT_CENTER
                }
            })
        }

        override fun getItemCount(): Int {
            // Reports Int.MAX_VALUE rows so the strip can keep scrolling forward; onBindViewHolder
            // maps each row back to a real icon.
            return Int.MAX_VALUE
        }

        /**
         * The position is taken modulo the icon count, so with 5 icons row 12 shows icon 2 and the
         * list repeats without end.
         */
        override fun onBindViewHolder(holder: ImageHolder, position: Int) {
            if (PatchProxy.proxy(arrayOf(holder, position), this, changeQuickRedirect, false, 43043, arrayOf(ImageHolder::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
                return
            }
            // 列表无限循环，按图片数量取模
            val realPosition = position % imageList.size
            (holder.itemView as SimpleDraweeView)
                .setImageDefaults(imageList[realPosition])
        }

        class ImageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            init {
                // The size is set once when the holder is made, so every recycled cell keeps the
                // same 28-unit square that the list width is based on.
                itemView.layoutParams = ViewGroup.LayoutParams(28.getPixelSizeFromRes(), 28.getPixelSizeFromRes())
            }
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

}
