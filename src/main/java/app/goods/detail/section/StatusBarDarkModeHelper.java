/*
 * Switches the status bar icons between dark and light on ROMs that expose private window flags,
 * reaching them through reflection. setMiuiDarkIcon sets or clears the extra flag
 * EXTRA_FLAG_STATUS_BAR_DARK_MODE and, from API 23, a system UI bit on the decor view.
 * setMeizuDarkIcon sets or clears a bit in the meizuFlags layout field. Each method has a static
 * support flag that drops to false on its first reflection failure, after which the method returns
 * false at once.
 */
package app.goods.detail.section;

import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.apibridge.AppConfig;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

@Deprecated
public class StatusBarDarkModeHelper {

	/**
	 * In this class both flags start true and are only ever set to false, after a reflection
	 * failure.
	 */
	public static boolean meizuSupported = true;
	public static boolean miuiSupported = true;

	public static int darkModeFlag;

	/**
	 * Which way of darkening the status bar icons worked in this process: 0 not probed yet, -1 none,
	 * 1 the system light-status-bar flag (API 23), 2 applyFallbackDarkMode, 3 applyLastResortDarkMode.
	 */
	public static int sDarkModeType;

	/** The MIUI way of switching the icons; false when this ROM does not have it. */
	public static boolean applyFallbackDarkMode(Window window, boolean dark) {
		return setMiuiDarkIcon(window, dark);
	}

	/** The Meizu way of switching the icons; false when this ROM does not have it. */
	public static boolean applyLastResortDarkMode(Window window, boolean dark) {
		return setMeizuDarkIcon(window, dark);
	}

	public static ChangeQuickRedirect changeQuickRedirect;


	/**
	 * 设置魅族状态栏是否为黑色透明
	 *
	 * @param window       Window
	 * @param darkInWindow 是否为黑色透明
	 * @return boolean
	 */
	public static boolean setMeizuDarkIcon(Window window, boolean darkInWindow) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{window, new Byte(darkInWindow ? (byte) 1 : (byte) 0)}, null,
				changeQuickRedirect, true, 15530, new Class[]{Window.class, boolean.class},
				Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (Boolean) proxyResult.result;
		} else if (!meizuSupported) {
			return false;
		} else {
			// A null window returns false but leaves meizuSupported unchanged, so a later call
			// will try again.
			boolean result = false;
			if (window != null) {
				try {
					WindowManager.LayoutParams lp = window.getAttributes();
					Field darkIconFlagField = WindowManager.LayoutParams.class
							.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
					Field meizuFlagsField = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
					darkIconFlagField.setAccessible(true);
					meizuFlagsField.setAccessible(true);
					// getInt(null) reads a static constant, while the instance field is read from
					// this window's current attributes.
					int value = darkIconFlagField.getInt(null);
					int flags = meizuFlagsField.getInt(lp);
					// For example, with a flag value of 4 and flags of 1, dark gives 5 and light
					// gives 1; all other bits are left untouched.
					if (darkInWindow) {
						flags |= value;
					} else {
						flags &= ~value;
					}
					meizuFlagsField.setInt(lp, flags);
					// Writing the params back with setAttributes is what makes the window apply
					// the change; editing lp alone would not.
					window.setAttributes(lp);
					result = true;
				} catch (Exception e) {
					meizuSupported = false;
					if (AppConfig.enableLog) {
						e.printStackTrace();
					}
				}
			}
			return result;
		}
	}

	/**
	 * 设置小米状态栏是否为黑色透明
	 *
	 * @param window       Window
	 * @param darkInWindow 是否为黑色透明
	 * @return boolean
	 */
	public static boolean setMiuiDarkIcon(Window window, boolean darkInWindow) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{window, new Byte(darkInWindow ? (byte) 1 : (byte) 0)}, null,
				changeQuickRedirect, true, 15531, new Class[]{Window.class, boolean.class},
				Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (Boolean) proxyResult.result;
		} else if (!miuiSupported) {
			return false;
		} else {
			boolean result = false;
			if (window != null) {
				Class clazz = window.getClass();
				try {
					Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
					Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
					// The field is static, so the object passed to getInt is ignored.
					int darkFlag = field.getInt(layoutParams);

					// setExtraFlags takes a value and a mask. Dark passes the flag as both, which
					// sets it; light passes 0 with the flag as the mask, which clears only that
					// bit.
					Method extraFlagField = clazz.getMethod("setExtraFlags", new Class[]{int.class, int.class});
					if (darkInWindow) {
						extraFlagField.invoke(window, new Object[]{Integer.valueOf(darkFlag), Integer.valueOf
								(darkFlag)});//状态栏透明且黑色字体
					} else {
						extraFlagField.invoke(window, new Object[]{Integer.valueOf(0), Integer.valueOf
								(darkFlag)});//清除黑色字体
					}
					// From API 23, bit 8192 of the decor view's system UI visibility is set or
					// cleared to match. Dark also adds one window flag and clears another, while
					// light leaves the window flags alone.
					if (Build.VERSION.SDK_INT >= 23) {
						int mDefaultSystemUiFlags = window.getDecorView().getSystemUiVisibility();
						if (darkInWindow) {
							mDefaultSystemUiFlags = mDefaultSystemUiFlags | 8192;
							window.addFlags(Integer.MIN_VALUE);
							window.clearFlags(67108864);
						} else {
							mDefaultSystemUiFlags = mDefaultSystemUiFlags & (~8192);
						}
						window.getDecorView().setSystemUiVisibility(mDefaultSystemUiFlags);
					}
					// Reached only when every reflective call has succeeded without throwing.
					result = true;
				} catch (Exception e) {
					miuiSupported = false;
					if (AppConfig.enableLog) {
						e.printStackTrace();
					}
				}
			}
			return result;
		}
	}
}
