/*
 * Gathers device, network and location details into an object with public fields, used as a
 * response for a web view. The constructor does all the work: it fills DeviceInfo from the device
 * utility facade, the OAID holder, handset info and a root check, and it fills Location from the
 * last known location when one exists. newInstance puts the same construction behind the hot-fix
 * patch check.
 */
package com.dortefen.ralsavex.vo.webview;

import android.content.Context;
import android.os.Build;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.LocationVo;
import com.ralsavex.module.privacy.information.Root;

import shared.app.core.location.LocationHelper;
import app.privacy.collect.OaidManager;
import app.activity.tracker.NetworkLogUtil;
import shared.module.device.info.UtilFacade;
import shared.module.system.hardware.SystemInfoHelper;
import shared.module.system.hardware.info.HandsetInfo;
import shared.module.system.hardware.info.HandsetInfoState;
import shared.module.system.hardware.info.WifiHelper;
import shared.text.builder.outline.StringBuilderFactory;

@Keep
public class GetDeviceInfoRespVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    public DeviceInfo deviceInfo;
    public WifiInfo wifiInfo;
    public Location location;

    @Keep
    public static class DeviceInfo {
        public String deviceName;
        public String deviceVersion;
        public String androidId;
        public String oaid;
        public String deviceType;
        public String handsetMarker;
        public String handsetBrand;
        public String handsetVersion;
        public String deviceBuildVersion;
        public String imei;
        public String mac;
        public String networkType;
        /**
         * Stored as the text "T" or "F" rather than a boolean, set from the root check in the
         * constructor.
         */
        public String hasRoot;
        public String os;

        private DeviceInfo() {}
    }

    @Keep
    public static class WifiInfo {
        public static ChangeQuickRedirect changeQuickRedirect;
        public String ssid;
        public String bssid;
        public String level;
        public String isCurrent;

        private WifiInfo() {}

        /**
         * Returns the connection info of the current Wi-Fi network from WifiHelper, unless a
         * registered hot-fix patch supplies a result first.
         */
        private static android.net.wifi.WifiInfo getCurrentWifi(Context context) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, WifiInfo.changeQuickRedirect, true,
                    26755, new Class[]{Context.class}, android.net.wifi.WifiInfo.class);
            if (result.isSupported) {
                return (android.net.wifi.WifiInfo) result.result;
            }
            ChangeQuickRedirect changeQuickRedirect = SystemInfoHelper.changeQuickRedirect;
            HandsetInfoState handsetInfoState = HandsetInfoState.INSTANCE;
            return WifiHelper.INSTANCE.getConnectionInfo(context);
        }

    }

    @Keep
    public static class Location {
        public String longitude;
        public String latitude;
        public String accuracy;
        public String type;

        private Location() {}
    }

    /**
     * Static factory that returns a patched result when a hot-fix patch is registered and
     * otherwise builds a new instance, so each call reads the device state again.
     */
    public static GetDeviceInfoRespVo newInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 26754, new Class[0],
                GetDeviceInfoRespVo.class);
        if (result.isSupported) {
            return (GetDeviceInfoRespVo) result.result;
        }
        return new GetDeviceInfoRespVo();
    }

    public GetDeviceInfoRespVo() {
        deviceInfo = new DeviceInfo();
        deviceInfo.imei = UtilFacade.getDevice().getImei();
        deviceInfo.mac = UtilFacade.getDevice().getWifiMAC();
        deviceInfo.androidId = UtilFacade.getDevice().getAndroidID();
        deviceInfo.oaid = OaidManager.oaid;
        deviceInfo.deviceType = "android";
        ChangeQuickRedirect changeQuickRedirect = SystemInfoHelper.changeQuickRedirect;
        HandsetInfoState handsetInfoState = HandsetInfoState.INSTANCE;
        HandsetInfo handsetInfo = HandsetInfo.INSTANCE;
        // Appending the version to a fresh builder and calling toString turns it into text,
        // whatever type getVersion returns.
        deviceInfo.deviceVersion = StringBuilderFactory.newBuilder("").append(handsetInfo.getVersion()).toString();
        deviceInfo.deviceBuildVersion = Build.ID;
        deviceInfo.handsetMarker = handsetInfo.getMarker();
        deviceInfo.handsetBrand = handsetInfo.getBrand();
        deviceInfo.handsetVersion = handsetInfo.getModelVersion();
        deviceInfo.networkType = NetworkLogUtil.getNetworkType();
        deviceInfo.hasRoot = Root.INSTANCE.isRooted() ? "T" : "F";
        deviceInfo.os = "android";

        // The cached last location is used instead of asking for a new fix. A null result still
        // leaves a Location object in place, with every field null, so location is never null
        // after construction.
        final LocationVo vo = LocationHelper.getLastLocation();
        location = new Location();
        if (vo != null) {
            location.type = vo.getCoordinateTypeReadable();
            // Coordinates and accuracy are turned into text the same way as deviceVersion.
            location.longitude = StringBuilderFactory.newBuilder("").append(vo.getLongitude()).toString();
            location.latitude = StringBuilderFactory.newBuilder("").append(vo.getLatitude()).toString();
            location.accuracy = StringBuilderFactory.newBuilder("").append(vo.getAccuracy()).toString();
        }
    }
}
