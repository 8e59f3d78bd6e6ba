/*
 * ImgButton variant that also shows a list of child buttons below it, one per data item. Its
 * doInflate uses a layout that holds a child container and binds that container during
 * construction. setData applies the button's own text, images and state through ImgButton, then
 * rebuilds the container from the children list. Each child button reports clicks, with its data
 * and position, to the listener set by setChildItemClickListener. The listener is read at click
 * time, so it can be set before or after setData.
 */
package com.ralsavex.module.searchfilter.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.base.module.searchfilter.DimenIds
import app.searchfilter.LayoutResIds
import app.searchfilter.ResourceIds
import app.searchfilter.resources.SearchFilterDimens
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.autotrack.sdk.AutoTrackClick

/**
 * ImgListButton.带二级子项列表的[ImgButton].
 * 通过调用[setData]进行设置：自身状态与二级数据源.
 */
@NBSInstrumented
class ImgListButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyle: Int = 0
) : ImgButton(context, attrs, defStyle) {

    /**
     * This is nullable; with no listener, a child click still runs the tracking calls but notifies
     * nobody.
     */
    private var childItemClickListener: ((View, ImgListChildButtonDataProvider, Int) -> Unit)? =
        null
    private var childItems: List<ImgListChildButtonDataProvider> = emptyList()
    /**
     * This is assigned inside doInflate, which ImgButton's init calls before this class's own
     * property initializers run. Replacing lateinit with an initializer would overwrite the bound
     * container once those initializers run.
     */
    private lateinit var childContainer: LinearLayout

    override fun doInflate() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                72153,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Unlike ImgButton.doInflate, this override does not call super. This layout must
        // therefore provide tv_text and sdv_left_img for ImgButton's init to find.
        inflate(context, LayoutResIds.searchfilter_search_filter_item_img_list_btn, this)
        childContainer = findViewById(ResourceIds.ll_child_container)
    }

    /**
     * @param[text] 文本
     * @param[leftImgNormalUrl] 正常状态下图标地址
     * @param[leftImgSelectedUrl] 点击状态下图标地址
     * @param[leftImgDisabledUrl] 禁用状态下图标地址
     * @param[isEnabled] 是否可用
     * @param[isSelected] 是否将置为选中状态
     * @param[ignoreSetSelected] 是否忽略选中状态的设置
     * @param[children] 子项
     */
    fun setData(
        text: String,
        leftImgNormalUrl: String,
        leftImgSelectedUrl: String,
        leftImgDisabledUrl: String,
        isEnabled: Boolean,
        isSelected: Boolean,
        ignoreSetSelected: Boolean = false,
        children: List<ImgListChildButtonDataProvider>
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(
                    text,
                    leftImgNormalUrl,
                    leftImgSelectedUrl,
                    leftImgDisabledUrl,
                    (if (isEnabled) 1 else 0).toByte(),
                    (if (isSelected) 1 else 0).toByte(),
                    (if (ignoreSetSelected) 1 else 0).toByte(),
                    children
                ),
                this,
                changeQuickRedirect,
                false,
                72154,
                arrayOf<Class<*>>(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    java.lang.Boolean.TYPE,
                    java.lang.Boolean.TYPE,
                    java.lang.Boolean.TYPE,
                    MutableList::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The button's own state is applied first and the child list second, so calling setData
        // again replaces both.
        super.setData(
            text, leftImgNormalUrl, leftImgSelectedUrl,
            leftImgDisabledUrl, isEnabled, isSelected, ignoreSetSelected
        )
        this.childItems = children
        setChild(children)
    }

    private fun setChild(children: List<ImgListChildButtonDataProvider>) {
        if (PatchProxy.proxy(
                arrayOf<Any>(children),
                this,
                changeQuickRedirect,
                false,
                72157,
                arrayOf<Class<*>>(
                    MutableList::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Views are cleared before the empty check, so an empty list leaves the container with no
        // children.
        childContainer.removeAllViews()
        if (children.isEmpty()) {
            return
        }
        var index: Int = -1
        for (data in children) {
            index++
            val childButton = ImgListChildButton(context)
            // Each child is full width, takes its height from DimenIds.dp40, and has a bottom gap
            // of SearchFilterDimens.dp8.
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(DimenIds.dp40)
            )
            layoutParams.bottomMargin = SearchFilterDimens.dp8
            childButton.layoutParams = layoutParams
            childButton.setText(data.getText())
            childButton.setData(data.isEnabled(), data.isSelected(), false)
            // index is a var, which the lambda would capture by reference, so every listener would
            // see the final value. This val copy pins each listener to its own position: with
            // three children, clicks report 0, 1 and 2 rather than 2 each time.
            val curIndex = index
            childButton.setOnClickListener { view ->
                if (PatchProxy.proxy(
                        arrayOf<Any?>(this@ImgListButton, data, curIndex, view),
                        null,
                        changeQuickRedirect,
                        true,
                        72158,
                        arrayOf<Class<*>>(
                            ImgListButton::class.java,
                            ImgListChildButtonDataProvider::class.java,
                            Integer.TYPE,
                            View::class.java
                        ),
                        Void.TYPE
                    ).isSupported
                ) {
                    return@setOnClickListener
                }
                // Tracking hooks surround the callback. The listener field is read here on each
                // click rather than captured when the child is built.
                NBSActionInstrumentation.onClickEventEnter(view)
                AutoTrackClick.autoTrackOnClick(view)
                childItemClickListener?.invoke(view, data, curIndex)
                NBSActionInstrumentation.onClickEventExit()
            }
            childContainer.addView(childButton)
        }
    }

    /**
     * @param[listener] 设置内部二级点击事件
     */
    fun setChildItemClickListener(listener: ((View, ImgListChildButtonDataProvider, Int) -> Unit)?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(listener),
                this,
                changeQuickRedirect,
                false,
                72156,
                arrayOf<Class<*>>(
                    Function3::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The new listener also applies to children already built, because their click handlers
        // read this field on every click.
        this.childItemClickListener = listener
    }

    /**
     * img list button data provider
     */
    interface ImgListButtonDataProvider {
        /**
         * child holds the items that setData takes as its children parameter.
         */
        val child: List<ImgListChildButtonDataProvider>
        fun getLeftImgDisabledUrl(): String?
        fun getLeftImgNormalUrl(): String?
        fun getLeftImgSelectedUrl(): String?
        fun getSubText(): String?
        fun getText(): String?
        fun isEnabled(): Boolean
        fun isSelected(): Boolean
    }

    /**
     * img list button child item data provider
     */
    interface ImgListChildButtonDataProvider {
        /**
         * These are the three values each child button is built from in setChild.
         */
        fun getText(): String?
        fun isEnabled(): Boolean
        fun isSelected(): Boolean
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
