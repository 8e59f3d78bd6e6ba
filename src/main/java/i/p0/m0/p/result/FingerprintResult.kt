/*
 * Models the outcome of a provider call. A success carries an id and a payload, and a failure
 * carries an error and may carry a payload.
 */
package i.p0.m0.p.result

import com.ralsavex.module.device.fingerprint.provider.IDeviceFingerprintProvider

sealed class FingerprintResult {
    /**
     * Each outcome, successful or not, keeps the provider it came from.
     */
    abstract val provider: IDeviceFingerprintProvider

    data class Success(
        override val provider: IDeviceFingerprintProvider,
        val fingerprintId: String,
        val vendorData: FingerprintPayload,
    ) : FingerprintResult()

    /**
     * vendorData defaults to null when a failure has no payload.
     */
    data class Failure(
        override val provider: IDeviceFingerprintProvider,
        val error: FingerprintError,
        val vendorData: FingerprintPayload? = null,
    ) : FingerprintResult()
}
