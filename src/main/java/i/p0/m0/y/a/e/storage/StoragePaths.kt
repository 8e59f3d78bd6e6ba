/*
 * Holds global cache and files directories, both null until assigned.
 */
package i.p0.m0.y.a.e.storage

import java.io.File

/**
 * 存储路径
 *
 */
object StoragePaths {
    var cacheDir: File? = null

    var filesDir: File? = null
}
