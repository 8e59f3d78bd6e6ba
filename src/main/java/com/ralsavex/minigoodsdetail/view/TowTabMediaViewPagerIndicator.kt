/*
 * Splits one media pager into two groups, real photos (实拍图) first and details (细节) after, and
 * shows a counter label for each group. Callers fill tabItemCount with each group's size and then
 * call notifyTabItemCountChanged, which hides the label of an empty group. onPageSelected maps the
 * pager position onto a group and rewrites the visible labels. Tapping a label scrolls the pager
 * to the first item of its group, but only while both labels are visible.
 */
package com.ralsavex.minigoodsdetail.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.Size
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.view.mediaviewpager.AbsMediaViewPagerIndicator
import com.ralsavex.autotrack.sdk.AutoTrackClick

/**
 * 双Tab格式的MediaViewPager指示器，"实拍图(X/Y)/细节(X/Y)"格式
 */
@NBSInstrumented
class TowTabMediaViewPagerIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbsMediaViewPagerIndicator(context, attrs, defStyleAttr), View.OnClickListener {

    private val tvLeft: TextView
    private val tvRight: TextView

    /**
     * 两个tab各自的item数量
     */
    @Size(2)
    val tabItemCount = intArrayOf(0, 0)

    /**
     * Both labels use this view as their click listener, and onClick tells them apart by
     * reference. Until notifyTabItemCountChanged runs, the labels keep the visibility set in the
     * layout, even though tabItemCount starts at zero.
     */
    init {
        inflate(context, R.layout.aua, this)
        tvLeft = findViewById(R.id.f4c)
        tvRight = findViewById(R.id.fem)
        tvLeft.setOnClickListener(this)
        tvRight.setOnClickListener(this)
    }

    /**
     * 当各个tab下展示的item数量改变时，需要调用该方法
     */
    fun notifyTabItemCountChanged() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 51618, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported)
            return
        // A count of zero hides its label, and any other count shows it. This visibility also
        // decides which labels onPageSelected rewrites and whether onClick moves the pager, so
        // call this method before the next page change.
        tvLeft.visibility = if (tabItemCount[0] == 0) View.GONE else View.VISIBLE
        tvRight.visibility = if (tabItemCount[1] == 0) View.GONE else View.VISIBLE
    }

    override fun onClick(v: View) {
        // Returning early here also skips the NBSActionInstrumentation enter and exit calls below,
        // so the two calls stay paired.
        if (PatchProxy.proxy(arrayOf(v as Any), this, changeQuickRedirect, false, 51619, arrayOf(View::class.java), Void.TYPE).isSupported)
            return
        NBSActionInstrumentation.onClickEventEnter(v)
        AutoTrackClick.autoTrackOnClick(v)

        // Left items fill pager indices 0 until tabItemCount[0], and right items follow. A tap
        // jumps, with animation, only if the other label is visible, so with one visible group a
        // tap does nothing; a null mediaViewPager is skipped.
        if (v === tvLeft) {
            if (tvRight.visibility == View.VISIBLE) {
                mediaViewPager?.setCurrentItem(0, true)
            }
        } else if (v === tvRight) {
            if (tvLeft.visibility == View.VISIBLE) {
                // With tabItemCount = [3, 2], tapping the right label jumps to index 3, the first
                // detail item.
                mediaViewPager?.setCurrentItem(tabItemCount[0], true)
            }
        }
        NBSActionInstrumentation.onClickEventExit()
    }

    @SuppressLint("SetTextI18n")
    override fun onPageSelected(position: Int, total: Int) {
        if (PatchProxy.proxy(
                arrayOf(
                    position as Any, total as Any
                ),
                this,
                changeQuickRedirect,
                false,
                51620,
                arrayOf(Integer.TYPE, Integer.TYPE),
                Void.TYPE
            ).isSupported) return
        // The posted block reads tabItemCount when it runs, not when onPageSelected was called, so
        // counts changed in between are used.
        post {
            if (PatchProxy.proxy(arrayOf(this as Any, position as Any), null, changeQuickRedirect, true, 51621, arrayOf(TowTabMediaViewPagerIndicator::class.java, Integer.TYPE), Void.TYPE).isSupported) return@post
            // The two selections are complements. Positions below tabItemCount[0] belong to the
            // left group and all others to the right. With tabItemCount = [3, 2], position 1 gives
            // "实拍图(2/3)" and "细节(2)", and position 4 gives "实拍图(3)" and "细节(2/2)".
            tvLeft.isSelected = position < tabItemCount[0]
            tvRight.isSelected = position >= tabItemCount[0]
            // A hidden label is not rewritten, and the unselected label shows only its group
            // total.
            if (tvLeft.visibility == View.VISIBLE) {
                if (tvLeft.isSelected) {
                    tvLeft.text =
                        StringBuilder("实拍图(").append(position + 1)
                            .append('/').append(tabItemCount[0]).append(')').toString()
                } else {
                    tvLeft.text =
                        StringBuilder("实拍图(").append(tabItemCount[0])
                            .append(')').toString()
                }
            }
            if (tvRight.visibility == View.VISIBLE) {
                if (tvRight.isSelected) {
                    // Subtracting the left count makes the right counter one-based within its own
                    // group: position 4 - 3 + 1 = 2.
                    tvRight.text =
                        StringBuilder("细节(").append(position - tabItemCount[0] + 1)
                            .append('/').append(tabItemCount[1]).append(')').toString()
                } else {
                    tvRight.text =
                        StringBuilder("细节(").append(tabItemCount[1])
                            .append(')').toString()
                }
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
