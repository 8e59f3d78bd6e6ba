/*
 * Builds a File for "net_switch_config" inside the app cache directory, as a function object that
 * lazy can call.
 */
package com.dortefen.ralsavex.debug.netswitch

import com.ralsavex.module.coreutils.impl.UtilExport

import java.io.File

internal object CacheFileProvider : () -> File {

    override fun invoke(): File {
        return File(
            buildString {
                append(UtilExport.APP.appCacheDir)
                append(File.separator)
                append("net_switch_config")
            }
        )
    }
}
