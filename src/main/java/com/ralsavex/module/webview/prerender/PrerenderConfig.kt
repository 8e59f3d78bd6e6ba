/*
 * Holds the prerender settings as nullable fields and turns them into effective values, with a
 * default wherever a field is missing: an on/off switch, a timeout in seconds converted to
 * milliseconds, a parallelism count, failure limits, a device blocklist and a template-pool size
 * chosen by the heap limit. Every getter first calls PatchProxy.proxy and returns that result when
 * isSupported is true. Otherwise its own rule runs. ConfigHelper is an inner class made once per
 * config. It reads this instance's tempPreRenderList only when tempPreRenderMap is first accessed.
 */
package com.ralsavex.module.webview.prerender

import android.content.Context
import androidx.annotation.Keep
import androidx.annotation.RestrictTo
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * # 作用
 * 预渲染配置
 */
@Keep
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class PrerenderConfig(internal val isOpenPreRender: String? = null,
                      private val platform: String? = null,
                      private val renderMaxTimeout: Long? = null,
                      private val renderedListMaxCount: Int? = null,
                      private val willRenderListMaxCount: Int? = null,
                      internal val singleUrlFailMaxCount: Int? = null,
                      internal val urlTypeFailMaxCount: Int? = null,
                      val preRenderList: List<TemplateModel>? = null,
                      val tempPreRenderList: List<PrerenderScene>? = null,
                      val delayRenderSeconds: Long? = null,
                      val memTplCountRestrict: List<MemTplCountRestrict>? = null,
                      val disableDevices: List<DeviceConstraints>? = null,
) {
    /**
     * 辅助方法
     */
    private val configHelper: ConfigHelper = ConfigHelper()

    /**
     * Returns the one helper created with this config, so the lazy map inside it is built at most
     * once per config.
     */
    fun getConfigHelper(): ConfigHelper = this.configHelper

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * 是否开启预渲染
     */
    fun getIsOpenPreRender(): Boolean {
        // Each method here opens with this guard: when the proxy reports isSupported, its result
        // is cast to the return type and the rule below is skipped.
        val result = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 76223, arrayOf(), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Only the exact string "1" enables prerendering; null, "0", "true" or any other value
        // gives false.
        return this.isOpenPreRender == "1"
    }

    /**
     * 渲染超时时间:毫秒
     */
    fun getRenderMaxTimeoutMillis(): Long {
        val result = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 76224, arrayOf(), Long::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Long
        }
        // The configured value is in seconds, and a missing value means 10, so the default result
        // is 10 * 1000 = 10000 ms; zero or negative values are not bounded and pass straight
        // through.
        return (renderMaxTimeout ?: 10L) * 1000L
    }

    /**
     * 获取可并行渲染的页面数量
     */
    fun getRenderParallelism(): Int {
        val result = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 76225, arrayOf(), Int::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Int
        }
        // Only a positive count is used; null, 0 or a negative value all fall back to 2, so a
        // configured 4 gives 4 and -1 gives 2.
        return if ((willRenderListMaxCount ?: 0) > 0) willRenderListMaxCount!! else 2
    }

    /**
     * 单个url，同一种渲染模板的 渲染失败上限
     */
    fun getSingleUrlFailMaxCount(): Int {
        val result = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 76226, arrayOf(), Int::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Int
        }
        // Unlike parallelism, any configured number is taken as is, including 0 or negatives; only
        // null falls back to 3.
        return singleUrlFailMaxCount ?: 3
    }

    /**
     * 同一种渲染模板 渲染失败上限
     */
    fun getUrlTypeFailMaxCount(): Int {
        val result = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 76227, arrayOf(), Int::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Int
        }
        return urlTypeFailMaxCount ?: 3
    }

    /**
     * 是否为禁用预渲染的设备
     */
    internal fun isDisableDevice(context: Context): Boolean {

        val result = PatchProxy.proxy(arrayOf(context), this, changeQuickRedirect, false, 76228, arrayOf(Context::class.java), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }

        // Null entries and entries whose isValid is false are dropped; the device counts as
        // disabled if any remaining constraint matches the context, and a null or empty list gives
        // false.
        return (disableDevices?.filterNotNull()?.filter (DeviceConstraints::isValid)
            ?.takeIf { it.isNotEmpty() }
            ?.any { it.isMatch(context) }
            ?: false)
    }

    /**
     * 最大的模板池大小
     */
    internal fun maxTemplatePoolSize(): Int {
        val result = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 76229, arrayOf(), Int::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Int
        }

        //如果未配置，返回全局默认的模板数量
        if(memTplCountRestrict.isNullOrEmpty()) {
            // When renderedListMaxCount is also null the pool size falls back to 5.
            return renderedListMaxCount ?: 5
        }

        // maxMemory is in bytes, so dividing twice by 1024 gives whole megabytes, the unit the
        // rules' maxMemory thresholds are compared against.
        val currentMaxMemory = Runtime.getRuntime().maxMemory() / 1024 / 1024
        
        // Valid rules are sorted by maxMemory ascending and all of them are scanned; each rule
        // whose threshold is at or below the heap overwrites the result, so the largest threshold
        // not above the heap wins. Example: rules 256→3 and 512→6 with a 384 MB heap give 3, with
        // 1024 MB give 6; when no threshold is reached the result stays 0.
        return memTplCountRestrict.filterNotNull().filter (MemTplCountRestrict::isValid)
            .sortedWith(MaxMemoryComparator())
            .let {
                var tempResult = 0
                it.forEach { memTplCountRestrict ->
                    if (memTplCountRestrict.maxMemory!! <= currentMaxMemory){
                        tempResult = memTplCountRestrict.tplCount!!
                    }
                }
                tempResult
            }
    }

    /**
     * 辅助方法
     */
    inner class ConfigHelper {

        /**
         * Built once, on first access, under a lock; scenes are grouped by type with a null type
         * put under the key "", each group keeps list order, and a null tempPreRenderList gives an
         * empty map.
         */
        val tempPreRenderMap by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            HashMap<String, MutableList<PrerenderScene>>().apply {
                tempPreRenderList?.forEach {
                    this.getOrPut(it.type ?: "") {
                        mutableListOf()
                    }.add(it)
                }
            }
        }

    }

    /**
     * Orders restriction rules by maxMemory ascending; compareValues places a null maxMemory
     * before any number.
     */
    class MaxMemoryComparator : Comparator<MemTplCountRestrict> {
        override fun compare(o1: MemTplCountRestrict, o2: MemTplCountRestrict): Int {

            val result = PatchProxy.proxy(arrayOf(o1, o2), this, changeQuickRedirect, false, 76234, arrayOf(Any::class.java, Any::class.java), Int::class.javaPrimitiveType)
            if (result.isSupported) {
                return result.result as Int
            }

            return compareValues(o1.maxMemory, o2.maxMemory)
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
}
