package com.ralsavex.module.device.fingerprint.model

/**
 * A device identifier a vendor gave out; id is null when the vendor returned none.
 */
sealed class DeviceFingerprint {

    /** Google advertising id. */
    data class GoogleAdId(val id: String?) : DeviceFingerprint()

    /** vivo anonymous device id (AAID). */
    data class VivoAaid(val id: String?) : DeviceFingerprint()

    /** OPPO anonymous device id (AAID). */
    data class OppoAaid(val id: String?) : DeviceFingerprint()
}
