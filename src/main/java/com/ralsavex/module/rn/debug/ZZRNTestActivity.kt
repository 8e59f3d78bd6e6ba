/*
 * Hosts a React Native app inside an Activity for testing. It loads a JS bundle from assets with
 * Hermes, turns on developer support, and mounts the component named by the appName extra once the
 * React context is ready. onCreate builds the ReactInstanceManager, and wires in Fabric and
 * TurboModules only when RNContainerManager reports the new architecture. It then creates the
 * context in the background, and a one-shot listener starts the root view and makes it the
 * content. Lifecycle, back, activity-result and menu-key events are forwarded to the manager, and
 * lifecycle callbacks are wrapped in instrumentation calls.
 */
package com.ralsavex.module.rn.debug

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import rn.module.info.ZZTurboPackage
import rn.module.info.RNPackageList
import com.facebook.hermes.reactexecutor.HermesExecutorFactory
import com.facebook.react.ReactInstanceEventListener
import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactRootView
import com.facebook.react.bridge.JSBundleLoader
import com.facebook.react.bridge.JSIModulePackage
import com.facebook.react.bridge.JSIModuleProvider
import com.facebook.react.bridge.JSIModuleSpec
import com.facebook.react.bridge.JSIModuleType
import com.facebook.react.bridge.JavaScriptContextHolder
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.UIManager
import com.facebook.react.common.LifecycleState
import com.facebook.react.defaults.DefaultComponentsRegistry
import com.facebook.react.defaults.DefaultTurboModuleManagerDelegate
import com.facebook.react.fabric.ComponentFactory
import com.facebook.react.fabric.FabricJSIModuleProvider
import com.facebook.react.fabric.ReactNativeConfig
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.facebook.react.uimanager.ViewManagerRegistry
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.module.rn.RNContainerManager

@NBSInstrumented
class ZZRNTestActivity : AppCompatActivity(), DefaultHardwareBackBtnHandler {
    /**
     * Null until onCreate builds it and again after onDestroy, so every use goes through a null
     * check.
     */
    internal var mReactInstanceManager: ReactInstanceManager? = null
    private var mReactRootView: ReactRootView? = null
    private var mAppName: String? = null

    companion object {
        private const val TAG = "ZZReactActivity"
        const val EXTRA_APP_NAME = "appName"
    }

    /**
     * Supplies Fabric's UIManager as a JSI module; it is only handed to the builder when the new
     * architecture is enabled.
     */
    private val jsiModulePackage = object : JSIModulePackage {
        override fun getJSIModules(
            reactApplicationContext: ReactApplicationContext,
            jsContext: JavaScriptContextHolder
        ): List<JSIModuleSpec<*>> {
            return listOf(
                object : JSIModuleSpec<UIManager?> {
                    override fun getJSIModuleProvider(): JSIModuleProvider<UIManager?> {
                        val componentFactory = ComponentFactory()
                        DefaultComponentsRegistry.register(componentFactory)
                        // The provider is requested later than build time, so it reads the field
                        // rather than a captured value. If the field is still null, the registry
                        // is built from null instead of the manager's view managers.
                        val reactInstanceManager =
                            this@ZZRNTestActivity.mReactInstanceManager
                        val viewManagers = if (
                            reactInstanceManager != null
                        ) {
                            reactInstanceManager.getOrCreateViewManagers(
                                reactApplicationContext
                            )
                        } else {
                            null
                        }
                        return FabricJSIModuleProvider(
                            reactApplicationContext,
                            componentFactory,
                            ReactNativeConfig.DEFAULT_CONFIG,
                            ViewManagerRegistry(viewManagers)
                        )
                    }

                    override fun getJSIModuleType(): JSIModuleType {
                        return JSIModuleType.UIManager
                    }
                }
            )
        }
    }

    /**
     * React Native calls this when JS does not handle a back press. Going straight to super avoids
     * re-entering the overridden onBackPressed, which would hand the event back to the manager.
     */
    override fun invokeDefaultOnBackPressed() {
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mReactInstanceManager?.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // onBackPressed returns Unit, never null, so the Activity's own handling runs only when
        // there is no manager.
        mReactInstanceManager?.onBackPressed() ?: super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns((this@ZZRNTestActivity))
        super.onCreate(savedInstanceState)

        // May be null; it is dereferenced with !! only after the context is ready, and it throws
        // there if the extra was missing.
        mAppName = this.intent.getStringExtra(EXTRA_APP_NAME)
        mReactRootView = ReactRootView(this)
        // The lifecycle starts RESUMED and developer support is on. The bundle is read from the
        // asset all_android.bundle with synchronous loading turned off.
        val builder = ReactInstanceManager.builder()
            .setApplication(application)
            .setJSMainModulePath("index")
            .setUseDeveloperSupport(true)
            .setInitialLifecycleState(LifecycleState.RESUMED)
            .addPackages(RNPackageList.packages + ZZTurboPackage { null })
            .setJSBundleLoader(
                JSBundleLoader.createAssetLoader(
                    this,
                    "all_android.bundle",
                    false
                )
            )
            .setJavaScriptExecutorFactory(HermesExecutorFactory())
            .setCurrentActivity(this)
        val manager = RNContainerManager
        // Both the JSI package and the TurboModule delegate use the same new-architecture check,
        // so they are always enabled or disabled together.
        mReactInstanceManager = builder.setJSIModulesPackage(
                if (manager.isNewArchEnabled()) jsiModulePackage else null
            )
            .setReactPackageTurboModuleManagerDelegateBuilder(
                if (manager.isNewArchEnabled()) DefaultTurboModuleManagerDelegate.Builder() else null
            )
            .setJSExceptionHandler { throwable ->
                Log.e(TAG, "JS exception", throwable)
            }
            .build()

        mReactInstanceManager?.addReactInstanceEventListener(object : ReactInstanceEventListener {
            override fun onReactContextInitialized(reactContext: ReactContext) {
                // The listener removes itself first, so later context initializations, such as
                // reloads, do not start the application a second time.
                mReactInstanceManager?.removeReactInstanceEventListener(this)
                mReactRootView?.startReactApplication(
                    mReactInstanceManager,
                    mAppName!!,
                    null
                )
                // The root view becomes the content only after the app starts, so nothing is shown
                // until the context is ready.
                this@ZZRNTestActivity.setContentView(mReactRootView)
            }
        })
        // This must come after the listener is registered, otherwise the initialized event could
        // be missed.
        mReactInstanceManager?.createReactContextInBackground()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The host is told of destruction first, then the root view is unmounted, and then the
        // manager is destroyed and cleared so that later null checks skip it.
        mReactInstanceManager?.onHostDestroy(this)
        mReactRootView?.unmountReactApplication()
        mReactInstanceManager?.destroy()
        mReactInstanceManager = null
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // The menu key opens the developer options dialog and consumes the event; all other keys
        // fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_MENU && mReactInstanceManager != null) {
            mReactInstanceManager!!.showDevOptionsDialog()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        mReactInstanceManager?.onHostPause(this)
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns((this@ZZRNTestActivity))
        super.onResume()
        // Passing this as the back-button handler lets invokeDefaultOnBackPressed receive the back
        // presses that JS leaves unhandled.
        mReactInstanceManager?.onHostResume(this, this)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The touch is reported to instrumentation before normal dispatch, and the result of the
        // default dispatch is returned unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The key code is recorded for instrumentation, and the default handling still decides the
        // return value.
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns((this@ZZRNTestActivity))
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns((this@ZZRNTestActivity))
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSAppInstrumentation.activityStop((this@ZZRNTestActivity))
        super.onStop()
    }
}
