package lib.base.ad.controller;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTCustomController;
import com.ralsavex.module.deviceutil.impl.UtilExport;

/**
 * What the Pangle ad SDK may read from the device: nothing that identifies the phone or the user
 * (no location, phone state, IMEI, Wi-Fi state, MAC address, Android id, app list, recording or
 * external storage). The SDK gets the app's cached OAID instead, the advertising id the user can
 * reset.
 */
public class ZZTtCustomController extends TTCustomController {

    private final Context context;

    public ZZTtCustomController(Context context) {
        this.context = context;
    }

    @Override
    public boolean isCanUseLocation() {
        return false;
    }

    @Override
    public boolean isCanUsePhoneState() {
        return false;
    }

    @Override
    public boolean isCanUseWifiState() {
        return false;
    }

    @Override
    public boolean isCanUseWriteExternal() {
        return false;
    }

    @Override
    public boolean isCanUseAndroidId() {
        return false;
    }

    @Override
    public boolean alist() {
        return false;
    }

    @Override
    public boolean isCanUsePermissionRecordAudio() {
        return false;
    }

    @Override
    public String getDevOaid() {
        return UtilExport.DEVICE_TOKEN.getDeviceOaidCache();
    }
}
