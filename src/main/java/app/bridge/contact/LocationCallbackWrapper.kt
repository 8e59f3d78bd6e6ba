/*
 * Adapts the location helper's callback to two lambdas: a non-null location goes to success, a
 * null location or a failure goes to fail, and completion is ignored.
 */
package app.bridge.contact

import com.dortefen.ralsavex.utils.LocationHelper
import com.dortefen.ralsavex.vo.LocationVo

class LocationCallbackWrapper
    (
    val fail: () -> Unit,
    val success: (LocationVo) -> Unit
) :
    LocationHelper.LocationCallback2 {

    override fun onLocation(location: LocationVo?) {
        if (location == null) {
            fail()
        } else {
            success(location)
        }
    }

    override fun onLocationFail() {
        fail()
    }

    override fun onCompleted() {}
}
