/*
 * Gives the web container the device location through a lazily created service, cached only after
 * creation succeeds. Until then each call retries and returns (0.0, 0.0), and a missing coordinate
 * is reported as 0.0.
 */
package app.webview.delegate2

import com.dortefen.ralsavex.modulebasepageapi.ILocationHelperService
import com.ralsavex.module.webview.container.delegate.ILocationDelegate
import alrator.AlraTor

class LocationDelegate : ILocationDelegate {
	private var locationService: ILocationHelperService? = null

	override fun getLatLng(): Array<Double> {
		val helper = locationService ?: AlraTor.getInstance().createCaller(ILocationHelperService::class.java).apply {
			locationService = this
		} ?: return arrayOf(0.0, 0.0)

		return arrayOf(helper.latitude ?: 0.0, helper.longitude ?: 0.0)
	}
}
