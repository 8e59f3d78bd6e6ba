package location.callback

import com.dortefen.ralsavex.business.location.DefaultLocationHelper
import com.dortefen.ralsavex.utils.LocationHelper
import com.dortefen.ralsavex.vo.LocationVo

/**
 * Passes a device location request's answer to a [DefaultLocationHelper.ILocationResult]: a fix
 * with coordinates is a success; no fix, or a (0, 0) one (no permission), is
 * [DefaultLocationHelper.ILocationResult.ERROR_CODE_LOC_FAIL]. Only the first answer is passed on.
 */
class LocationCallbackAdapter(
    private val result: DefaultLocationHelper.ILocationResult
) : LocationHelper.LocationCallback2 {

    private var answered = false

    override fun onLocation(vo: LocationVo?) {
        if (answered) {
            return
        }
        answered = true
        if (vo == null || (vo.latitude == 0.0 && vo.longitude == 0.0)) {
            result.onFailed(DefaultLocationHelper.ILocationResult.ERROR_CODE_LOC_FAIL, "定位失败")
        } else {
            result.onSuccess(vo)
        }
    }

    override fun onLocationFail() {
        if (answered) {
            return
        }
        answered = true
        result.onFailed(DefaultLocationHelper.ILocationResult.ERROR_CODE_LOC_FAIL, "定位失败")
    }

    override fun onCompleted() {
    }
}
