/*
 * Holds the config cache file, building its path through CacheFileProvider only on first access to
 * cacheFile.
 */
package com.dortefen.ralsavex.debug.netswitch

import java.io.File

import kotlin.Lazy

class NetSwitchConfigRequestManager {

    private val cacheFileLazy: Lazy<File> = lazy(CacheFileProvider)

    val cacheFile: File
        get() {
            return cacheFileLazy.value
        }
}
