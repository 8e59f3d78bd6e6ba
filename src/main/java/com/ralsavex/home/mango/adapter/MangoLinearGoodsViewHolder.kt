/*
 * Handles taps on a linear goods row. It opens the route in the bound BaseGoodsVo's jumpUrl, or a
 * native info-detail page built from the item's fields when jumpUrl is empty. The onClick handler,
 * registered in init, wraps onItemViewClick with instrumentation calls, and the item is read from
 * the clicked view's tag. getTagName meets GoodsViewHolderTagNameProvider by passing five label
 * views from the binding to MelteVioLabels.joinVisibleLabels. Each method first defers to
 * PatchProxy through changeQuickRedirect.
 */
package com.ralsavex.home.mango.adapter

import android.text.TextUtils
import android.view.View

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.databinding.MangoFeedLinearGoodBinding
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.home.lemon.delegate.BaseViewHolder
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.myself.vo.BaseGoodsVo
import com.ralsavex.searchresult.adapter.GoodsViewHolderTagNameProvider

import app.util.MelteVioLabels
import app.router.RouteHelper

@NBSInstrumented
class MangoLinearGoodsViewHolder(dataBinding: MangoFeedLinearGoodBinding)
    : BaseViewHolder<MangoFeedLinearGoodBinding>(dataBinding), View.OnClickListener, GoodsViewHolderTagNameProvider {

    init {
        itemView.setOnClickListener(this)
    }

    /**
     * 进入原生详情
     */
    private fun enterNativeInfoDetail(vo: BaseGoodsVo?, v: View?) {
        // Nothing is routed when vo or v is null, or when a patch handles the call.
        if (PatchProxy.proxy(arrayOf(vo, v), this, changeQuickRedirect, false, 42592, arrayOf(BaseGoodsVo::class.java, View::class.java), Void.TYPE).isSupported || vo == null || v == null) {
            return
        }
        // Targets tradeLine "core", pageType "infoDetail", with infoId, FROM and metric; a null
        // metric is sent as an empty string.
        val bus = RouteHelper.newJumpRouteBus()
        bus.tradeLine = "core"
        bus.pageType = "infoDetail"
        bus.setAction("jump")
        bus.putString("infoId", vo.infoId)
        bus.putString("FROM", "58")
        bus.putString("metric", vo.metric ?: "")
        // AD_TICKET is added only for a non-empty adTicket, so the key is left out instead of
        // being sent blank.
        if (!TextUtils.isEmpty(vo.adTicket)) {
            bus.putString("AD_TICKET", vo.adTicket);
        }
        bus.jump3(v.context)
    }

    private fun onItemViewClick(v: View?, position: Int) {
        if (PatchProxy.proxy(arrayOf(v, position), this, changeQuickRedirect, false, 42591, arrayOf(View::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }

        // Only a BaseGoodsVo tag leads to navigation; any other tag, or none, makes the tap do
        // nothing beyond the tracking in onClick.
        val data = v?.tag
        if (data is BaseGoodsVo) {
            if (!UtilExport.STRING.isEmpty(data.jumpUrl)) {
                // v cannot be null here: a null v gives a null tag, which fails the is check
                // above.
                RouteHelper.parseRouteBusFromString(data.jumpUrl).jump3(v!!.context)
            } else {
                enterNativeInfoDetail(data, v)
            }
        }
    }

    override fun getTagName(): String? {
        val patchFlag = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 42593, arrayOf(), String::class.java)
        // A patched result is returned in place of the joined labels.
        if (patchFlag.isSupported) {
            return patchFlag.result as String?
        }
        return MelteVioLabels.joinVisibleLabels(
            binding.elementLabelGoodsAppearance,
            binding.elementLabelGoodsFunction,
            binding.elementLabelGoodsDesc,
            binding.elementLabelGoodsService,
            binding.userLabelLeft
        )
    }

    override fun onClick(v: View?) {
        if (PatchProxy.proxy(arrayOf(v), this, changeQuickRedirect, false, 42594, arrayOf(View::class.java), Void.TYPE).isSupported) {
            return
        }
        // The enter and exit calls wrap the routing, so the instrumentation and AutoTrackClick
        // record the click before navigation.
        NBSActionInstrumentation.onClickEventEnter(v)
        AutoTrackClick.autoTrackOnClick(v)
        onItemViewClick(v, adapterPosition)
        NBSActionInstrumentation.onClickEventExit()
    }

    /**
     * Static patch hook that PatchProxy reads for every method of this holder.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
