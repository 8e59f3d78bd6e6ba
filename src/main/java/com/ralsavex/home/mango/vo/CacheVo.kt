/*
 * Base class for component data, with a writable flag that records whether the data is cached.
 */
package com.ralsavex.home.mango.vo

import androidx.annotation.Keep

@Keep
abstract class CacheVo(cache: Boolean = false) {
    var isCache: Boolean = cache
}
