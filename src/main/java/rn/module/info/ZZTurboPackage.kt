/*
 * Serves the ZZNativeBaseModule native module to React Native by building a ZZBaseModule that gets
 * the bridge provider function. Any other module name returns null. Module metadata comes from
 * NativeModuleInfoProvider.INSTANCE.
 */
package rn.module.info

import com.facebook.react.TurboReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfoProvider
import com.ralsavex.module.rn.bridge.FendeNex
import com.ralsavex.module.rn.turbomodules.ZZBaseModule

class ZZTurboPackage(private val bridgeProvider: () -> FendeNex?) : TurboReactPackage() {

    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }

    var zzBaseModule: ZZBaseModule? = null

    override fun getModule(
        moduleName: String,
        reactContext: ReactApplicationContext
    ): NativeModule? {
        return when(moduleName) {
            "ZZNativeBaseModule" -> {
                // Each request builds a new module and replaces the stored reference. zzBaseModule
                // therefore holds the latest instance, or null before the first request.
                ZZBaseModule(reactContext, bridgeProvider).also {
                    zzBaseModule = it
                }
            }
            else -> null
        }
    }

    override fun getReactModuleInfoProvider(): ReactModuleInfoProvider {
        return NativeModuleInfoProvider.INSTANCE
    }
}
