/*
 * Shows a trade-in service card on the info detail page, filled from the old-to-new data held by
 * the extra info object. onCreate turns the adapter off and sets its mark. onExtraVoChanged stores
 * the trade-in data and turns the adapter on only when that data exists. onBindViewHolder then
 * records an exposure, fills the bound views and makes the root clickable, and onClick opens the
 * jump URL kept on the root's tag. oldToNewInfo is the state shared by the data callback and
 * binding, and through the view tag it also reaches the click.
 */
package app.eagle.detail.top

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import app.info.detail.bottom.EagleInfoDetailFragment
import app.common.util.loadImageUrl as bindImageUrl
import app.router.RouteHelper
import app.tracking.zpm.ZpmTracker
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.AdapterEagleInfoDetailTradeInBinding
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo
import com.dortefen.ralsavex.vo.info.InfoDetailOld2NewVo
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.buz.AreaExposureCommonParams

@NBSInstrumented
class TradeInCardDelegate : EagleInfoDetailFragment<ViewDataBinding>(), View.OnClickListener {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Set by onExtraVoChanged; while it is null, onBindViewHolder returns without tracking or
     * binding anything.
     */
    var oldToNewInfo: InfoDetailOld2NewVo? = null
    /**
     * Reused on every bind, so the two keys written in onBindViewHolder are overwritten each time
     * rather than piling up, and any other keys put here by callers go out with the exposure too.
     */
    val extraParams = HashMap<String, String>()

    override fun getLayoutId(): Int {
        return R.layout.g7
    }

    override fun bindView(
        binding: ViewDataBinding,
        view: View,
    ) {
        // When a Robust hotfix patch takes the call, isSupported is true and the method body is
        // skipped; each overridden method here begins with this same check.
        if (PatchProxy.proxy(arrayOf(binding, view), this, changeQuickRedirect, false, 19340, arrayOf(
                ViewDataBinding::class.java, View::class.java), Void.TYPE).isSupported)
        {
            return
        }
        // The cast means a binding of any type other than the trade-in binding throws
        // ClassCastException here.
        PatchProxy.proxy(arrayOf(binding as AdapterEagleInfoDetailTradeInBinding, view), this, changeQuickRedirect, false, 19336, arrayOf(
                AdapterEagleInfoDetailTradeInBinding::class.java, View::class.java), Void.TYPE)
    }

    override fun onExtraVoChanged(vo: InfoDetailExtraVo) {
        if (PatchProxy.proxy(arrayOf(vo), this, changeQuickRedirect, false, 19337, arrayOf(
                InfoDetailExtraVo::class.java), Void.TYPE).isSupported)
        {
            return
        }
        super.onExtraVoChanged(vo)
        oldToNewInfo = vo.getOld2NewService()
        // The card is enabled only when the extra info carries trade-in data, so a missing service
        // removes the card instead of showing empty views.
        setAdapterEnabled(oldToNewInfo != null)
    }

    override fun onBindViewHolder(rootView: View) {
        if (PatchProxy.proxy(arrayOf(rootView), this, changeQuickRedirect, false, 19338, arrayOf(
                View::class.java), Void.TYPE).isSupported)
        {
            return
        }
        // Copying the property to a local gives a non-null value for the rest of the method even
        // though the property is a mutable var.
        var infoDetailOld2NewVo = oldToNewInfo ?: return
        //零散信息埋点（1）
        val extraParams = extraParams
        extraParams["activityName"] = "旧物折现"
        extraParams["sortId"] = 10.toString()

        // The exposure is sent before the binding null check below, so it is recorded even when no
        // binding is attached.
        ZpmTracker.trackExposure(
            activity,
            AreaExposureCommonParams()
                .setSectionId("115")
                .setPostId("10")
                .setExtraCustomParams(extraParams)
        )

        // The cast is to a nullable type, so a null binding returns quietly, while a non-null
        // binding of another type still throws.
        with(binding as AdapterEagleInfoDetailTradeInBinding? ?: return) {
            tvTradeInDesc.text = "服务"
            tvTradeInTitle.text = infoDetailOld2NewVo.mainTitle
            sdvTradeInContentOld.bindImageUrl(infoDetailOld2NewVo.oldInfo?.picUrl)
            sdvTradeInContentNew.bindImageUrl(infoDetailOld2NewVo.newInfo?.picUrl)
            tvTradeInMarkOld.text = infoDetailOld2NewVo.oldInfo?.bottomMark
            tvTradeInMarkNew.text = infoDetailOld2NewVo.newInfo?.bottomMark
            tvTradeInContentTitle.text = infoDetailOld2NewVo.name
            // A null or empty coupon hides the label, so an empty string never leaves a blank chip
            // visible.
            tvTradeInContentLabel.visibility =
                if (infoDetailOld2NewVo.coupon.isNullOrEmpty()) View.GONE
                else View.VISIBLE
            tvTradeInContentLabel.text = infoDetailOld2NewVo.coupon
            tvTradeInContentDesc.text = infoDetailOld2NewVo.desc
            tvTradeInBtn.text = infoDetailOld2NewVo.buttonTitle

            //零散信息卡片埋点（2）
            ZPMManager.bindSectionSortParamsLegacy(
                root, "115", 10, "旧物折现",
                ClickCommonParams("旧物折现")
            )

            // The data object rides on the root's tag, so onClick reads the jump URL from the
            // clicked view rather than from oldToNewInfo.
            with(root) {
                tag = infoDetailOld2NewVo
                setOnClickListener(this@TradeInCardDelegate)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 19335, arrayOf(
                Bundle::class.java), Void.TYPE).isSupported)
        {
            return
        }
        super.onCreate(savedInstanceState)
        // The adapter stays disabled until onExtraVoChanged finds trade-in data.
        setAdapterEnabled(false)
        mark = "childTradeIn"
    }

    override fun onClick(v: View?) {
        if (PatchProxy.proxy(arrayOf(v), this, changeQuickRedirect, false, 19339, arrayOf(
                View::class.java), Void.TYPE).isSupported)
        {
            return
        }
        NBSActionInstrumentation.onClickEventEnter(v)
        AutoTrackClick.autoTrackOnClick(v)
        // A view without this tag, or a tag of another type, yields a null URL, which is handed to
        // the route parser as is.
        RouteHelper.parseRouteBusFromString((v?.tag as? InfoDetailOld2NewVo)?.jumpUrl).navigate(v?.context)
        NBSActionInstrumentation.onClickEventExit()
    }

    override fun isChildNecessary(): Boolean = false

}
