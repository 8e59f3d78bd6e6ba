package com.ralsavex.module.webview.common.model

/**
 * The device facts a web page asks for with getDeviceInfo, and that the app-config request sends:
 * the device itself, where it is (when the container knows) and the Wi-Fi it is on (when known).
 * Every value is a string, as the page reads them.
 */
class DeviceInfoRespVo {
    var deviceInfo: DeviceInfo? = null
    var location: LocationInfo? = null
    var wifiInfo: WifiInfo? = null

    class DeviceInfo {
        var deviceName: String? = null
        var deviceVersion: String? = null
        var androidId: String? = null
        var oaid: String? = null
        var deviceType: String? = null
        var handsetMarker: String? = null
        var handsetBrand: String? = null
        var handsetVersion: String? = null
        var deviceBuildVersion: String? = null
        var imei: String? = null
        var mac: String? = null
        var networkType: String? = null
        /** "T" when the device is rooted, else "F". */
        var hasRoot: String? = null
        var os: String? = null
    }

    class LocationInfo {
        var longitude: String? = null
        var latitude: String? = null
        var accuracy: String? = null
        /** Coordinate system of the values, e.g. "gcj02". */
        var type: String? = null
    }

    class WifiInfo {
        var ssid: String? = null
        var bssid: String? = null
        var level: String? = null
        var isCurrent: String? = null
    }
}
