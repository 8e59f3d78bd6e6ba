/*
 * Shows the high-price sell block of the home page and tracks its cards. createViewModel fetches
 * the shared LemonHomeViewModel and subscribes this fragment to its bmArea data.
 * onCreateViewHolder wires the binding, the price typeface and the rotating card's lifecycle.
 * bindItem pushes each LemonBMAreaVo into the binding and then into the tracking calls in
 * bindTrackData. onVisibilityChanged starts the card rotation when the block is shown and cancels
 * its animators when it is hidden. All methods except getLayoutId first offer the call to the
 * Robust PatchProxy hook and return its result when it reports the call supported.
 */
package com.ralsavex.lemonhome.fragment

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.HomeLemonSellLayoutBinding
import com.ralsavex.lemonhome.viewmodel.LemonHomeViewModel
import com.ralsavex.lemonhome.vo.bm.LemonBMAreaVo
import com.ralsavex.zpm.ZPMManager
import com.dortefen.ralsavex.utils.LegoUtils as EventTracker
import app.ui.text.AppFonts as TypefaceHolder
import com.ralsavex.zpm.ClickCommonParams as ZpmEventParams

/**
 * 首页高价卖区块
 */
class LemonHomeSellFragment : LemonHomeBaseChildFragment<LemonBMAreaVo?>() {

	/**
	 * Static patch redirect shared by this class's proxy checks; while it is null, each method
	 * runs its own body.
	 */
	companion object {
		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null
	}

	override fun createViewModel(lifecycleOwner: LifecycleOwner, viewModelStoreOwner: ViewModelStoreOwner): ViewModel {
		if (changeQuickRedirect != null) {
			val proxy = PatchProxy.proxy(
				arrayOf<Any?>(lifecycleOwner, viewModelStoreOwner),
				this,
				changeQuickRedirect,
				false,
				35501,
				arrayOf<Class<*>?>(LifecycleOwner::class.java, ViewModelStoreOwner::class.java),
				ViewModel::class.java
			)
			if (proxy.isSupported) {
				return proxy.result as ViewModel
			}
		}
		// This second check uses the LemonHomeViewModel signature; the fetch below runs only when
		// neither check is supported.
		if (changeQuickRedirect != null) {
			val proxy = PatchProxy.proxy(
				arrayOf<Any?>(lifecycleOwner, viewModelStoreOwner),
				this,
				changeQuickRedirect,
				false,
				35500,
				arrayOf<Class<*>?>(
					LifecycleOwner::class.java, ViewModelStoreOwner::class.java
				),
				LemonHomeViewModel::class.java
			)
			if (proxy.isSupported) {
				return proxy.result as LemonHomeViewModel
			}
		}
		val viewModel = ViewModelProvider(viewModelStoreOwner).get(LemonHomeViewModel::class.java)
		// The fragment itself is the observer of bmArea, scoped to lifecycleOwner, so area data
		// reaches this block from the shared view model.
		viewModel.bmArea.observe(lifecycleOwner, this)
		return viewModel
	}

	@LayoutRes
	override fun getLayoutId(): Int {
		return R.layout.home_lemon_sell_layout
	}

	override fun onVisibilityChanged(isVisible: Boolean) {
		// The Boolean is passed to the proxy as byte 1 or 0.
		if (changeQuickRedirect != null && PatchProxy.proxy(
				arrayOf<Any?>(if (isVisible) 1.toByte() else 0.toByte()),
				this,
				changeQuickRedirect,
				false,
				35507,
				arrayOf<Class<*>?>(Boolean::class.javaPrimitiveType),
				Void.TYPE
		).isSupported
		) {
			return
		}
		// Rotation runs only while the block is visible; hiding it cancels the animators rather
		// than leaving them running.
		if (isVisible) {
			(binding as HomeLemonSellLayoutBinding?)?.rotateCardView?.startRotation()
		} else {
			(binding as HomeLemonSellLayoutBinding?)?.rotateCardView?.cancelAnimators()
		}
	}

	override fun onCreateViewHolder(viewGroup: ViewGroup): View? {
		if (changeQuickRedirect != null) {
			val proxy = PatchProxy.proxy(
				arrayOf<Any?>(viewGroup),
				this,
				changeQuickRedirect,
				false,
				35506,
				arrayOf<Class<*>?>(ViewGroup::class.java),
				View::class.java
			)
			if (proxy.isSupported) {
				return proxy.result as View
			}
		}
		val view = super.onCreateViewHolder(viewGroup)
		// Binding setup runs only when the base class produced a view; a null view is returned as
		// is.
		if (view != null) {
			(binding as HomeLemonSellLayoutBinding?)?.viewModel =
				viewModel as LemonHomeViewModel?
			(binding as HomeLemonSellLayoutBinding?)?.priceText?.typeface = TypefaceHolder.typeface
			(binding as HomeLemonSellLayoutBinding?)?.rotateCardView?.let {
				// The rotating card observes the parent fragment's lifecycle, so that lifecycle's
				// events reach it directly. It is registered each time a view is created here.
				parentFragment.lifecycle.addObserver(it)
			}
		}
		return view
	}

	override fun bindItem(view: View?, areaVo: LemonBMAreaVo?) {
		if (changeQuickRedirect != null && PatchProxy.proxy(
				arrayOf<Any?>(view, areaVo),
				this,
				changeQuickRedirect,
				false,
				35504,
				arrayOf<Class<*>?>(View::class.java, Any::class.java),
				Void.TYPE
		).isSupported
		) {
			return
		}
		// This second check uses the LemonBMAreaVo signature; binding proceeds only when neither
		// check is supported.
		if (changeQuickRedirect != null && PatchProxy.proxy(
				arrayOf<Any?>(view, areaVo),
				this,
				changeQuickRedirect,
				false,
				35503,
				arrayOf<Class<*>?>(View::class.java, LemonBMAreaVo::class.java),
				Void.TYPE
		).isSupported
		) {
			return
		}
		(binding as HomeLemonSellLayoutBinding?)?.bmArea = areaVo
		// The binding always receives the value, even null, but tracking runs only for a non-null
		// area because it reads that area's fields.
		if (areaVo != null) {
			bindTrackData(areaVo)
		}
	}

	override fun isDataValid(areaVo: LemonBMAreaVo?): Boolean {
		if (changeQuickRedirect != null) {
			val proxy = PatchProxy.proxy(
				arrayOf<Any?>(areaVo),
				this,
				changeQuickRedirect,
				false,
				35502,
				arrayOf<Class<*>?>(Any::class.java),
				Boolean::class.javaPrimitiveType
			)
			if (proxy.isSupported) {
				return proxy.result as Boolean
			}
		}
		// Any non-null area is valid; its cards and titles may still be null and are read with
		// safe calls.
		return areaVo != null
	}

	private fun bindTrackData(areaVo: LemonBMAreaVo) {
		if (changeQuickRedirect != null && PatchProxy.proxy(
				arrayOf<Any?>(areaVo),
				this,
				changeQuickRedirect,
				false,
				35505,
				arrayOf<Class<*>?>(LemonBMAreaVo::class.java),
				Void.TYPE
		).isSupported
		) {
			return
		}
		// The arguments after the event name are key/value pairs: the postId, type and service of
		// bmCard, each possibly null.
		EventTracker.trace(
			"homeTab",
			"homeDOperationHighPriceSellPhoneShow",
			"postId",
			areaVo.bmCard?.postId,
			"type",
			areaVo.bmCard?.type,
			"service",
			areaVo.bmCard?.service
		)
		// Sections 125 to 128 tag the title, third-party card, recommend card and extra card, and
		// each view carries its own title and jumpUrl.
		ZPMManager.bindZpmData((binding as HomeLemonSellLayoutBinding?)?.bmTitle,"125",0,areaVo.title,
			ZpmEventParams(areaVo.title, jumpUrl = areaVo.jumpUrl))
		// The card layout and the exchange button share section 126 and are told apart by
		// triggerArea, module versus button.
		ZPMManager.bindZpmData((binding as HomeLemonSellLayoutBinding?)?.thirdPartLayout,"126",0,areaVo.bmCard?.title,
			ZpmEventParams(
				areaVo.bmCard?.title,
				jumpUrl = areaVo.bmCard?.jumpUrl,
				otherInfo = mapOf("triggerArea" to "module")
			))
		ZPMManager.bindZpmData((binding as HomeLemonSellLayoutBinding?)?.exchangeButton,"126",0,areaVo.bmCard?.exchangeText,
			ZpmEventParams(
				areaVo.bmCard?.exchangeText,
				jumpUrl = areaVo.bmCard?.exchangeJumpUrl,
				otherInfo = mapOf("triggerArea" to "button")
			))
		ZPMManager.bindZpmData((binding as HomeLemonSellLayoutBinding?)?.recommendLayout,"127",0,areaVo.recommendCard?.title,
			ZpmEventParams(areaVo.recommendCard?.title, jumpUrl = areaVo.recommendCard?.jumpUrl))
		ZPMManager.bindZpmData((binding as HomeLemonSellLayoutBinding?)?.extraLayout,"128",0,areaVo.extraCard?.title,
			ZpmEventParams(areaVo.extraCard?.title, jumpUrl = areaVo.extraCard?.jumpUrl))
	}
}
