/*
 * Read-only record of one offline-bundle hit: bundle, version, URL, timings.
 */
package app.preload.hit

class OfflineHitInfo(
    val bundleName: String, // 离线包包名
    val bundleVersion: String,  // 离线包版本号
    val url: String?,
    val costMillis: Long, val hitTimeMillis: Long
)
