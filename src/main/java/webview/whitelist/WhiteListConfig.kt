/*
 * Immutable white-list settings built through the nested Builder. Callers fill the Builder by
 * assigning its properties or calling strategy(), then call build(). The constructor is private,
 * so build() is the only way to get an instance, and build() is where hosts becomes the merged
 * host-and-path list.
 */
package webview.whitelist

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.container.buz.whitelist.verifystrategy.VerifyStrategy

class WhiteListConfig private constructor(
    val hosts: List<String>,
    val paths: List<String>?,
    val patterns: List<String>?,
    val excludes: List<String>?,
    val extras: List<String>?,
    val strategy: VerifyStrategy?,
    val secondaryStrategy: VerifyStrategy?,
    val tertiaryStrategy: VerifyStrategy?
) {

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    class Builder {
        companion object {
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * All builder fields start null; build() treats null hosts or paths as empty and passes
         * the other nullable fields through unchanged.
         */
        var hosts: List<String>? = null
        var paths: List<String>? = null
        var patterns: List<String>? = null
        var excludes: List<String>? = null
        var extras: List<String>? = null
        var strategy: VerifyStrategy? = null
        var secondaryStrategy: VerifyStrategy? = null
        var tertiaryStrategy: VerifyStrategy? = null

        fun build(): WhiteListConfig {
            val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 74443, arrayOf<Class<*>>(), WhiteListConfig::class.java)
            if (result.isSupported) {
                return result.result as WhiteListConfig
            }
            // paths 与 hosts 合并为一个白名单
            val mixedWhitelist = mutableSetOf(*paths.orEmpty().toTypedArray())
            mixedWhitelist.addAll(hosts.orEmpty())
            return WhiteListConfig(
                mixedWhitelist.toList(),
                paths,
                patterns,
                excludes,
                extras,
                strategy,
                secondaryStrategy,
                tertiaryStrategy
            )
        }

        /**
         * Fluent setter for the primary strategy only; the other fields are set as properties.
         */
        fun strategy(strategy: VerifyStrategy): Builder {
            val result = PatchProxy.proxy(arrayOf<Any?>(strategy), this, changeQuickRedirect, false, 74440, arrayOf<Class<*>>(VerifyStrategy::class.java), Builder::class.java)
            if (result.isSupported) {
                return result.result as Builder
            }
            this.strategy = strategy
            return this
        }
    }
}
