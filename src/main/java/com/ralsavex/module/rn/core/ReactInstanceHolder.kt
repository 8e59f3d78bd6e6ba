/*
 * Holds one React Native instance for an Android application: the first createRootView call builds
 * a ReactInstanceManager, and each call starts the requested component in a new ReactRootView. The
 * instance runs on Hermes and registers the app's package list plus a native turbo package that
 * reads the holder's current bridge. JS exceptions go to a reporter that is given this holder.
 * Unless debugHost is set, the JS comes from the common bundle through CommonBundleLoader, which
 * writes the prepared file and load time back onto the holder. With the new architecture on,
 * FabricModulePackage supplies the Fabric UI manager, built from this same instance manager's view
 * managers.
 */
package com.ralsavex.module.rn.core

import android.app.Application
import android.os.Bundle
import android.view.ViewGroup

import com.facebook.hermes.reactexecutor.HermesExecutor
import com.facebook.hermes.reactexecutor.HermesExecutorFactory
import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactRootView
import com.facebook.react.bridge.JSBundleLoader
import com.facebook.react.bridge.JSBundleLoaderDelegate
import com.facebook.react.bridge.JSExceptionHandler
import com.facebook.react.bridge.JSIModulePackage
import com.facebook.react.bridge.JSIModuleSpec
import com.facebook.react.bridge.JavaScriptContextHolder
import com.facebook.react.bridge.JavaScriptExecutorFactory
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.common.LifecycleState
import com.facebook.react.defaults.DefaultTurboModuleManagerDelegate
import com.ralsavex.module.rn.RNContainerManager
import com.ralsavex.module.rn.bridge.FendeNex
import com.ralsavex.module.rn.bundle.RNBundleManager

import rn.bundle.model.JsExceptionReporter
import rn.module.info.RNPackageList
import rn.module.info.ZZTurboPackage
import app.rn.network.PageEventLogger
import app.rn.network.RNLogger

import com.facebook.react.bridge.JSIModuleProvider
import com.facebook.react.bridge.JSIModuleType
import com.facebook.react.bridge.UIManager
import com.facebook.react.defaults.DefaultComponentsRegistry
import com.facebook.react.fabric.ComponentFactory
import com.facebook.react.fabric.FabricJSIModuleProvider
import com.facebook.react.fabric.ReactNativeConfig
import com.facebook.react.uimanager.ViewManagerRegistry

import java.io.File

import kotlin.LazyThreadSafetyMode

class ReactInstanceHolder(private val application: Application) {

    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }

    private lateinit var componentName: String
    private var pageRoute: String? = null
    private var extraData: String? = null
    private lateinit var rootView: ReactRootView

    private var destroyed = false

    /**
     * Read through the function given to nativePackage, so a bridge assigned after this holder is
     * built is still the value that function returns.
     */
    var bridge: FendeNex? = null

    /**
     * Read only when the instance manager is built, so it must be set before the first
     * createRootView. A non-empty value turns on developer support and leaves the common bundle
     * loader out.
     */
    var debugHost: String? = null

    var exceptionHandler: JSExceptionHandler? = null

    /**
     * Milliseconds taken by the last common bundle load. It stays 0 until CommonBundleLoader
     * finishes a load.
     */
    var commonBundleLoadDuration: Long = 0
    /**
     * Replaced on every loadScript call and null when RNBundleManager.prepareCommonBundle returns
     * no file.
     */
    var commonBundleFile: File? = null

    val logger = RNLogger("ReactInstanceHolder")

    /** The page last shown with this instance (createRootView), for error reports; null before. */
    val appName: String?
        get() = if (::componentName.isInitialized) componentName else null
    val rnRoute: String?
        get() = pageRoute
    /** The md5 of the page's bundle, passed to createRootView as its extra data. */
    val bundleMd5: String?
        get() = extraData

    /**
     * These three objects are created with the holder. They only read holder state when the
     * library invokes them.
     */
    val commonBundleLoader: JSBundleLoader = CommonBundleLoader(this)
    val jsiModulePackage: JSIModulePackage = FabricModulePackage(this)
    val nativePackage: ZZTurboPackage = ZZTurboPackage { bridge }

    /**
     * Lazy init：在调用 createRootView 创建时才执行
     */
    private val instanceManagerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        createReactInstanceManager()
    }

    fun createRootView(
        container: ViewGroup,
        componentName: String,
        pageRoute: String?,
        props: Bundle?,
        extraData: String?
    ): ReactRootView {
        // A destroyed holder throws only under developer support. Otherwise the call goes on and
        // reuses the already built instance manager.
        if (destroyed) {
            if (RNContainerManager.useDeveloperSupport) {
                throw IllegalStateException("Holder is destroyed")
            }
        }
        // Overwritten on every call, so appName, rnRoute and bundleMd5 describe the most recent
        // page.
        this.componentName = componentName
        this.pageRoute = pageRoute
        this.extraData = extraData
        val rootView = ReactRootView(container.context)
        rootView.setIsFabric(RNContainerManager.isDebugEnabled())
        // On the first call, getReactInstanceManager runs the lazy builder on the calling thread
        // before the application starts.
        rootView.startReactApplication(
            getReactInstanceManager(),
            componentName,
            props
        )
        // Only the latest root view is kept. Earlier ones are no longer referenced by the holder.
        this.rootView = rootView
        return rootView
    }

    /**
     * Returns the same manager on every call. SYNCHRONIZED mode makes concurrent first calls build
     * it only once.
     */
    fun getReactInstanceManager(): ReactInstanceManager {
        return instanceManagerLazy.value
    }

    private class FabricModulePackage(private val host: ReactInstanceHolder) :
        JSIModulePackage {
        override fun getJSIModules(
            reactApplicationContext: ReactApplicationContext,
            jsContext: JavaScriptContextHolder
        ): List<JSIModuleSpec<*>> {
            // Returns exactly one spec: the Fabric UI manager.
            return listOf(FabricUiModuleSpec(host, reactApplicationContext))
        }

        private class FabricUiModuleSpec(
            private val host: ReactInstanceHolder,
            private val reactContext: ReactApplicationContext
        ) : JSIModuleSpec<UIManager> {
            override fun getJSIModuleProvider(): JSIModuleProvider<UIManager> {
                val componentFactory = ComponentFactory()
                // The default components must be registered into the factory before the provider
                // receives it.
                DefaultComponentsRegistry.register(componentFactory)

                // Uses the view managers of this holder's own instance manager, so Fabric works
                // with the same packages that were registered with the builder.
                val viewManagerList =
                    host.getReactInstanceManager().getOrCreateViewManagers(reactContext)
                val viewManagerRegistry = ViewManagerRegistry(viewManagerList)

                @Suppress("DEPRECATION")
                return FabricJSIModuleProvider(
                    reactContext,
                    componentFactory,
                    ReactNativeConfig.DEFAULT_CONFIG,
                    viewManagerRegistry
                )
            }

            override fun getJSIModuleType(): JSIModuleType {
                return JSIModuleType.UIManager
            }
        }
    }

    private class CommonBundleLoader(private val host: ReactInstanceHolder) : JSBundleLoader() {
        /**
         * Prepares the common bundle and loads it only if the file exists. For example, if
         * prepareCommonBundle returns a file that is missing on disk, nothing is loaded,
         * "commonBundleNotFound" is logged and the missing file's name is still returned.
         */
        override fun loadScript(loaderDelegate: JSBundleLoaderDelegate?): String {
            try {
                host.logger.debug("Loading common bundle, Thread: ${Thread.currentThread()}")
                val start = System.currentTimeMillis()
                host.commonBundleFile =
                    RNBundleManager.prepareCommonBundle()
                host.logger.debug("Common bundle prepare cost: ${System.currentTimeMillis() - start}")
                // Under developer support, a missing bundle is turned into an exception, which the
                // catch below rethrows.
                if (RNContainerManager.useDeveloperSupport && host.commonBundleFile == null) {
                    throw IllegalStateException("Common bundle not available for instance creation.")
                }
                val path = host.commonBundleFile?.absolutePath
                if (path != null && host.commonBundleFile?.exists() == true) {
                    val commonBundleLoadStart = System.currentTimeMillis()
                    host.logger.debug("Common bundle start load: $path")
                    // Loads synchronously, using the file name as the source URL. If the delegate
                    // is null, this is skipped, yet the success logs and duration still run.
                    loaderDelegate?.loadScriptFromFile(path, host.commonBundleFile?.name, true)
                    host.logger.debug(
                        "commonBundleLoadSuccess duration: ${System.currentTimeMillis() - commonBundleLoadStart}"
                    )
                    PageEventLogger.log("commonBundleLoadFinished", "duration", (System.currentTimeMillis() - commonBundleLoadStart).toString())
                    // The elapsed time is computed again here, so it can be slightly larger than
                    // the logged duration.
                    host.commonBundleLoadDuration =
                        System.currentTimeMillis() - commonBundleLoadStart
                } else {
                    host.logger.error("commonBundleNotFound path $path")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                host.logger.error("commonBundleLoadFailed error: ${e.message}")
                // Only developer support lets the failure reach the library. Otherwise the
                // instance keeps starting without the common bundle.
                if (RNContainerManager.useDeveloperSupport) {
                    throw e
                }
            }
            // Outside developer-support mode, any exception while preparing or loading is caught
            // and logged above, so this returns normally: the bundle file name, or an empty string
            // when no file was prepared.
            return host.commonBundleFile?.name ?: ""
        }
    }

    private fun ReactInstanceHolder.createReactInstanceManager(): ReactInstanceManager {
        val builder = ReactInstanceManager.builder()
            .setApplication(application)
            .setUseDeveloperSupport(!debugHost.isNullOrEmpty())
            .setInitialLifecycleState(LifecycleState.BEFORE_CREATE)
            .setJSMainModulePath("index")
            .addPackages(RNPackageList.packages + nativePackage)
            .setJavaScriptExecutorFactory(createJSExecutorFactory())
            .setRequireActivity(true)
        // whether open fabric and Turbo Module
        builder.setJSIModulesPackage(
            if (RNContainerManager.isNewArchEnabled()) {
                // JSI modules, and so Fabric, are installed only when the new architecture is
                // enabled. Otherwise null is passed.
                jsiModulePackage
            } else null
        )
        builder.setReactPackageTurboModuleManagerDelegateBuilder(
            if (RNContainerManager.isNewArchEnabled()) {
                // The TurboModule delegate follows the same switch as the JSI package, so the two
                // are always on or off together.
                DefaultTurboModuleManagerDelegate.Builder()
            } else null
        )
        builder.setJSExceptionHandler(JsExceptionReporter(this))
        // When a debug host is set, no bundle loader is given here, so the common bundle is never
        // loaded.
        if (debugHost.isNullOrEmpty()) {
            builder.setJSBundleLoader(commonBundleLoader)
        }

        return builder.build()
    }

    private fun ReactInstanceHolder.createJSExecutorFactory(): JavaScriptExecutorFactory {
        // The Hermes native library is loaded before the executor factory is created.
        HermesExecutor.loadLibrary()
        return HermesExecutorFactory()
    }

}
