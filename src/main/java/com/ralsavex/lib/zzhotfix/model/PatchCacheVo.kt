/*
 * Holds a patch config string together with the app package name, version name and channel.
 */
package com.ralsavex.lib.zzhotfix.model

import androidx.annotation.Keep

@Keep
data class PatchCacheVo(
        // 包名
        val appPackageName: String,
        // 版本号
        val appVersionName: String,
        // 渠道号
        val appChannel: String,
        // 补丁信息
        val patchConfig: String)
