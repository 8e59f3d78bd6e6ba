package com.ralsavex.module.device.fingerprint.model

import com.ralsavex.module.device.fingerprint.provider.IDeviceFingerprintProvider

/**
 * The outcome of asking one provider for a fingerprint.
 */
sealed class DeviceFingerprintResult {
    abstract val provider: IDeviceFingerprintProvider

    data class Success(
        override val provider: IDeviceFingerprintProvider,
        val fingerprint: DeviceFingerprint,
    ) : DeviceFingerprintResult()

    data class Failure(
        override val provider: IDeviceFingerprintProvider,
        val code: Int,
        val message: String?,
    ) : DeviceFingerprintResult()

    /** The provider's type name, for logs. */
    fun providerName(): String = provider.type().name
}
