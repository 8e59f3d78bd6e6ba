/*
 * Shows the high-price-sell area of the home tab as a child fragment that observes a shared
 * KickHomeViewModel. createViewModel fetches the view model from the given store owner and
 * registers this fragment as the observer of bmAreaLiveData, so each emitted KickBMAreaVo is
 * routed to the fragment. onCreateViewHolder links the binding to that view model and attaches the
 * rotating card to the parent fragment's lifecycle. bindContent then writes the area into the
 * binding and sends display tracking, while onVisibilityChanged starts or stops the card rotation.
 * Every method first asks PatchProxy whether an installed patch replaces it, and returns the
 * patched result if so.
 */
package com.ralsavex.kickhome.fragment

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.HomeKickSellLayoutBinding
import com.ralsavex.kickhome.viewmodel.KickHomeViewModel
import com.ralsavex.kickhome.vo.bm.KickBMAreaVo
import com.ralsavex.zpm.ZPMManager
import com.dortefen.ralsavex.utils.LegoUtils as EventTracker
import app.ui.text.AppFonts as TypefaceUtil
import com.ralsavex.zpm.ClickCommonParams as ZpmEventParams

class KickHomeSellFragment : KickHomeBaseChildFragment<HomeKickSellLayoutBinding, KickBMAreaVo, KickHomeViewModel>() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * ViewModelProvider(owner) returns the instance scoped to that owner, so every fragment using
     * the same owner shares one KickHomeViewModel. Observation is tied to lifecycleOwner, so area
     * updates stop arriving once that owner is destroyed.
     */
    override fun createViewModel(
        lifecycleOwner: LifecycleOwner,
        owner: ViewModelStoreOwner
    ): KickHomeViewModel {
        // Two patch checks run in turn, with different declared return types; with no patch
        // installed, neither reports isSupported and the normal body runs.
        val bridgeResult = PatchProxy.proxy(
                arrayOf(lifecycleOwner, owner),
                this,
                changeQuickRedirect,
                false,
                34482,
                arrayOf(LifecycleOwner::class.java, ViewModelStoreOwner::class.java),
                ViewModel::class.java
            )
        if (bridgeResult.isSupported) {
            return bridgeResult.result as KickHomeViewModel
        }
        val result = PatchProxy.proxy(arrayOf(lifecycleOwner, owner), this, changeQuickRedirect, false, 34481, arrayOf(LifecycleOwner::class.java, ViewModelStoreOwner::class.java), KickHomeViewModel::class.java)
        if (result.isSupported) {
            return result.result as KickHomeViewModel
        }
        val viewModel: KickHomeViewModel = ViewModelProvider(owner).get(KickHomeViewModel::class.java)
        viewModel.bmAreaLiveData.observe(lifecycleOwner, this)
        return viewModel
    }

    override fun onVisibilityChanged(visible: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any>(visible), this, changeQuickRedirect, false, 34488, arrayOf(Boolean::class.java), Void.TYPE).isSupported) {
            return
        }

        // Rotation runs only while the fragment is visible, and its animators are cancelled when
        // hidden; if the binding is null neither call happens.
        if (visible) {
            binding?.let {
                it.extraRotateCard?.startRotation()
            }
        } else {
            binding?.let {
                it.extraRotateCard?.cancelAnimators()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup?): View? {
        val result = PatchProxy.proxy(arrayOf(parent), this, changeQuickRedirect, false, 34487, arrayOf(ViewGroup::class.java), View::class.java)
        if (result.isSupported) {
            return result.result as View?
        }
        // No binding setup happens when the superclass produced no view, and null is returned to
        // the caller.
        val view = super.onCreateViewHolder(parent) ?: return null
        binding?.let {
            // The layout's data-binding expressions read from this view model, so it must be set
            // before the binding is evaluated.
            it.viewModel = viewModel
            it.descText?.typeface = TypefaceUtil.typeface
            // The rotating card gets the parent fragment's lifecycle events rather than this
            // fragment's, so the fragment must be hosted inside a parent fragment.
            it.extraRotateCard?.let { rotateCardView ->
                parentFragment!!.lifecycle.addObserver(rotateCardView)
            }
        }
        return view
    }

    override fun bindContent(view: View, data: KickBMAreaVo?) {
        if (PatchProxy.proxy(arrayOf(view, data), this, changeQuickRedirect, false, 34485, arrayOf(View::class.java, Any::class.java), Void.TYPE).isSupported) {
            return
        }

        // A null area still reaches the binding, which clears the previously shown area, but no
        // tracking is sent for it.
        val res = data as KickBMAreaVo?
        if (PatchProxy.proxy(arrayOf(view, res), this, changeQuickRedirect, false, 34484, arrayOf(View::class.java, KickBMAreaVo::class.java), Void.TYPE).isSupported) {
            return
        }

        // The binding is updated before tracking so the tracked views already show this area's
        // content.
        binding?.areaVo = res
        res?.let { areaVo ->
            sendZPMDisplay(areaVo)
        }
    }

    private fun sendZPMDisplay(areaVo: KickBMAreaVo) {
        if (PatchProxy.proxy(arrayOf(areaVo), this, changeQuickRedirect, false, 34486, arrayOf(KickBMAreaVo::class.java), Void.TYPE).isSupported) {
            return
        }
        // Null bmCard fields are passed as null values rather than skipping the event.
        EventTracker.trace("homeTab", "homeDOperationHighPriceSellPhoneShow", "postId", areaVo.bmCard?.postId, "type", areaVo.bmCard?.type, "service", areaVo.bmCard?.service)
        val zpmManager = ZPMManager.instance
        // These calls run on every bind, so section parameters are rebound each time new data
        // arrives. The bm card block and its action button share section "126" and are told apart
        // only by triggerArea "module" versus "button".
        zpmManager.bindSectionSortParamsLegacy(binding?.topLayout, "125", 0, areaVo.title, ZpmEventParams(areaVo.title, jumpUrl = areaVo.jumpUrl))
        zpmManager.bindSectionSortParamsLegacy(binding?.bmLayout, "126", 0, areaVo.bmCard?.title, ZpmEventParams(areaVo.bmCard?.title, jumpUrl = areaVo.bmCard?.jumpUrl, extraCustomParams = mapOf("triggerArea" to "module")))
        zpmManager.bindSectionSortParamsLegacy(binding?.actionButton, "126", 0, areaVo.bmCard?.exchangeText, ZpmEventParams(areaVo.bmCard?.exchangeText, jumpUrl = areaVo.bmCard?.exchangeJumpUrl, extraCustomParams = mapOf("triggerArea" to "button")))
        zpmManager.bindSectionSortParamsLegacy(binding?.recommendLayout, "127", 0, areaVo.recommendCard?.title, ZpmEventParams(areaVo.recommendCard?.title, jumpUrl = areaVo.recommendCard?.jumpUrl))
        zpmManager.bindSectionSortParamsLegacy(binding?.extraLayout, "128", 0, areaVo.extraCard?.title, ZpmEventParams(areaVo.extraCard?.title, jumpUrl = areaVo.extraCard?.jumpUrl))
    }

    override fun hasContent(data: KickBMAreaVo?): Boolean {
        val result = PatchProxy.proxy(arrayOf(data), this, changeQuickRedirect, false, 34483, arrayOf(Any::class.java), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Any non-null area counts as content, even when all of its cards are null.
        return (data as KickBMAreaVo?) != null
    }

    override fun getLayoutId() = R.layout.a53
}
