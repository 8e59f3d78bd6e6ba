/*
 * Renders a horizontal card column. bindData narrows the generic binding and data, then
 * bindContent rebuilds the container on every bind: it inflates a fresh af2 skeleton, wires a
 * horizontal RecyclerView with NoniHorizontalCardAdapter, and adds the skeleton back. For data not
 * marked isCache, it also records rstMark, attaches a new exposure helper built around
 * NoniHorizontalCardExposureListener, and posts Section304ExposureTask to the list.
 * componentVisible and bindContent apply the same rule, a non-empty cardList, so a component
 * reported visible does not collapse on bind. Each method except getLayoutId first offers its call
 * to PatchProxy through changeQuickRedirect and skips its own body when the call is reported as
 * supported.
 */
package home.noni.component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.mango.base.BindingComponent
import app.resources.dimen.DimenUtil
import app.track.snap.createExposureHelper
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.ComponentNoniChannelColumnBinding
import com.ralsavex.home.noni.adapter.HorizontalCardItemDecoration
import com.ralsavex.home.noni.adapter.NoniHorizontalCardAdapter
import com.ralsavex.home.noni.vo.NoniComponentVo.NoniHorizontalCardComponentVo
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.explosur.IRecyclerViewExposureHelper

/**
 * 描述: 栏目容器
 */
internal class NoniChannelColumnComponent : BindingComponent<ViewDataBinding, Any>() {
    /**
     * Copied from the data's rstMark on each non-cache bind, with an empty string standing in for
     * null; cache binds leave the previous value in place.
     */
    var rstMark: String = ""

    /**
     * 曝光助手
     */
    var exposureHelper: IRecyclerViewExposureHelper? = null

    /**
     * Supplies the layout that holds llColumnContainer, into which bindContent adds the inflated
     * card list.
     */
    override fun getLayoutId(): Int {
        return R.layout.of
    }

    override fun prepareBinding(group: ViewGroup?, binding: ViewDataBinding?) {
        // Two redirect checks run here: the first against the generic ViewDataBinding signature,
        // the second after the cast against the concrete binding type. Either check can take over
        // the call.
        if (PatchProxy.proxy(
                arrayOf<Any?>(group, binding),
                this,
                changeQuickRedirect,
                false,
                44102,
                arrayOf<Class<*>?>(
                    ViewGroup::class.java,
                    ViewDataBinding::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The cast throws when binding is null or of another type; after it, binding is smart-cast
        // to ComponentNoniChannelColumnBinding.
        binding as ComponentNoniChannelColumnBinding
        if (PatchProxy.proxy(
                arrayOf<Any?>(group, binding),
                this,
                changeQuickRedirect,
                false,
                44097,
                arrayOf<Class<*>?>(
                    ViewGroup::class.java,
                    ComponentNoniChannelColumnBinding::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.prepareBinding(group, binding)
    }

    override fun bindData(binding: ViewDataBinding, data: Any?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(binding, data),
                this,
                changeQuickRedirect,
                false,
                44103,
                arrayOf<Class<*>?>(
                    ViewDataBinding::class.java,
                    Any::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        binding as ComponentNoniChannelColumnBinding
        // Null data passes through as null and makes bindContent hide the root; non-null data of
        // another type throws here.
        val componentData = data as NoniHorizontalCardComponentVo?
        bindContent(binding, componentData)
    }

    // ----- 内容绑定 -----

    /**
     * 绑定内容区数据
     *
     * @param binding       视图绑定
     * @param componentData 组件数据
     */
    private fun bindContent(
        binding: ComponentNoniChannelColumnBinding,
        componentData: NoniHorizontalCardComponentVo?
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(binding, componentData),
                this,
                changeQuickRedirect,
                false,
                44098,
                arrayOf<Class<*>?>(
                    ComponentNoniChannelColumnBinding::class.java,
                    NoniHorizontalCardComponentVo::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val cardList = componentData?.cardList
        // Null data or a null or empty cardList collapses the whole component with GONE and builds
        // no views.
        if (componentData == null || cardList.isNullOrEmpty()) {
            binding.root.visibility = View.GONE
            return
        }
        // Set back to VISIBLE because the same view may have been hidden by an earlier bind that
        // had no cards.
        binding.root.visibility = View.VISIBLE
        // 先移除历史状态
        val llColumnContainer = binding.llColumnContainer
        // Each bind discards the previously added skeleton, so the container holds at most one
        // list rather than one per bind.
        llColumnContainer.removeAllViews()
        // Inflated with attachToRoot false so the container's layout params are applied, while the
        // addView call at the end does the attaching.
        val skeletalView = LayoutInflater
            .from(llColumnContainer.context)
            .inflate(
                R.layout.af2,
                llColumnContainer,
                false
            )
        val rvMainContent = skeletalView.findViewById<RecyclerView>(R.id.dhd)
        // When the skeleton has no view with id dhd, the list setup is skipped but the empty
        // skeleton is still added to the container.
        if (rvMainContent != null) {
            rvMainContent.layoutManager =
                LinearLayoutManager(rvMainContent.context, RecyclerView.HORIZONTAL, false)
            // 处理分割痕
            if (rvMainContent.itemDecorationCount == 0) {
                // The count check keeps the 4 dp HorizontalCardItemDecoration from being added
                // twice to the same list.
                rvMainContent.addItemDecoration(
                    HorizontalCardItemDecoration(
                        DimenUtil.dpIntToPx(
                            4
                        )
                    )
                )
            }
            // A new adapter is created on every bind and filled with the card list and zpmParams.
            val cardAdapter = NoniHorizontalCardAdapter().apply {
                setData(componentData.cardList, zpmParams)
            }
            rvMainContent.adapter = cardAdapter
            // Turned off so the horizontal list does not dispatch nested scroll events to a
            // scrolling parent.
            rvMainContent.isNestedScrollingEnabled = false
            ZPMManager.bindSectionBox(rvMainContent, "304")
            // 曝光管理器
            if (!componentData.isCache) {
                // Cached data gets neither a new exposure helper nor an exposure task, so exposure
                // tracking is set up only for data not marked isCache.
                rstMark = componentData.rstMark ?: ""
                bindExposureHelper(rvMainContent, componentData)
                // Posted to the view's message queue, so the task runs after this bind returns, by
                // which time the skeleton has been added to the container.
                rvMainContent.post(Section304ExposureTask(this))
            }
        }
        llColumnContainer.addView(skeletalView)
    }


    /**
     * 构造曝光助手
     *
     * @param recyclerView  列表视图
     * @param componentData 组件数据
     */
    private fun bindExposureHelper(
        recyclerView: RecyclerView,
        componentData: NoniHorizontalCardComponentVo
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(recyclerView, componentData),
                this,
                changeQuickRedirect,
                false,
                44099,
                arrayOf<Class<*>?>(
                    RecyclerView::class.java,
                    NoniHorizontalCardComponentVo::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The listener receives this component and the current data, so each helper is tied to the
        // data of the bind that created it.
        val exposureHelper = createExposureHelper(
            0.5f, false, false,
            true, NoniHorizontalCardExposureListener(this, componentData)
        )
        // Replaces any helper stored by an earlier non-cache bind; attaching is skipped when
        // creation returns null.
        this.exposureHelper = exposureHelper
        exposureHelper?.attachToRecyclerView(recyclerView)
    }

    /**
     * Reports visible only when cardList is non-null and has at least one element; null data
     * counts as not visible. Like prepareBinding, it checks the redirect twice and returns the
     * redirect's Boolean result when the call is supported.
     */
    override fun componentVisible(data: Any?): Boolean {
        val patchFlag = PatchProxy.proxy(
            arrayOf<Any?>(data),
            this,
            changeQuickRedirect,
            false,
            44101,
            arrayOf<Class<*>?>(Any::class.java),
            java.lang.Boolean.TYPE
        )
        if (patchFlag.isSupported) {
            return patchFlag.result as Boolean
        }
        val componentData = data as NoniHorizontalCardComponentVo?
        val patchFlag2 = PatchProxy.proxy(
            arrayOf<Any?>(componentData),
            this,
            changeQuickRedirect,
            false,
            44096,
            arrayOf<Class<*>?>(NoniHorizontalCardComponentVo::class.java),
            java.lang.Boolean.TYPE
        )
        if (patchFlag2.isSupported) {
            return patchFlag2.result as Boolean
        }
        return !componentData?.cardList.isNullOrEmpty()
    }

    /**
     * Read by every PatchProxy.proxy call in this class; while it is null, the original method
     * bodies run.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
