/*
 * Serves the AR learn-more icon and jump URL to IArService callers by reading the matching field
 * of the static config that StaticConfigDataUtils loads, on every call. An installed Robust patch
 * reached through changeQuickRedirect can supply the result first.
 */
package app.util

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils
import com.ralsavex.module.ar.api.IArService

/**
 * AR 服务实现，数据取自静态配置
 */
class ArServiceImpl : IArService {


    override fun getArLearnMoreIcon(): String? {
        val result = PatchProxy.proxy(
            emptyArray<Any>(),
            this, changeQuickRedirect, false, 27929, arrayOfNulls<Class<*>>(0), String::class.java
        )
        // When a patch handles the call, its result is returned as it is, possibly null, and the
        // static config is not read.
        if (result.isSupported)
            return result.result as String?
        return StaticConfigDataUtils.INSTANCE.loadStaticConfig().arLearnMoreIcon
    }

    override fun getArLearnMoreJumpUrl(): String? {
        val result = PatchProxy.proxy(
            emptyArray<Any>(),
            this, changeQuickRedirect, false, 27930, arrayOfNulls<Class<*>>(0), String::class.java
        )
        if (result.isSupported)
            return result.result as String?
        return StaticConfigDataUtils.INSTANCE.loadStaticConfig().arLearnMoreJumpUrl
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
