/*
 * Binds a goods feed card and turns taps on it into navigation. A click on a view tagged with a
 * BaseGoodsVo first notifies melteVioClickListener, then opens either the item's jumpUrl route or
 * a native detail route built from the item's fields. A long click on the card root goes to
 * itemLongClickListener, together with the binding and the layout position. Each method that
 * starts with PatchProxy.proxy returns the Robust patch result when the proxy reports one, and
 * runs its own body otherwise.
 */
package com.ralsavex.home.mango.adapter

import android.text.TextUtils
import android.view.View

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.databinding.LemonFeedCommonGoodV2Binding
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.myself.adapter.BaseGoodViewHolderV2
import com.ralsavex.myself.delegate.IOnItemLongClickListenerV2
import com.ralsavex.myself.vo.BaseGoodsVo
import com.ralsavex.searchresult.adapter.GoodsViewHolderTagNameProvider

import app.util.MelteVioLabels
import app.router.RouteHelper

@NBSInstrumented
public class GoodsViewHolderV2(dataBinding: LemonFeedCommonGoodV2Binding, from: String? = null) : BaseGoodViewHolderV2(dataBinding), View.OnLongClickListener, GoodsViewHolderTagNameProvider {


    /**
     * Called before navigation on each click of a goods-tagged view; while null, navigation still
     * happens.
     */
    public var melteVioClickListener: MelteVioClickListener? = null
    public var itemLongClickListener: IOnItemLongClickListenerV2? = null

    init {
        // Only the root reports long clicks, so onLongClick acts only when the root's tag holds
        // the item.
        dataBinding.root.setOnLongClickListener(this);
    }

    /**
     * 原生信息详情页
     */
    private fun enterNativeInfoDetail(vo: BaseGoodsVo?, v: View?) {
        if (PatchProxy.proxy(arrayOf<Any?>(vo, v), this, changeQuickRedirect, false, 42574, arrayOf<Class<*>>(BaseGoodsVo::class.java, View::class.java), Void.TYPE).isSupported) {
            return
        }
        // The view is required because its context starts the route.
        vo ?: return
        v ?: return

        val bus = RouteHelper.newJumpRouteBus()
        bus.setTradeLine("core")
        bus.setPageType("infoDetail")
        bus.setAction("jump")
        bus.putString("infoId", vo.infoId)
        bus.putString("FROM", "58")
        // A missing metric is sent as an empty string, while the value below is added only when
        // non-empty.
        bus.putString("metric", vo.metric ?: "")
        if (!TextUtils.isEmpty(vo.adTicket)) {
            bus.putString("AD_TICKET", vo.adTicket)
        }
        bus.jump3(v.context)
    }

    /**
     * Joins the text of five label views; each cast assumes binding is the
     * LemonFeedCommonGoodV2Binding given to the constructor.
     */
    override fun getTagName(): String? {
        val patchRet = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 42575, arrayOf<Class<*>>(), String::class.java)
        if (patchRet.isSupported) return patchRet.result as String?
        return MelteVioLabels.joinVisibleLabels((binding as LemonFeedCommonGoodV2Binding).elementLabelGoodsAppearance, (binding as LemonFeedCommonGoodV2Binding).elementLabelGoodsFunction, (binding as LemonFeedCommonGoodV2Binding).elementLabelGoodsDesc, (binding as LemonFeedCommonGoodV2Binding).elementLabelGoodsService, (binding as LemonFeedCommonGoodV2Binding).userLabelLeft)
    }
    override fun onItemViewClick(v: View, position: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(v, position), this, changeQuickRedirect, false, 42573, arrayOf<Class<*>>(View::class.java, Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }
        // Views whose tag is not a BaseGoodsVo are ignored, including by the click listener.
        val tag = v.tag
        if (tag is BaseGoodsVo) {
            melteVioClickListener?.onMelteVioClick(tag)
            // An empty jumpUrl falls back to the native detail page; otherwise the URL string is
            // parsed into a route.
            if (UtilExport.STRING.isEmpty(tag.jumpUrl)) {
                enterNativeInfoDetail(tag, v)
            } else {
                RouteHelper.parseRouteBusFromString(tag.jumpUrl).jump3(v.context);
            }
        }
    }


    override fun onLongClick(v: View?): Boolean {
        val patchRet = PatchProxy.proxy(arrayOf<Any?>(v), this, changeQuickRedirect, false, 42572, arrayOf<Class<*>>(View::class.java), Boolean::class.javaPrimitiveType)
        if (patchRet.isSupported) {
            return patchRet.result as Boolean
        }
        NBSActionInstrumentation.onLongClickEventEnter(v)
        var tag = v?.tag
        if (tag is BaseGoodsVo && itemLongClickListener != null) {
            // The listener receives the binding and layout position, not the pressed view.
            itemLongClickListener?.onItemLongClick(binding, layoutPosition, tag);
        }
        NBSActionInstrumentation.onLongClickEventExit()
        // Returning true consumes every long press, even one that forwarded nothing, so no normal
        // click follows it.
        return true
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
