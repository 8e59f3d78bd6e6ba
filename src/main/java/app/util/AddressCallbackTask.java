/*
 * Wraps one address lookup result so it can be handed over later as a Runnable. The constructor
 * captures the listener, the coordinates and the address, and run passes all four to the
 * listener's onGetAddress. Before that, run lets the PatchProxy hook registered on AddressHelper
 * take the call, and it skips the delivery when the hook reports that it handled it.
 */
package app.util;

import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.utils.AddressHelper;
import com.dortefen.ralsavex.vo.LocationAddressVo;

public final class AddressCallbackTask implements Runnable {

    public final AddressHelper.OnAddressGetListener listener;
    public final double latitude;
    public final double longitude;
    public final LocationAddressVo address;

    public AddressCallbackTask(AddressHelper.OnAddressGetListener addressGetListener, double lat, double lon,
                               LocationAddressVo addr) {
        listener = addressGetListener;
        latitude = lat;
        longitude = lon;
        address = addr;
    }

    @Override
    public final void run() {
        if (PatchProxy.proxy(new Object[]{listener, latitude, longitude, address}, null, AddressHelper.changeQuickRedirect, true, 27769,
                new Class[]{AddressHelper.OnAddressGetListener.class, double.class, double.class, LocationAddressVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The listener must be non-null here, or this call throws NullPointerException.
        listener.onGetAddress(latitude, longitude, address);
    }

}
