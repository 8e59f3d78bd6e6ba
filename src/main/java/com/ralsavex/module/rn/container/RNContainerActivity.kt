/*
 * Hosts one RNContainerFragment inside an activity and forwards back presses, activity results,
 * configuration changes, new intents and focus changes to it. onCreate styles the window edge to
 * edge, then builds the fragment from the launching intent's extras, stores it in
 * containerFragment and adds it to fragment_container. Every forwarding call uses ?., so events
 * that arrive before that are dropped. Every override first asks PatchProxy whether a hot-fix
 * patch handles it. Destroying one of the three numbered subclasses releases its class from
 * RNActivityLauncher.activityTags.
 */
package com.ralsavex.module.rn.container

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.Window
import android.view.WindowManager

import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.base.page.BaseActivity

import app.rn.R
import app.rn.state.RNActivityLauncher
import app.rn.network.ConfigHolder

import java.lang.reflect.Field

@NBSInstrumented
open class RNContainerActivity : BaseActivity(), DefaultHardwareBackBtnHandler {
    /**
     * Set once in onCreate and read by every forwarding method; null until then, so anything
     * delivered earlier reaches no fragment.
     */
    private var containerFragment: RNContainerFragment? = null

    /**
     * React Native calls this when the JS side does not handle a back press; it is handed to the
     * fragment, and nothing happens if none exists yet.
     */
    override fun invokeDefaultOnBackPressed() {
        // PatchProxy.proxy reports isSupported when a patch installed in changeQuickRedirect takes
        // over this method, and the original body then never runs; the same guard opens every
        // override in this class.
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                69570,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        containerFragment?.invokeDefaultOnBackPressed()
    }


    @Suppress("OVERRIDE_DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(requestCode, resultCode, data),
                this,
                changeQuickRedirect,
                false,
                69568,
                arrayOf<Class<*>>(
                    Integer.TYPE,
                    Integer.TYPE,
                    Intent::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded after super, so the fragment receives the result directly whatever super did
        // with it.
        containerFragment?.onActivityResult(requestCode, resultCode, data)
    }


    @Suppress("OVERRIDE_DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                69569,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The fragment returns true when it consumed the press; false, or a null fragment (null !=
        // true), falls through to the default activity handling.
        if (containerFragment?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(newConfig),
                this,
                changeQuickRedirect,
                false,
                69572,
                arrayOf<Class<*>>(Configuration::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onConfigurationChanged(newConfig)
        // Only forwarded; the bar colours and icon modes chosen in onCreate are not recomputed
        // here.
        containerFragment?.onConfigurationChanged(newConfig)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                69565,
                arrayOf<Class<*>>(Bundle::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The begin and end instrumentation calls bracket the whole creation, so the timing
        // includes the window setup and the fragment transaction.
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        // The layout must provide fragment_container, which is the target of the transaction at
        // the end of this method.
        setContentView(R.layout.rn_activity_container)

        // 1. 全局配置改为沉浸式（内容延伸到状态栏/导航栏后方）
        val window = window
        val resources = resources
        // The window styling runs only when no patch takes over the ConfigHolder entry for
        // (Window, Resources); if one does, none of the steps below run, including both reflective
        // fallbacks.
        if (!PatchProxy.proxy(
                arrayOf<Any?>(window, resources),
                ConfigHolder.instance,
                ConfigHolder.changeQuickRedirect,
                false,
                70653,
                arrayOf<Class<*>>(
                    Window::class.java,
                    Resources::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            // 内容不要再被系统“挤”开，因为我们要手动处理窗口边距，所以必须设置为 false
            WindowCompat.setDecorFitsSystemWindows(window, false)

            // 清理可能存在的旧标志
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

            // 设置绘制系统栏区域的标志
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            // 设置为透明，让子布局（Fragment）的背景透出来
            window.statusBarColor = Color.TRANSPARENT

            // 2. 处理状态栏和导航栏颜色（深色/浅色图标适配）
            // 根据系统当前的深浅色模式，动态切换图标颜色（浅色背景用深色图标）
            val sdkVersion = Build.VERSION.SDK_INT
            // API 26 and up also makes the navigation bar transparent and sets icon appearance
            // through the compat insets controller; API 23 to 25 only toggles one bit on the decor
            // view; below 23 neither branch runs.
            if (sdkVersion >= Build.VERSION_CODES.O) {
                // Android 8.0+
                // 设置导航栏透明
                window.navigationBarColor = Color.TRANSPARENT

                // 获取当前是否为浅色模式
                val currentNightMode: Int = resources.configuration.uiMode and
                        Configuration.UI_MODE_NIGHT_MASK
                // Only UI_MODE_NIGHT_NO counts as light; UI_MODE_NIGHT_YES and
                // UI_MODE_NIGHT_UNDEFINED both give light icons.
                val isLightMode: Boolean = currentNightMode == Configuration.UI_MODE_NIGHT_NO

                // 使用 WindowInsetsControllerCompat 控制外观（向后兼容）
                val controller: WindowInsetsControllerCompat? =
                    ViewCompat.getWindowInsetsController(window.decorView)
                // A null controller skips only the icon appearance; the transparent colours set
                // above stay applied.
                if (controller != null) {
                    // 状态栏图标：浅色模式用深色图标(true)，否则用浅色图标(false)
                    controller.isAppearanceLightStatusBars = isLightMode
                    // 导航栏图标同理
                    controller.isAppearanceLightNavigationBars = isLightMode
                }
            } else if (sdkVersion >= Build.VERSION_CODES.M) {
                // Android 6.0+
                // 浅色模式下设置 SYSTEM_UI_FLAG_LIGHT_STATUS_BAR 使用深色图标，否则清除该标志

                val decorView = window.decorView
                val currentNightMode: Int = resources.configuration.uiMode and
                        Configuration.UI_MODE_NIGHT_MASK
                val isLightMode: Boolean = currentNightMode == Configuration.UI_MODE_NIGHT_NO

                // Read-modify-write keeps the other visibility bits: flags 0x0 in light mode
                // become 0x2000, and flags 0x2100 in dark mode become 0x100.
                var flags = decorView.systemUiVisibility
                if (isLightMode) {
                    flags = flags or 0x00002000
                } else {
                    flags = flags and 0x00002000.inv()
                }

                decorView.systemUiVisibility = flags
            }

            val isLightMode: Boolean = (resources.configuration.uiMode and
                    Configuration.UI_MODE_NIGHT_MASK) ==
                    Configuration.UI_MODE_NIGHT_NO

            // Runs at every SDK level, after the standard branches, unless a patch takes over this
            // ConfigHolder entry; the boolean goes into the argument array as a byte, 1 or 0.
            if (!PatchProxy.proxy(
                    arrayOf<Any?>(window, (if (isLightMode) 1 else 0).toByte()),
                    ConfigHolder.instance,
                    ConfigHolder.changeQuickRedirect,
                    false,
                    70654,
                    arrayOf<Class<*>>(
                        Window::class.java,
                        java.lang.Boolean.TYPE
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                try {
                    val clazz: Class<out Window?> = window.javaClass
                    // The class and its static field are looked up by reflection; where either is
                    // missing, forName or getField throws, the catch below ignores it, and the
                    // standard settings stay in force.
                    val layoutParamsClass = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
                    val field: Field = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
                    val darkModeFlag: Int = field.getInt(layoutParamsClass)
                    val extraFlagField =
                        clazz.getMethod("setExtraFlags", Integer.TYPE, Integer.TYPE)
                    // In light mode the flag is passed as both arguments, otherwise 0 and then the
                    // flag; no other bits are passed.
                    if (isLightMode) {
                        // 浅色模式：设置黑色图标
                        extraFlagField.invoke(window, darkModeFlag, darkModeFlag)
                    } else {
                        // 其他模式：清除黑色图标（图标变回白色）
                        extraFlagField.invoke(window, 0, darkModeFlag)
                    }
                } catch (e: Exception) {
                    // 非小米设备或系统不支持，忽略
                }
            }

            val isLightMode2: Boolean = (getResources().getConfiguration().uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                    Configuration.UI_MODE_NIGHT_NO

            if (!PatchProxy.proxy(
                    arrayOf<Any?>(window, (if (isLightMode2) 1 else 0).toByte()),
                    ConfigHolder.instance,
                    ConfigHolder.changeQuickRedirect,
                    false,
                    70655,
                    arrayOf<Class<*>>(
                        Window::class.java,
                        java.lang.Boolean.TYPE
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                try {
                    // Both fields are looked up by reflection on the platform LayoutParams; where
                    // either is missing, getDeclaredField throws and the catch leaves the window
                    // unchanged.
                    val lp: WindowManager.LayoutParams = window.getAttributes()
                    val darkFlag: Field = WindowManager.LayoutParams::class.java
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
                    val meizuFlags: Field =
                        WindowManager.LayoutParams::class.java.getDeclaredField("meizuFlags")
                    darkFlag.setAccessible(true)
                    meizuFlags.setAccessible(true)
                    // The static bit is read with a null receiver and the instance flags from this
                    // window's params; light mode ORs the bit in, other modes clear only that bit.
                    val bit: Int = darkFlag.getInt(null)
                    var value: Int = meizuFlags.getInt(lp)
                    if (isLightMode2) {
                        // 浅色模式：设置黑色图标
                        value = value or bit
                    } else {
                        // 其他模式：清除黑色图标
                        value = value and bit.inv()
                    }
                    meizuFlags.setInt(lp, value)
                    // The params object was changed in place; setAttributes is what makes the
                    // window apply it.
                    window.setAttributes(lp)
                } catch (e: Exception) {
                    // 非魅族设备或系统不支持，忽略
                }
            }
        }

        val extras = intent.extras
        val fragment = RNContainerFragment()
        // The intent extras, possibly null, become the fragment's arguments unchanged, so whatever
        // keys the launcher put in the intent reach the fragment.
        fragment.arguments = extras
        containerFragment = fragment
        // commitAllowingStateLoss lets the add go through even after state has been saved,
        // accepting that the transaction may be lost if the activity is later restored.
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, containerFragment!!)
            .commitAllowingStateLoss()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onDestroy() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                69566,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onDestroy()
        // Only instances of the three numbered subclasses, or of classes extending them since they
        // are open, release a key; a plain RNContainerActivity skips this.
        if (this is RNContainerSSOneActivity
            || this is RNContainerSSTwoActivity
            || this is RNContainerSSThreeActivity
        ) {
            val activityClass = javaClass
            // Skipped when a patch takes over the launcher's release entry for this Class.
            if (!PatchProxy.proxy(
                    arrayOf<Any?>(activityClass),
                    RNActivityLauncher.instance,
                    RNActivityLauncher.changeQuickRedirect,
                    false,
                    69724,
                    arrayOf<Class<*>>(Class::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                // 释放该容器 Activity 占用的 key
                synchronized(RNActivityLauncher.lock) {
                    // The removal runs while holding RNActivityLauncher.lock, so it cannot
                    // interleave with other code that synchronizes on it; the map is keyed by the
                    // concrete class, and remove returns null when nothing was registered, so
                    // nothing is logged then.
                    val key = RNActivityLauncher.activityTags.remove(activityClass)
                    if (key != null) {
                        RNActivityLauncher.logger.info("Released activity: " + activityClass.simpleName + ", key: " + key)
                    }
                }
            }
        }
    }


    override fun onNewIntent(intent: Intent?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(intent),
                this,
                changeQuickRedirect,
                false,
                69567,
                arrayOf<Class<*>>(Intent::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onNewIntent(intent)
        // Only the new intent's extras reach the fragment; a null intent passes null.
        containerFragment?.onNewIntent(intent?.extras)
    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (PatchProxy.proxy(
                arrayOf<Any?>((if (hasFocus) 1 else 0).toByte()),
                this,
                changeQuickRedirect,
                false,
                69571,
                arrayOf<Class<*>>(java.lang.Boolean.TYPE),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onWindowFocusChanged(hasFocus)
        containerFragment?.onWindowFocusChanged(hasFocus)
    }


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // For methods with a result, a patch supplies the Boolean in result.result, which is
        // returned instead of running the body.
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(ev),
            this,
            changeQuickRedirect,
            false,
            69560,
            arrayOf<Class<*>>(MotionEvent::class.java),
            java.lang.Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // The gesture hook sees the event before normal dispatch; the return value is whatever
        // super dispatch decides.
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(keyCode, event),
            this,
            changeQuickRedirect,
            false,
            69562,
            arrayOf<Class<*>>(
                Integer.TYPE,
                KeyEvent::class.java
            ),
            java.lang.Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // The key code is recorded before super decides whether the key is consumed.
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                69564,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Restart, resume and start each wrap super in a begin/end instrumentation pair.
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                69563,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                69561,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                69559,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Stop is reported with a single call before super rather than a begin/end pair.
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }

    companion object {
        /**
         * The slot a hot-fix patch fills to redirect this class's methods; while it is null, every
         * guard here falls through to the normal body.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
