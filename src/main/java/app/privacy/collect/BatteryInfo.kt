package app.privacy.collect

/**
 * One battery broadcast as Battery hands it to its listeners: level out of scale, voltage in
 * millivolts, the BatteryManager status code, and whether it charges (a full battery counts).
 */
data class BatteryInfo(
    val level: Int,
    val scale: Int,
    val voltage: Int,
    val status: Int,
    val isCharging: Boolean
)
