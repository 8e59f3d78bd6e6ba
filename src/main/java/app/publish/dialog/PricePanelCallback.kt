/*
 * Handles the result of a price-panel config request for a FreightPanel. Success, failure and
 * error all end by asking the panel to show its freight hint for the price given at construction.
 * Only success writes state into the panel: the config itself and, when present, its rate info.
 */
package app.publish.dialog

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.network.retrofitzz.ZZCallback
import com.ralsavex.publish.pangu.vo.PricePanelConfigVo

class PricePanelCallback(owner: FreightPanel, price: Double) : ZZCallback<PricePanelConfigVo>() {
	val owner: FreightPanel
	val price: Double
	init {
		this.owner = owner
		this.price = price
	}

	override fun onSuccess(data: PricePanelConfigVo?) {
		// Robust patch hook: when a patch set in changeQuickRedirect handles this call,
		// isSupported is true and the original body is skipped.
		if (PatchProxy.proxy(
				arrayOf<Any?>(data),
				this,
				changeQuickRedirect,
				false,
				79781,
				arrayOf<Class<*>?>(PricePanelConfigVo::class.java),
				Void.TYPE
			).isSupported
		) {
			return
		}
		// A null result is still stored, which clears any earlier config, while rateInfo keeps its
		// previous value in that case.
		owner.pricePanelConfig = data
		if (data != null) {
			owner.rateInfo = data.rateInfo
		}
		owner.showFreightHint(price)
	}

	override fun onFail(errorCode: Int, errorMessage: String?) {
		if (PatchProxy.proxy(
				arrayOf<Any?>(errorCode, errorMessage),
				this,
				changeQuickRedirect,
				false,
				79782,
				arrayOf<Class<*>?>(
					Int::class.javaPrimitiveType,
					String::class.java
				),
				Void.TYPE
			).isSupported
		) {
			return
		}
		// Failure still shows the hint, using whatever config the panel already holds.
		owner.showFreightHint(price)
	}

	override fun onError(throwable: Throwable?) {
		if (PatchProxy.proxy(
				arrayOf<Any?>(throwable),
				this,
				changeQuickRedirect,
				false,
				79783,
				arrayOf<Class<*>?>(Throwable::class.java),
				Void.TYPE
			).isSupported
		) {
			return
		}
		owner.showFreightHint(price)
	}

	companion object {
		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null
	}
}
