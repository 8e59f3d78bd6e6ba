/*
 * Shows a list of home pickup orders as a horizontally paged, endlessly looping carousel with a
 * page indicator and timed auto-advance. setData stores the list and attaches the adapter and page
 * callback on the first non-empty list, or refreshes an attached adapter. It then jumps to a page
 * deep inside an Int.MAX_VALUE-sized range, and enables the indicator, swiping and auto-scroll
 * only when there are two or more orders. Auto-scroll is a single delayed main-thread coroutine,
 * restarted whenever the pager goes idle and cancelled by dragging, detaching or being hidden.
 * Every method first asks PatchProxy.proxy whether a replacement is supported and, if so, returns
 * that result instead of running its own body.
 */
package com.ralsavex.module.im.business.chat.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.im.CustomTypefaceSpan
import com.ralsavex.module.im.R
import com.ralsavex.module.im.databinding.LayoutChatHomePickupOrderInfoItemBinding
import com.ralsavex.module.im.vo.chat.HomePickupOrderInfo
import com.ralsavex.uilib.util.UIImageUtils

import app.ui.text.AppFonts
import app.activity.tracker.BaselineShiftSpan
import app.activity.tracker.DimenUtils
import app.activity.tracker.FixedWidthSpan

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 上门取件订单信息列表view
 */
class HomePickupOrderInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Shared by the outer view and its anonymous adapter and page callback, which all pass this
     * field to PatchProxy.proxy; the view holder has its own.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private val viewPager: ViewPager2
    private val indicator: RoundRectIndicator
    /**
     * The pending auto-advance, if any; at most one is kept because startAutoScroll cancels the
     * previous job before launching a new one.
     */
    private var autoScrollJob: Job? = null
    /**
     * Built only on first use through the adapter getter. It reports Int.MAX_VALUE items so the
     * pager can keep moving forward, and folds each page position back into data through
     * getRealPosition.
     */
    private val adapterDelegate = lazy {
        object : RecyclerView.Adapter<OrderInfoViewHolder>() {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): OrderInfoViewHolder {
                val result = PatchProxy.proxy(
                    arrayOf<Any?>(parent, viewType),
                    this,
                    changeQuickRedirect,
                    false,
                    58351,
                    arrayOf(
                        ViewGroup::class.java,
                        Int::class.javaPrimitiveType
                    ),
                    OrderInfoViewHolder::class.java
                )
                if (result.isSupported) {
                    return result.result as OrderInfoViewHolder
                }
                // attachToRoot is false because RecyclerView adds the item view to the pager
                // itself.
                val viewbinding = LayoutChatHomePickupOrderInfoItemBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                return OrderInfoViewHolder(viewbinding)
            }

            override fun onBindViewHolder(holder: OrderInfoViewHolder, position: Int) {
                if (PatchProxy.proxy(
                        arrayOf<Any?>(holder, position),
                        this,
                        changeQuickRedirect,
                        false,
                        58352,
                        arrayOf(
                            OrderInfoViewHolder::class.java,
                            Int::class.javaPrimitiveType
                        ),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                // With 3 orders, page 1073741824 gives 1073741824 % 3 = 1, so data[1] is bound.
                holder.bind(data[getRealPosition(position)])
            }

            override fun getItemCount() = Int.MAX_VALUE
        }
    }
    /**
     * Returns the lazily built adapter unless a replacement result is supplied; setData compares
     * the pager's adapter to null rather than to this value.
     */
    private val adapter: RecyclerView.Adapter<OrderInfoViewHolder>
        get() {
            val result = PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                58336,
                arrayOf<Class<*>>(),
                RecyclerView.Adapter::class.java
            )
            if (result.isSupported) {
                @Suppress("UNCHECKED_CAST")
                return result.result as RecyclerView.Adapter<OrderInfoViewHolder>
            }
            return adapterDelegate.value
        }
    /**
     * Ties scroll state to auto-scroll and page selection to the indicator; registered and
     * unregistered only by setData.
     */
    private val onPageChangeCallbackDelegate = lazy {
        object : ViewPager2.OnPageChangeCallback() {

            override fun onPageScrollStateChanged(state: Int) {
                if (PatchProxy.proxy(
                        arrayOf<Any?>(state),
                        this,
                        changeQuickRedirect,
                        false,
                        58358,
                        arrayOf(Int::class.javaPrimitiveType),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                // Idle is also reached when an animated setCurrentItem from the auto-scroll job
                // finishes settling, so each automatic advance schedules the next one, giving a
                // repeating 3 s loop.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    startAutoScroll()
                }
                // A user drag cancels the pending advance; when the finger lifts and the pager
                // settles back to idle, the timer starts again from zero.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    stopAutoScroll()
                }
            }

            override fun onPageSelected(position: Int) {
                if (PatchProxy.proxy(
                        arrayOf<Any?>(position),
                        this,
                        changeQuickRedirect,
                        false,
                        58357,
                        arrayOf(Int::class.javaPrimitiveType),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                // The indicator receives the index into data, not the raw page number.
                indicator.currentPosition = getRealPosition(position)
            }
        }
    }
    private val onPageChangeCallback: ViewPager2.OnPageChangeCallback
        get() {
            val result = PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                58337,
                arrayOf<Class<*>>(),
                ViewPager2.OnPageChangeCallback::class.java
            )
            if (result.isSupported) {
                return result.result as ViewPager2.OnPageChangeCallback
            }
            return onPageChangeCallbackDelegate.value
        }
    /**
     * getRealPosition divides by this list's size; setData calls it only in its non-empty branch.
     */
    private var data: List<HomePickupOrderInfo> = emptyList()

    init {
        // Passing this as root attaches the inflated children to this ConstraintLayout, so the
        // findViewById calls below must come after it.
        inflate(context, R.layout.layout_chat_home_pickup_order_info, this)
        viewPager = findViewById(R.id.view_pager)
        indicator = findViewById(R.id.indicator)
    }

    /**
     * Maps a virtual page to an order index: with 4 orders, page 1073741823 gives 1073741823 % 4 =
     * 3.
     */
    private fun getRealPosition(position: Int): Int {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(position),
            this,
            changeQuickRedirect,
            false,
            58339,
            arrayOf(Int::class.javaPrimitiveType),
            Int::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Int
        }
        return position % data.size
    }

    private fun startAutoScroll() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                58340,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Cancelling before the size check means that shrinking the list to one order also drops
        // an advance that is already waiting.
        autoScrollJob?.cancel()
        if (data.size <= 1) {
            return
        }
        // One-shot job: it waits 3000 ms on the main thread, then moves one page forward with
        // animation. The loop continues through the idle callback, not inside this coroutine.
        autoScrollJob = GlobalScope.launch(Dispatchers.Main) {
            delay(3000L)
            viewPager.setCurrentItem((viewPager.currentItem + 1))
        }
    }

    private fun stopAutoScroll() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                58341,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        autoScrollJob?.cancel()
    }

    override fun onAttachedToWindow() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                58342,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onAttachedToWindow()
        // Attaching resumes the timer; startAutoScroll still returns early when there are fewer
        // than two orders.
        startAutoScroll()
    }

    override fun onDetachedFromWindow() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                58343,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onDetachedFromWindow()
        // Cancels the pending job so no page change is posted while the view is off the window.
        stopAutoScroll()
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        if (PatchProxy.proxy(
                arrayOf<Any?>((if (isVisible) 1 else 0).toByte()),
                this,
                changeQuickRedirect,
                false,
                58344,
                arrayOf(Boolean::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onVisibilityAggregated(isVisible)
        // Follows the aggregated visibility of this view and its ancestors, so the carousel pauses
        // whenever it is hidden.
        if (isVisible) {
            startAutoScroll()
        } else {
            stopAutoScroll()
        }
    }

    /**
     * Can be called repeatedly; each call resets the pager to a page whose real position is 0.
     */
    fun setData(data: List<HomePickupOrderInfo>) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(data),
                this,
                changeQuickRedirect,
                false,
                58338,
                arrayOf(MutableList::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        this.data = data
        val dataCount = data.size
        // An empty list detaches both adapter and callback, so the next non-empty call takes the
        // null-adapter branch and attaches them again.
        if (dataCount <= 0) {
            viewPager.adapter = null
            viewPager.unregisterOnPageChangeCallback(onPageChangeCallback)
        } else {
            // Registering the callback only when the adapter was null keeps it from being
            // registered twice across calls.
            if (viewPager.adapter == null) {
                viewPager.adapter = adapter
                viewPager.registerOnPageChangeCallback(onPageChangeCallback)
            } else {
                adapter.notifyDataSetChanged()
            }
            // Starts at the largest multiple of the size at or below Int.MAX_VALUE / 2, which is
            // real position 0 with room both ways. With 2 orders: 1073741823 % 2 = 1, so the page
            // is 1073741822. With 3 orders the remainder is 0, so the page is 1073741823. The jump
            // is not animated.
            viewPager.setCurrentItem(Int.MAX_VALUE / 2 - getRealPosition(Int.MAX_VALUE / 2), false)
        }
        // A single order (or none) shows no indicator and cannot be swiped, since looping one page
        // would only repeat it.
        if (dataCount <= 1) {
            indicator.visibility = View.GONE
            viewPager.isUserInputEnabled = false
            stopAutoScroll()
        } else {
            indicator.visibility = View.VISIBLE
            indicator.count = dataCount
            viewPager.isUserInputEnabled = true
            startAutoScroll()
        }
    }

    /**
     * Fills one carousel page from a HomePickupOrderInfo; created by the adapter's
     * onCreateViewHolder.
     */
    class OrderInfoViewHolder(val viewbinding: LayoutChatHomePickupOrderInfoItemBinding) :
        RecyclerView.ViewHolder(viewbinding.root) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        fun bind(data: HomePickupOrderInfo) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(data),
                    this,
                    changeQuickRedirect,
                    false,
                    58348,
                    arrayOf(HomePickupOrderInfo::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            viewbinding.orderStatus.text = data.orderStatusName
            val img = viewbinding.img
            val modelPic = data.modelPic
            // The image URL passes through UIImageUtils.convertImageUrl before loading, unless a
            // replacement result is supported.
            if (!PatchProxy.proxy(
                    arrayOf<Any?>(img, modelPic),
                    null,
                    DimenUtils.changeQuickRedirect,
                    true,
                    56928,
                    arrayOf(SimpleDraweeView::class.java, String::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                UIImageUtils.setImageUrl(img, UIImageUtils.convertImageUrl(modelPic, 0))
            }
            viewbinding.modelName.text = data.modelName
            // An empty recyclePrice leaves the price text blank with no spans at all.
            viewbinding.price.text = if (data.recyclePrice.isEmpty()) {
                ""
            } else {
                val recyclePrice = data.recyclePrice
                // width of the space after "¥" and text size of "¥"
                val spaceWidthDp: Float? = 5.0f
                val prefixSizeDp: Float? = 10.0f
                // Three nested checks follow. A replacement for the whole price is tried first,
                // then a second one that also receives the "¥" prefix and spanTopPx, and only then
                // the inline formatting.
                val defaultResult = PatchProxy.proxy(
                    arrayOf<Any?>(
                        recyclePrice, 0.toByte(), null, 1.toByte(), null, spaceWidthDp, prefixSizeDp, null,
                        0, 203, null
                    ),
                    null,
                    DimenUtils.changeQuickRedirect,
                    true,
                    56932,
                    arrayOf(
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaObjectType,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    ),
                    Spanned::class.java
                )
                if (defaultResult.isSupported) {
                    defaultResult.result as Spanned
                } else {
                    // 2 dp converted to pixels, passed on to the BaselineShiftSpan set on the
                    // finished text.
                    val spanTopPx = DimenUtils.pxFromDp(2)
                    val priceResult = PatchProxy.proxy(
                        arrayOf<Any?>(
                            recyclePrice, 0.toByte(), "¥", 1.toByte(), null, spaceWidthDp, prefixSizeDp, null,
                            spanTopPx
                        ),
                        null,
                        DimenUtils.changeQuickRedirect,
                        true,
                        56931,
                        arrayOf(
                            String::class.java,
                            Boolean::class.javaPrimitiveType,
                            String::class.java,
                            Boolean::class.javaPrimitiveType,
                            Int::class.javaObjectType,
                            Float::class.javaObjectType,
                            Float::class.javaObjectType,
                            Float::class.javaObjectType,
                            Int::class.javaPrimitiveType
                        ),
                        Spanned::class.java
                    )
                    if (priceResult.isSupported) {
                        priceResult.result as Spanned
                    } else {
                        // the price is given in cents: pad to three digits, insert the point, drop trailing zeros
                        val builder = if (TextUtils.isDigitsOnly(recyclePrice)) {
                            StringBuilder(recyclePrice)
                        } else {
                            StringBuilder("")
                        }
                        // Pads on the left to three digits so two decimal places always exist: "5"
                        // becomes "005", which becomes "0.05".
                        while (builder.length < 3) {
                            builder.insert(0, 0)
                        }
                        // The last two digits become the fraction: "1250" becomes "12.50".
                        builder.insert(builder.length - 2, ".")
                        // Trims zeros in the fraction: "1.00" becomes "1", "12.50" becomes "12.5",
                        // "0.05" stays unchanged.
                        if (builder.endsWith(".00")) {
                            builder.delete(builder.length - 3, builder.length)
                        } else if (builder.endsWith("0")) {
                            builder.delete(builder.length - 1, builder.length)
                        }
                        val priceNumber = builder.toString()
                        val prefixResult = PatchProxy.proxy(
                            arrayOf<Any?>(priceNumber, "¥", prefixSizeDp, spaceWidthDp, null, null),
                            null,
                            DimenUtils.changeQuickRedirect,
                            true,
                            56933,
                            arrayOf(
                                String::class.java,
                                String::class.java,
                                Float::class.javaObjectType,
                                Float::class.javaObjectType,
                                Float::class.javaObjectType,
                                Int::class.javaObjectType
                            ),
                            Spannable::class.java
                        )
                        val prefixedPrice: Spannable = if (prefixResult.isSupported) {
                            prefixResult.result as Spannable
                        } else {
                            // Builds "¥", a fixed-width space and the number. Only the "¥" gets
                            // the absolute size span, so the digits keep the TextView's own text
                            // size.
                            val prefixBuilder = SpannableStringBuilder()
                            prefixBuilder.append("¥")
                            if (prefixSizeDp != null) {
                                prefixBuilder.setSpan(
                                    AbsoluteSizeSpan(DimenUtils.dpToPx(prefixSizeDp)),
                                    0,
                                    "¥".length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                            if (spaceWidthDp != null) {
                                prefixBuilder.append(" ")
                                prefixBuilder.setSpan(
                                    FixedWidthSpan(spaceWidthDp),
                                    "¥".length,
                                    "¥".length + 1,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                            prefixBuilder.append(priceNumber)
                            SpannableString.valueOf(prefixBuilder)
                        }
                        // SpannableString.valueOf on a builder returns a SpannableString, so this
                        // cast holds for the locally built text.
                        val priceString = prefixedPrice as SpannableString
                        // The typeface and baseline spans cover the whole string, including the
                        // "¥" and the space, on top of the prefix spans.
                        priceString.setSpan(
                            CustomTypefaceSpan("", AppFonts.akrobatExtraBoldFont),
                            0,
                            priceString.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        priceString.setSpan(
                            BaselineShiftSpan(spanTopPx),
                            0,
                            priceString.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        priceString
                    }
                }
            }
            // The order number and address are shown as given, without formatting.
            viewbinding.orderNum.text = data.recycleOrderNo
            viewbinding.orderAddress.text = data.address
        }
    }
}
