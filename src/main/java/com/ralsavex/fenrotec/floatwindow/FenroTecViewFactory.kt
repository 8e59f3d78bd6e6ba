/*
 * Builds the floating overlay. createFloatContainer attaches a new FenroTecFloatContainer to the
 * activity's decor view, and the other two builders fill it with a collapsed bubble or an expanded
 * card taken from a FenroTecConfigModel. Each builder first lets any Robust patch for the method,
 * or for the view-level steps it runs inline, take over; otherwise the normal body runs. The
 * collapsed view loads a static or animated image through Fresco, takes its saved or default
 * position, and is added to the container. The expanded view clears the saved collapsed position,
 * sets its texts and image, is added to the container, and is then started with a callback that
 * passes it to onAutoCollapseNeeded.
 */
package com.ralsavex.fenrotec.floatwindow

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.facebook.drawee.backends.pipeline.Fresco
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.ralsavex.fenrotec.config.FenroTecConfigModel
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.util.UIImageUtils
import fenrotec.floatwindow.support.CollapsedImageListener
import fenrotec.floatwindow.support.CollapsedViewClickListener
import fenrotec.floatwindow.support.AutoTrackClickListener2
import fenrotec.floatwindow.support.FloatImageListener
import app.misc.dialog.UrlSizeParams

@NBSInstrumented
internal object FenroTecViewFactory {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    fun createFloatContainer(activity: Activity): FenroTecFloatContainer {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(activity),
            this,
            changeQuickRedirect,
            false,
            35832,
            arrayOf<Class<*>?>(Activity::class.java),
            FenroTecFloatContainer::class.java
        )
        if (result.isSupported) {
            return (result.result as FenroTecFloatContainer)
        }

        // The container is added straight to the decor view, and its own margins from
        // createLayoutParams keep it clear of the status and navigation bars.
        val decorView = activity.window.decorView
        val contentView = decorView as ViewGroup
        val container = FenroTecFloatContainer(activity)
        container.id = R.id.fc
        val layoutParams = container.createLayoutParams(activity)
        // Each call adds a new container; nothing here checks whether the decor view already holds
        // one.
        contentView.addView(container, layoutParams)
        return container
    }

    /**
     * 创建收起态的视图
     * @param container 容器
     * @param model 视图数据
     * @param onCollapsedClick 点击监听回调
     */
    fun createCollapsedView(
        container: FenroTecFloatContainer,
        model: FenroTecConfigModel,
        doUploadToCDN: Boolean = true,
        onCollapsedClick: (FenroTecCollapsedView) -> Unit
    ): FenroTecCollapsedView {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(container, model, (if (doUploadToCDN) 1 else 0).toByte(), onCollapsedClick),
            this,
            changeQuickRedirect,
            false,
            35834,
            arrayOf<Class<*>?>(
                FenroTecFloatContainer::class.java,
                FenroTecConfigModel::class.java,
                java.lang.Boolean.TYPE,
                Function1::class.java
            ),
            FenroTecCollapsedView::class.java
        )
        if (result.isSupported) {
            return (result.result as FenroTecCollapsedView)
        }

        val view = FenroTecCollapsedView(container.context)
        val tinyBubbleImg = model.tinyBubbleImg
        val tinyBubbleStaticImg = model.tinyBubbleStaticImg
        // 有动图时加载：允许使用静态图且静态图存在时直接展示静态图，否则加载动图
        if (!PatchProxy.proxy(
                arrayOf<Any?>(tinyBubbleImg, tinyBubbleStaticImg, (if (doUploadToCDN) 1 else 0).toByte()),
                view,
                FenroTecCollapsedView.changeQuickRedirect,
                false,
                35698,
                arrayOf<Class<*>?>(
                    String::class.java,
                    String::class.java,
                    java.lang.Boolean.TYPE
                ),
                Void.TYPE
            ).isSupported && !tinyBubbleImg.isNullOrEmpty()
        ) {
            // The size from UIImageUtils is turned into a string and appended to the image URL by
            // UrlSizeParams.
            val imageSize = UIImageUtils.getImageSize().toString()
            if (FenroTecCollapsedView.useStaticImage && !tinyBubbleStaticImg.isNullOrEmpty()) {
                UIImageUtils.setImageUrl(
                    view.imageView,
                    UrlSizeParams.appendSizeParams(tinyBubbleStaticImg, imageSize)
                )
            } else {
                // The animated image is loaded with autoplay off. CollapsedImageListener receives
                // Fresco's load events along with the static URL, the size and the doUploadToCDN
                // flag.
                val imageListener = CollapsedImageListener(view, doUploadToCDN, tinyBubbleStaticImg, imageSize)
                val imageUrl = UrlSizeParams.appendSizeParams(tinyBubbleImg, imageSize)
                view.imageView.controller = Fresco.newDraweeControllerBuilder()
                    .setUri(imageUrl)
                    .setAutoPlayAnimations(false)
                    .setControllerListener(imageListener)
                    .build()
            }
        }
        view.setOnClickListener(CollapsedViewClickListener(onCollapsedClick, view))

        // 优先使用保存的位置，没有时使用默认位置并保存
        val positionResult = PatchProxy.proxy(
            arrayOf<Any?>(container),
            view,
            FenroTecCollapsedView.changeQuickRedirect,
            false,
            35695,
            arrayOf<Class<*>?>(FenroTecFloatContainer::class.java),
            FrameLayout.LayoutParams::class.java
        )
        // Position is chosen in this order: a patch result if there is one, else savedPosition,
        // else the default params. The default's left and top margins are stored at once through
        // savePosition.
        val layoutParams = if (positionResult.isSupported) {
            positionResult.result as FrameLayout.LayoutParams
        } else {
            view.savedPosition ?: run {
                val defaultParams = view.getDefaultLayoutParams(container)
                view.savePosition(defaultParams.leftMargin, defaultParams.topMargin)
                defaultParams
            }
        }

        // Adding through the container's addView puts the collapsed view under any expanded view
        // and clears expandedAdded, so getCurrentAlpha then reads this view's alpha.
        container.addView(view, layoutParams)
        return view
    }

    /**
     * 创建展开态的视图
     * @param container 容器
     * @param model 视图数据
     * @param onEntryClick 点击回调
     * @param onAutoCollapseNeeded 需要自动收起时回调
     */
    fun createExpandedView(
        container: FenroTecFloatContainer,
        model: FenroTecConfigModel,
        onEntryClick: () -> Unit,
        onAutoCollapseNeeded: (FenroTecExpandedView) -> Unit
    ): FenroTecExpandedView {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(container, model, onEntryClick, onAutoCollapseNeeded),
            this,
            changeQuickRedirect,
            false,
            35833,
            arrayOf<Class<*>?>(
                FenroTecFloatContainer::class.java,
                FenroTecConfigModel::class.java,
                Function0::class.java,
                Function1::class.java
            ),
            FenroTecExpandedView::class.java
        )
        if (result.isSupported) {
            return (result.result as FenroTecExpandedView)
        }

        // The saved collapsed position is cleared each time an expanded view is built, before
        // anything is added.
        clearPosition()

        val expandedView = FenroTecExpandedView(container.context)
        val bubbleTitle = model.bubbleTitle
        val bubbleText = model.bubbleText
        // Unless a patch handles this step, a null title or text is shown as empty, and both views
        // are made fully opaque.
        if (!PatchProxy.proxy(
                arrayOf<Any?>(bubbleTitle, bubbleText),
                expandedView,
                FenroTecExpandedView.changeQuickRedirect,
                false,
                35727,
                arrayOf<Class<*>?>(String::class.java, String::class.java),
                Void.TYPE
            ).isSupported
        ) {
            expandedView.titleView.text = bubbleTitle ?: ""
            expandedView.textView.text = bubbleText ?: ""
            expandedView.titleView.alpha = 1f
            expandedView.textView.alpha = 1f
        }

        val (imageUrl, imageState) = model.bigBubbleImg to model.collapseStartFrame
        if (!PatchProxy.proxy(
                arrayOf<Any?>(imageUrl, imageState),
                expandedView,
                FenroTecExpandedView.changeQuickRedirect,
                false,
                35728,
                arrayOf<Class<*>?>(String::class.java, Int::class.javaObjectType),
                Void.TYPE
            ).isSupported && !imageUrl.isNullOrEmpty()
        ) {

            // state falls back to 0 when collapseStartFrame is null. The image is sized to the
            // display width, not to the UIImageUtils size used for the collapsed bubble, and is
            // loaded only when bigBubbleImg is non-empty and no patch handles the step.
            expandedView.state = imageState ?: 0

            val displayWidth = UtilExport.DEVICE.getDisplayWidth().toString()
            val imageListener = FloatImageListener(expandedView)

            val controller = Fresco.newDraweeControllerBuilder()
                .setUri(UrlSizeParams.appendSizeParams(imageUrl, displayWidth))
                .setAutoPlayAnimations(false)
                .setControllerListener(imageListener)
                .build()

            expandedView.iconView.controller = controller
        }

        expandedView.setOnClickListener(AutoTrackClickListener2(onEntryClick))
        // The view is attached to the container before start is called on it.
        container.addView(expandedView, expandedView.computeLayoutParams(container))

        // The lambda hands this same expandedView to onAutoCollapseNeeded; when start invokes it
        // is decided inside FenroTecExpandedView.
        expandedView.start(container) {
            onAutoCollapseNeeded(expandedView)
        }

        return expandedView
    }


    // 清除已保存的收起态位置
    private fun clearPosition() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                35836,
                arrayOf<Class<*>?>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Both stored coordinate keys are removed in one chained edit, which commit then writes.
        UtilExport.SHARE_PREFERENCE
            .remove("ai_guide_int_left")
            .remove("ai_guide_int_top")
            .commit()
    }
}
