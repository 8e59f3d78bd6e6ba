/*
 * Cycles through a list of marquee items, each shown in an inflated item layout that holds an icon
 * and a TextSwitcher. A Handler runnable fires every 1.5 s and alternates two phases: first it
 * fills the hidden child with the next item and switches to it, then on the next tick it may
 * animate that item's text to its second description line. setMarqueeData resets the index, fills
 * the visible child directly and restarts the loop, while startScroll and stopScroll gate the
 * repeating post through mRunning.
 */
package com.ralsavex.jethome.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextSwitcher
import android.widget.ViewSwitcher
import com.facebook.drawee.view.SimpleDraweeView
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.lib.log.core.AppLogger
import com.ralsavex.home.bean.JetHomeSellZoneMarquee
import com.ralsavex.module.util.ModuleUtils
import com.ralsavex.uilib.util.ImageUtils

class ParallelSwitcher @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewSwitcher(context, attrs) {
    /**
     * Only the value "1" lets refreshText swap to the second description line, and it also
     * suppresses the single desc fallback in updateItem.
     */
    private var marqueeType: String? = null
    /**
     * This grows without wrapping, and the modulo is applied when it is read.
     */
    private var currentIndex = 0
    private var mData: List<JetHomeSellZoneMarquee>? = null
    private var mRunning = false//是否在滚动中
    private var pendingText = false//下次要更新Text

    private val scrollInterval = 1500L
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the view.
     */
    private var mHandler = Handler()

    private var textFactory :ViewFactory ;
    private var currentItem: JetHomeSellZoneMarquee? = null
    /**
     * The task re-posts itself only while mRunning is true, so stopScroll ends the loop.
     */
    private var scrollTask = object : Runnable {
        override fun run() {
            if (pendingText) {
                refreshText()
            } else {
                // This fills nextView, which showNext then brings on screen.
                updateItem(false)
                showNext()
            }
            if (mRunning) {
                mHandler.postDelayed(this, scrollInterval)
            }
        }
    }

    /**
     * The index wraps by list size, so with 3 items a currentIndex of 4 picks 4 % 3 = 1, the
     * second item.
     */
    private fun updateItem(first:Boolean) {
        // The flag is set before the empty check, so the following tick still runs refreshText.
        pendingText = true
        if ((mData?.size ?: 0) <= 0) {
            return;
        }
        currentItem = mData?.get(currentIndex % (mData?.size ?: 0));
        // setMarqueeData does not switch children, so the first item is written straight into the
        // visible view.
        val itemView = if (first) currentView else nextView;

        ImageUtils.setImageUrl(itemView?.findViewById<SimpleDraweeView>(R.id.asb), currentItem?.iconUrl);
        itemView?.findViewById<TextSwitcher>(R.id.d1i)?.also {
            // ViewSwitcher.setFactory adds two children, so it is called only when the
            // TextSwitcher is empty.
            if (it.childCount <= 0) {
                it.setFactory(textFactory);
            }
            if ((currentItem?.descList?.size ?: 0) > 0) {//优先显示多行滚动text,判断条件中 >0说明有行数描述，客户端以此展示多行滚动，不用跟"1"对比
                it.setCurrentText(currentItem?.descList?.get(0));
            } else if ("1" != marqueeType && !ModuleUtils.textUtil.isEmpty(currentItem?.desc)) {
                it.setCurrentText(currentItem?.desc);
            }
        }
        currentIndex++;
    }

    private fun refreshText() {
        pendingText = false;
        // The text switches only with type "1" and at least two description lines, and then it
        // shows descList[1] on the view just revealed.
        if (mData == null || (currentItem?.descList?.size ?: 0) < 2 || "1" != marqueeType) {
            return;
        }
        AppLogger.d("ParallelSwitcher refreshText")
        currentView?.findViewById<TextSwitcher>(R.id.d1i)?.also {
            it.setText(currentItem?.descList?.get(1));
        }
    }

    /**
     * 设置数据，每调用一次该方法都刷新全部数据
     */
    fun setMarqueeData(
        data: List<JetHomeSellZoneMarquee>?,
        type: String?
    ) {
        // Null data is ignored, which keeps the old list and scroll state.
        if (data != null) {
            this.mData = data
            marqueeType = type
            currentIndex = 0;
            // Stopping first clears any queued tick, so it cannot advance the freshly reset index.
            stopScroll();
            updateItem(true);
            startScroll();
        }
    }

    fun startScroll() {
        // This guard prevents posting a second concurrent loop.
        if (mRunning || (mData?.size ?: 0) <= 0) {
            return
        }
        mRunning = true
        mHandler.postDelayed(scrollTask, scrollInterval)
    }

    fun stopScroll() {
        mRunning = false
        mHandler.removeCallbacksAndMessages(null)
    }

    init {
        textFactory = TextViewFactory(context);
        this.setFactory(object:ViewFactory{
            override fun makeView(): View {
                return LayoutInflater.from(context).inflate(R.layout.a5v,this@ParallelSwitcher,false);
            }
        });
    }
}
