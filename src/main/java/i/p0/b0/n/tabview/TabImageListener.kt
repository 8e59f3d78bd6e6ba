/*
 * Reacts to a tab's image finishing loading by deciding whether its carousel animation can start
 * now. Visibility is resolved through two PatchProxy checks and, failing those, by looking up the
 * tab's child view and testing it against the layout's horizontal scroll. A visible tab has
 * animStarted set and its carousel started with the title vo's count and interval; an off-screen
 * tab gets a PendingAnimationInfo stored in the layout under its index. Failures are passed to the
 * base listener only.
 */
package i.p0.b0.n.tabview

import android.graphics.drawable.Animatable
import android.widget.TextView
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.home.lemon.view.HomeFeedTabLayout

class TabImageListener(
    private val tabLayout: HomeFeedTabLayout,
    private val tabIndex: Int,
    private val titleVo: HomeFeedTabLayout.IPageTab.ImgTextTitleVo,
    private val titleView: TextView,
    private val imageView: SimpleDraweeView
) : BaseControllerListener<ImageInfo>() {

    override fun onFailure(id: String?, throwable: Throwable?) {
        if (PatchProxy.proxy(arrayOf(id, throwable), this, changeQuickRedirect, false, 41845, arrayOf(String::class.java, Throwable::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onFailure(id, throwable)
    }

    override fun onFinalImageSet(
        id: String?,
        imageInfo: ImageInfo?,
        animatable: Animatable?
    ) {
        if (PatchProxy.proxy(arrayOf(id, imageInfo, animatable), this, changeQuickRedirect, false, 41844, arrayOf(String::class.java, ImageInfo::class.java, Animatable::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onFinalImageSet(id, imageInfo, animatable)
        // The first check uses the layout's redirect as a static call with the layout as an
        // argument, the second as an instance call on the layout.
        val visibleResult = PatchProxy.proxy(arrayOf(tabLayout, tabIndex), null, HomeFeedTabLayout.changeQuickRedirect, true, 41821,
            arrayOf(HomeFeedTabLayout::class.java, Int::class.java), Boolean::class.java)
        val tabVisible = if (visibleResult.isSupported) {
            visibleResult.result as Boolean
        } else {
            val innerResult = PatchProxy.proxy(arrayOf(tabIndex), tabLayout, HomeFeedTabLayout.changeQuickRedirect, false, 41814,
                arrayOf(Int::class.java), Boolean::class.java)
            if (innerResult.isSupported) {
                innerResult.result as Boolean
            } else {
                val child = tabLayout.tabsContainer.getChildAt(tabIndex)
                // An index with no child, such as one past the last tab, counts as not visible, so
                // the animation is deferred.
                if (child == null) false else tabLayout.isTabVisible(child, tabLayout.scrollX)
            }
        }
        // Start the carousel only for a tab on screen, otherwise keep it for later
        if (tabVisible) {
            titleVo.animStarted = true
            val carouselCount = titleVo.carouselCount
            val intervalTime = titleVo.intervalTime
            if (!PatchProxy.proxy(arrayOf(tabLayout, titleView, imageView, carouselCount, intervalTime), null,
                    HomeFeedTabLayout.changeQuickRedirect, true, 41822,
                    arrayOf(HomeFeedTabLayout::class.java, TextView::class.java, SimpleDraweeView::class.java, Int::class.java, Long::class.java),
                    Void.TYPE).isSupported
            ) {
                tabLayout.startTabCarouselAnimation(titleView, imageView, carouselCount, intervalTime)
            }
        } else {
            // put keeps one entry per index, so a later image load for the same tab replaces the
            // earlier pending info.
            tabLayout.pendingAnimations.put(
                tabIndex,
                HomeFeedTabLayout.PendingAnimationInfo(titleView, imageView, titleVo.carouselCount, titleVo.intervalTime, titleVo)
            )
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
