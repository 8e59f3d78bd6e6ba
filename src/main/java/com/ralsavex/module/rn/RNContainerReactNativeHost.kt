/*
 * Configures the React Native host for the container. The package list is the main package, built
 * with RNContainerManager's shared MainPackageConfig, plus a turbo package and a fixed set of
 * extra packages. Developer support and the new-architecture switch are read from
 * RNContainerManager each time they are queried. Hermes is always reported as enabled.
 */
package com.ralsavex.module.rn

import android.app.Application
import rn.module.info.ZZTurboPackage
import app.pag.animation.AnimationEventPackage
import com.facebook.react.ReactPackage
import com.facebook.react.defaults.DefaultReactNativeHost
import com.facebook.react.shell.MainReactPackage
import com.horcrux.svg.SvgPackage
import com.swmansion.reanimated.ReanimatedPackage
import i.c.a.a.a.j_2
import i.h0.a.a.d_2
import i.i0.c.s
import app.react.modules.h_2
import p.i.a.a_2

/**
 * RN 容器的 ReactNative Host
 */
class RNContainerReactNativeHost(application: Application) : DefaultReactNativeHost(application) {

    /**
     * The order is fixed: the main package and turbo package come first, then the additional
     * packages in their listed order.
     */
    override fun getPackages(): List<ReactPackage> {
        return listOf(
            MainReactPackage(RNContainerManager.mainPackConfig),
            ZZTurboPackage { null }
        ) + getAdditionalPackages()
    }

    private fun getAdditionalPackages(): List<ReactPackage> {
        return listOf(
            a_2(),
            h_2(),
            s(),
            i.i0.a.a_2(),
            i.a.a.a_2(),
            SvgPackage(),
            i.i.a.a_2(),
            j_2(),
            ReanimatedPackage(),
            AnimationEventPackage(),
            d_2(),
        )
    }

    override fun getUseDeveloperSupport(): Boolean {
        return RNContainerManager.useDeveloperSupport
    }

    override val isHermesEnabled: Boolean?
        get() = true

    /**
     * This reads RNContainerManager.config, so querying it before config is assigned throws.
     */
    override val isNewArchEnabled: Boolean
        get() = RNContainerManager.isNewArchEnabled()

    /**
     * Neither a bundle file path nor a named asset is supplied here.
     */
    override fun getBundleAssetName(): String {
        return ""
    }

    override fun getJSBundleFile(): String? {
        return null
    }

    /**
     * "index" is the main module name React Native uses when loading the bundle through developer
     * support.
     */
    override fun getJSMainModuleName(): String {
        return "index"
    }
}
