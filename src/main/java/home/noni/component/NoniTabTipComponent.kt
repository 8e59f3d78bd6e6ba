/*
 * Binds the tab tip strip. bindData hides the root unless the data carries a tabTip with a
 * non-empty tipUrl, which is the same rule componentVisible reports. When the strip is shown,
 * bindData ties the root to section 306 and loads tipUrl into ivTabTip. It then builds
 * ClickCommonParams from postId, jumpUrl and a copy of zpmParams for bindSectionSortParams, sets
 * or clears the click listener according to jumpUrl, and posts Section306ExposureTask. reqStamp
 * starts at construction time and is refreshed only for non-cache data. Each method except
 * getLayoutId first consults PatchProxy through changeQuickRedirect and returns early when the
 * call is reported as supported.
 */
package home.noni.component

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.home.DraweeImageUtils
import app.home.mango.base.BindingComponent
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.ComponentNoniChannelTabTipBinding
import com.ralsavex.home.noni.vo.NoniComponentVo.NoniTabTipComponentVo
import com.ralsavex.home.noni.vo.NoniSecondTabTipVo
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import java.util.LinkedHashMap

@NBSInstrumented
internal class NoniTabTipComponent : BindingComponent<ViewDataBinding, Any>() {
    /**
     * 请求时间戳
     */
    private var reqStamp = System.currentTimeMillis().toString()

    override fun getLayoutId(): Int {
        return R.layout.ok
    }

    override fun prepareBinding(group: ViewGroup?, binding: ViewDataBinding?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(group, binding),
                this,
                changeQuickRedirect,
                false,
                44125,
                arrayOf<Class<*>?>(
                    ViewGroup::class.java,
                    ViewDataBinding::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The cast throws for a null or foreign binding; the second redirect check runs against
        // the concrete type.
        binding as ComponentNoniChannelTabTipBinding
        if (PatchProxy.proxy(
                arrayOf<Any?>(group, binding),
                this,
                changeQuickRedirect,
                false,
                44120,
                arrayOf<Class<*>?>(
                    ViewGroup::class.java,
                    ComponentNoniChannelTabTipBinding::class.java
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
                44126,
                arrayOf<Class<*>?>(
                    ViewDataBinding::class.java,
                    Any::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        binding as ComponentNoniChannelTabTipBinding
        // Null data is let through and ends in the GONE branch below; data of another type throws
        // here.
        val componentData = data as NoniTabTipComponentVo?
        if (PatchProxy.proxy(
                arrayOf<Any?>(binding, componentData),
                this,
                changeQuickRedirect,
                false,
                44121,
                arrayOf<Class<*>?>(
                    ComponentNoniChannelTabTipBinding::class.java,
                    NoniTabTipComponentVo::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val tabTip: NoniSecondTabTipVo? = componentData?.tabTip
        val tipUrl = tabTip?.tipUrl
        // A null or empty tipUrl hides the component. The explicit null checks on componentData
        // and tabTip also let both be smart-cast to non-null for the rest of the method.
        if (componentData == null || tabTip == null || tipUrl.isNullOrEmpty()) {
            binding.root.visibility = View.GONE
            return
        }
        // Set back to VISIBLE because a reused view may have been hidden by an earlier bind.
        binding.root.visibility = View.VISIBLE
        val zpmManager: ZPMManager = ZPMManager
        // >>>>>>>>>> ZPM埋点 Start
        // 将埋点code与当前视图绑定
        zpmManager.bindSectionBox(binding.flTabTipRoot, "306")
        // 存在新请求态时更新时间戳
        if (!componentData.isCache) {
            // Cached rebinds keep the earlier stamp, so it changes only when fresh data is bound.
            reqStamp = System.currentTimeMillis().toString()
        }
        // <<<<<<<<<< ZPM埋点 End
        DraweeImageUtils.setImageWithType(binding.ivTabTip, tabTip.tipUrl)
        // >>>>>>>>>> ZPM埋点 Start
        // 点击公参构造
        val builder: ClickCommonParams.ClickCommonParamsBuilder =
            ClickCommonParams.ClickCommonParamsBuilder()
        builder.postId = componentData.postId
        builder.jumpUrl = tabTip.jumpUrl
        // 集成公共参数
        val mapParams: MutableMap<String, String> = LinkedHashMap()
        // The copy is a new LinkedHashMap, so extraCustomParams keeps the iteration order of
        // zpmParams and is empty when zpmParams is null.
        val params: Map<String, String>? = zpmParams
        params?.let { mapParams.putAll(it) }
        builder.extraCustomParams = mapParams
        val clickCommonParams: ClickCommonParams = builder.build()
        // <<<<<<<<<< ZPM埋点 End
        // 手动绑定
        zpmManager.bindSectionSortParams(
            binding.ivTabTip,
            "306",
            0,
            "品类氛围条",
            "", clickCommonParams
        )
        val jumpUrl = tabTip.jumpUrl
        // With no jumpUrl the listener is cleared explicitly, so a reused view does not keep the
        // click handling of a previous tip.
        if (jumpUrl.isNullOrEmpty()) {
            binding.ivTabTip.setOnClickListener(null)
        } else {
            // The listener captures the tip and the binding of this bind.
            binding.ivTabTip.setOnClickListener(TabTipClickListener(tabTip, binding))
        }
        // Posted so the exposure task runs after the current bind has finished on the UI thread.
        binding.root.post(Section306ExposureTask(this))
    }

    /**
     * Mirrors the hide condition in bindData: visible only when data, tabTip and a non-empty
     * tipUrl are all present. The initial true of visible is always overwritten before the return.
     */
    override fun componentVisible(data: Any?): Boolean {
        val patchFlag = PatchProxy.proxy(
            arrayOf<Any?>(data),
            this,
            changeQuickRedirect,
            false,
            44124,
            arrayOf<Class<*>?>(Any::class.java),
            Boolean::class.javaPrimitiveType
        )
        if (patchFlag.isSupported) {
            return patchFlag.result as Boolean
        }
        val componentData = data as NoniTabTipComponentVo?
        var visible = true
        val patchFlag2 = PatchProxy.proxy(
            arrayOf<Any?>(componentData),
            this,
            changeQuickRedirect,
            false,
            44119,
            arrayOf<Class<*>?>(NoniTabTipComponentVo::class.java),
            Boolean::class.javaPrimitiveType
        )
        if (patchFlag2.isSupported) {
            return patchFlag2.result as Boolean
        }
        val tipUrl = componentData?.tabTip?.tipUrl
        visible = !tipUrl.isNullOrEmpty()
        return visible
    }

    /**
     * Read by each PatchProxy.proxy call in this class; while it is null, the original bodies run.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
