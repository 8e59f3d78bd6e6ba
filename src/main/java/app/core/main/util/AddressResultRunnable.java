package app.core.main.util;

import com.dortefen.ralsavex.utils.AddressHelper;
import com.dortefen.ralsavex.vo.LocationAddressVo;

/** Hands an address already known for a point to its listener (posted to the main thread). */
public class AddressResultRunnable implements Runnable {

    private final AddressHelper.OnAddressGetListener listener;
    private final double latitude;
    private final double longitude;
    private final LocationAddressVo address;

    public AddressResultRunnable(AddressHelper.OnAddressGetListener listener, double latitude,
                                 double longitude, LocationAddressVo address) {
        this.listener = listener;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    @Override
    public void run() {
        if (listener != null) {
            listener.onGetAddress(latitude, longitude, address);
        }
    }
}
