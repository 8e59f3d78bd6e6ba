/*
 * Sets the status bar's background colour and whether its icons are drawn dark or light, choosing
 * at run time among a MIUI route, a Flyme route and the Android 6.0 system-UI route.
 * setStatusBarColor passes to setStatusBarBgAndColor, which switches the icon mode through
 * setStatusBarDarkMode and applies the colour only after that succeeds. Each route is guarded by
 * one of three shared flags. A failed attempt clears its flag, so later calls skip that route and
 * isLightStatusBarSupported may start answering false. Most methods first let PatchProxy supply
 * their result through changeQuickRedirect and return that value when it is supported.
 */
package app.util3

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.annotation.ColorInt

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.module.webview.container.WebContainer

import java.lang.reflect.Field

object StatusBarUtil2 {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * 缓存状态栏高度，小于0表示尚未获取
     */
    @JvmField
    var cachedStatusBarHeight = -1

    /**
     * MIUI方式设置前景色是否可用，失败后置为false
     */
    @JvmField
    var canUseMiuiDarkMode = true

    /**
     * 魅族方式设置前景色是否可用，失败后置为false
     */
    @JvmField
    var canUseMeizuDarkMode = true

    /**
     * Android 6.0系统方式设置前景色是否可用，失败后置为false
     */
    @JvmField
    var canUseM23DarkMode = true

    /**
     * 状态栏高度
     */
    fun getStatusBarHeight(): Int {
        // A supported proxy result is returned as is and bypasses the cache.
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 74136, arrayOf<Class<*>>(), Int::class.java)
        if (result.isSupported) {
            return result.result as Int
        }
        // The value read from NetworkUtils.statusBarHeight is stored on the first call. If that
        // value is negative it is still stored, and the next call reads it again.
        if (cachedStatusBarHeight < 0) {
            cachedStatusBarHeight = NetworkUtils.statusBarHeight
        }
        return cachedStatusBarHeight
    }

    /**
     * 是否支持浅色状态栏模式
     */
    fun isLightStatusBarSupported(): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 74138, arrayOf<Class<*>>(), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // On 6.0 and above the system route alone makes this true, and below it the ROM checks
        // decide. Example: on a Flyme phone running 5.1 whose Meizu reflection once failed,
        // canUseMeizuDarkMode is false, so this returns false and every setter below stops early.
        return if (canUseM23DarkMode && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            true
        } else if (canUseMiuiDarkMode && DeviceRomUtils.isMiuiRom) {
            true
        } else {
            canUseMeizuDarkMode && DeviceRomUtils.isFlymeRom
        }
    }

    /**
     * 设置状态栏颜色与前景色（黑/白）
     */
    fun setStatusBarColor(activity: Activity?, @ColorInt color: Int, darkMode: Boolean): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(activity, color, (if (darkMode) 1 else 0).toByte()), this, changeQuickRedirect, false, 74139, arrayOf(Activity::class.java, Int::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // A null activity or no usable route returns false before the window is touched, so
        // neither the icon mode nor the colour changes.
        if (!isLightStatusBarSupported() || activity == null) {
            return false
        }
        val window = activity.window
        if (setStatusBarBgAndColor(window, color, darkMode)) {
            return true
        }
        return false
    }

    /**
     * 前景色设置成功后再设置状态栏颜色
     */
    private fun setStatusBarBgAndColor(window: Window?, @ColorInt color: Int, darkMode: Boolean): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(window, color, (if (darkMode) 1 else 0).toByte()), this, changeQuickRedirect, false, 74140, arrayOf(Window::class.java, Int::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // The icon mode is applied first and the colour is set only when that returns true. A
        // device where every route fails keeps its current status bar colour.
        return if (!isLightStatusBarSupported() || window == null) {
            false
        } else if (setStatusBarDarkMode(window, darkMode)) {
            setDefaultStatusBarColor(window, color)
        } else {
            false
        }
    }

    /**
     * 直接设置状态栏颜色，并清除状态栏透明的设置
     */
    private fun setDefaultStatusBarColor(window: Window, @ColorInt color: Int): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(window, color), this, changeQuickRedirect, false, 74141, arrayOf(Window::class.java, Int::class.javaPrimitiveType!!), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // The window must draw system bar backgrounds and must not be translucent, or the colour
        // assigned next is not shown. Once this point is reached the method returns true.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = color
        return true
    }

    /**
     * 设置状态栏的黑/白前景色模式
     *
     * 依次尝试：MIUI、魅族（6.0以下）、Android6.0以上的系统方式
     */
    fun setStatusBarDarkMode(window: Window?, darkMode: Boolean): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(window, (if (darkMode) 1 else 0).toByte()), this, changeQuickRedirect, false, 74142, arrayOf(Window::class.java, Boolean::class.javaPrimitiveType!!), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // This method is public, so the support check is repeated here for callers that reach it
        // directly.
        if (!isLightStatusBarSupported() || window == null) {
            return false
        }

        // MIUI is tried first even on 6.0 and above, because setMiuiDarkMode has its own 6.0 path.
        // A false result falls through to the next route.
        if (DeviceRomUtils.isMiuiRom) {
            if (setMiuiDarkMode(window, darkMode)) {
                return true
            }
        }
        // The Flyme reflection route is used only below 6.0. On newer Flyme builds, control passes
        // straight to the system route.
        if (DeviceRomUtils.isFlymeRom && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (setFlymeDarkMode(window, darkMode)) {
                return true
            }
        }
        // This is the last route for any ROM. It returns false below API 23, so a pre-6.0 device
        // whose ROM route is absent or failed ends here with false.
        if (setAndroidMDarkMode(window, darkMode)) {
            return true
        }
        return false
    }

    /**
     * 用Android6.0以上的系统方式变更状态栏前景色
     */
    private fun setAndroidMDarkMode(window: Window, darkMode: Boolean): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(window, (if (darkMode) 1 else 0).toByte()), this, changeQuickRedirect, false, 74143, arrayOf(Window::class.java, Boolean::class.javaPrimitiveType!!), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Fails fast once an earlier attempt threw, since canUseM23DarkMode is set back to true
        // only inside this branch.
        return if (canUseM23DarkMode && Build.VERSION.SDK_INT >= 23) {
            try {
                val decorView = window.decorView
                // Only the light-status-bar bit is toggled, so other visibility bits survive.
                // darkMode true ORs the bit in, giving dark icons. darkMode false ANDs with the
                // bit's inverse to clear it.
                val vis = decorView.systemUiVisibility
                if (darkMode) {
                    decorView.systemUiVisibility = vis or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    decorView.systemUiVisibility = vis and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
                canUseM23DarkMode = true
            } catch (e: Exception) {
                canUseM23DarkMode = false
                if (WebContainer.isDebugEnabled) e.printStackTrace()
            }
            canUseM23DarkMode
        } else {
            false
        }
    }

    /**
     * 设置小米系统状态栏的前景色，6.0以上先用系统方式，6.0以下或失败时用MIUI私有接口
     */
    private fun setMiuiDarkMode(window: Window, darkMode: Boolean): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(window, (if (darkMode) 1 else 0).toByte()), this, changeQuickRedirect, false, 74144, arrayOf(Window::class.java, Boolean::class.javaPrimitiveType!!), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Once a MIUI attempt has failed, this returns false without trying either MIUI path
        // again.
        if (!canUseMiuiDarkMode) {
            return false
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // For dark mode the window is also set to draw its own bar background and to drop
            // translucency, as setDefaultStatusBarColor does.
            val darkModeFlag = 0x2000
            try {
                val decorView = window.decorView
                val vis = decorView.systemUiVisibility
                val newVis = if (darkMode) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    vis or darkModeFlag
                } else {
                    vis and darkModeFlag.inv()
                }
                decorView.systemUiVisibility = newVis
                canUseMiuiDarkMode = true
                return true
            } catch (e: Exception) {
                // Clearing the flag here does not stop the fallback below, which sets
                // canUseMiuiDarkMode again from its own outcome. The 6.0 path returns early only
                // on success.
                canUseMiuiDarkMode = false
                if (WebContainer.isDebugEnabled) e.printStackTrace()
            }
        }
        // Reached below 6.0, or after the 6.0 path threw.
        return setMiuiDarkModeNew(window, darkMode)
    }

    /**
     * 通过MIUI私有接口设置小米系统状态栏的前景色
     */
    private fun setMiuiDarkModeNew(window: Window, darkMode: Boolean): Boolean {
        try {
            // Everything is resolved by reflection. If the class, field or method is absent, the
            // lookup throws and lands in the catch, leaving the flag false.
            val clazz: Class<*> = window.javaClass
            val layoutParams =
                    Class.forName("android.view.MiuiWindowManager\$LayoutParams")
            val darkModeFlag =
                    layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams)
            val extraFlagField = clazz.getMethod("setExtraFlags", Int::class.java, Int::class.java)
            // Dark mode passes the flag as both arguments. Light mode passes 0 as the first
            // argument and the flag as the second.
            if (darkMode) {
                extraFlagField.invoke(window, darkModeFlag, darkModeFlag)
            } else {
                extraFlagField.invoke(window, 0, darkModeFlag)
            }
            canUseMiuiDarkMode = true
        } catch (e: Exception) {
            canUseMiuiDarkMode = false
            if (WebContainer.isDebugEnabled) e.printStackTrace()
        }
        return canUseMiuiDarkMode
    }

    /**
     * 设置魅族系统状态栏的前景色
     */
    private fun setFlymeDarkMode(window: Window, darkMode: Boolean): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(window, (if (darkMode) 1 else 0).toByte()), this, changeQuickRedirect, false, 74145, arrayOf(Window::class.java, Boolean::class.javaPrimitiveType!!), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Skipped once a Meizu attempt has failed, because the flag returns to true only inside
        // this branch.
        return if (canUseMeizuDarkMode) {
            try {
                // The modified params object is assigned back to window.attributes so that the
                // window applies the change.
                var lp = window.attributes
                val darkFlag: Field = WindowManager.LayoutParams::class.java
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
                val meizuFlags = WindowManager.LayoutParams::class.java
                        .getDeclaredField("meizuFlags")
                darkFlag.isAccessible = true
                meizuFlags.isAccessible = true
                // The bit comes from a static field, so getInt takes null, while the current mask
                // is read from this window's params. Example: mask 0b0110 with bit 0b0001 becomes
                // 0b0111 for dark mode and stays 0b0110 for light mode.
                val bit = darkFlag.getInt(null)
                var value = meizuFlags.getInt(lp)
                value = if (darkMode) {
                    value or bit
                } else {
                    value and bit.inv()
                }
                meizuFlags.setInt(lp, value)
                window.attributes = lp
                canUseMeizuDarkMode = true
            } catch (e: Exception) {
                canUseMeizuDarkMode = false
                if (WebContainer.isDebugEnabled) e.printStackTrace()
            }
            canUseMeizuDarkMode
        } else {
            false
        }
    }

    /**
     * 设置状态栏透明
     */
    fun makeStatusBarTransparent(window: Window?): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(window), this, changeQuickRedirect, false, 74146, arrayOf(Window::class.java), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // A null window returns false and nothing is changed.
        if (window == null) {
            return false
        }
        // 内容延伸到状态栏下方，状态栏背景透明
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // This assignment replaces the whole visibility value, which clears any light-status-bar
        // bit set earlier by setStatusBarDarkMode. Call the dark-mode setter after this method,
        // not before.
        window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        return true
    }
}
