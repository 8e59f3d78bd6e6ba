package i.p0.m0.p.session

import com.ralsavex.module.device.fingerprint.provider.IDeviceFingerprintProvider

/**
 * userId is the only field that can be reassigned after construction.
 */
class FingerprintSession(
    val sessionId: String,
    var userId: String,
    val token: String,
    val providers: List<IDeviceFingerprintProvider>,
    val logTag: String
) {
    /**
     * Unlike the outer class, userId here is read-only and there is no log-tag parameter.
     */
    class DefaultSession(
        val sessionId: String,
        val userId: String,
        val token: String,
        val providers: List<IDeviceFingerprintProvider>,
    ) {
        // Log tag; not taken from the constructor, starts at the default value
        var tag: String = "DeviceFingerprintManager"
    }
}
