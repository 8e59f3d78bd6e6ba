package shared.core.module.privacy.info

/**
 * One app installed on the device, as the privacy report lists it: its package name, its label
 * and when it was first installed (epoch milliseconds).
 */
data class InstalledAppInfo(
    val packageName: String?,
    val appName: String?,
    val installTime: Long,
)
