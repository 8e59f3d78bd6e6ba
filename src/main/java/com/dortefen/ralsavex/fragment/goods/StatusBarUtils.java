/*
 * Sets up an immersive status bar for the goods detail screen: dark status icons, a root view that
 * fits system windows, a translucent status bar, and title bars pushed down by the status bar
 * height. applyImmersiveStatusBar runs these four steps in that order and skips the rest after the
 * first one that returns false. Dark-icon support is probed on the first call and cached in
 * statusBarMode. The Meizu and MIUI reflection paths each switch themselves off for the life of
 * the process after their first exception, and all callers share this static state.
 */
package com.dortefen.ralsavex.fragment.goods;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.R;
import com.ralsavex.wormhole.Wormhole;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 1. 设置状态栏透明
 * 2. Activity的根视图设置fitsSystemWindows=true
 */
@Deprecated
public class StatusBarUtils {

	/**
	 * -1 不支持
	 * 0 未填充
	 * 1 6.0 支持
	 * 2 魅族 支持
	 * 3 小米 支持
	 */
	private static int statusBarMode = 0;

	public static boolean applyImmersiveStatusBar(Activity activity, GoodsDetailTitleHelper goodsDetailTitleHelper) {
		boolean success = false;
		if (Wormhole.check(886337154)) {
			Wormhole.dispatch("63310e83f2d2818f97c2ad72d46bf731", activity, goodsDetailTitleHelper);
		}
		if (activity != null) {
			Window window = activity.getWindow();
			success = true;
			// Short-circuit chain: if dark icons fail, for example mode -1, the window is not made
			// translucent and the header padding is left unchanged.
			success = success && applyDarkStatusIcons(window);
			success = success && ensureFitsSystemWindows(activity);
			success = success && makeWindowTranslucent(window);
			success = success && adjustHeaderPadding(goodsDetailTitleHelper);
		}
		return success;
	}

	public static boolean makeWindowTranslucent(Window window) {
		if (Wormhole.check(761769379)) {
			Wormhole.dispatch("c4621602a4c68ef2d0dc1a440d842fa2", window);
		}
		return com.ralsavex.uilib.common2.StatusBarUtils.makeStatusBarTranslucent(window);
	}

	private static boolean adjustHeaderPadding(GoodsDetailTitleHelper goodsDetailTitleHelper) {
		boolean success = true;
		if (Wormhole.check(-570678285)) {
			Wormhole.dispatch("0831f643e712d0433864379d71958693", goodsDetailTitleHelper);
		}
		if (goodsDetailTitleHelper == null
				|| goodsDetailTitleHelper.titleBar == null
				|| goodsDetailTitleHelper.floatingTitleBar == null) {
			success = false;
		}
		else {
			final int statusBarHieght = com.dortefen.ralsavex.utils.StatusBarUtils.getStatusBarHeight();
			// Both bars get the same change; with a 72 px status bar, a 144 px bar becomes 216 px
			// with 72 px more top padding, so its content keeps its old height below the status
			// bar.
			for (final View view : new View[]{goodsDetailTitleHelper.titleBar.layout, goodsDetailTitleHelper.floatingTitleBar.layout}) {
				ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
				layoutParams.height += statusBarHieght;
				view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHieght,
						view.getPaddingRight(), view.getPaddingBottom());
				// Setting the params back makes the view apply the taller height.
				view.setLayoutParams(layoutParams);
			}
		}
		return success;
	}

	private static boolean ensureFitsSystemWindows(Activity activity) {
		boolean success = false;
		if (Wormhole.check(229556249)) {
			Wormhole.dispatch("839fc2539ce1e96b12af7976b88d2fe6", activity);
		}

		if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			// Only the view with id c07 is handled; if the layout lacks it, the result is false.
			View rootView = activity.findViewById(R.id.c07);
			if (rootView != null) {
				// A view that already fits system windows is left as it is, so the margin shift
				// below is applied only when the flag is first turned on.
				if (rootView.getFitsSystemWindows()) {
					success = true;
				} else {
					rootView.setFitsSystemWindows(true);

					ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
					if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
						ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) layoutParams;
						// The top margin drops by the status bar height, e.g. 0 with a 72 px bar
						// becomes -72.
						mlp.setMargins(mlp.leftMargin, mlp.topMargin - com.dortefen.ralsavex.utils.StatusBarUtils.getStatusBarHeight(), mlp.rightMargin, mlp.bottomMargin);
					}
					// Runs whether or not the margins changed, so the view is always laid out
					// again after the flag change.
					rootView.setLayoutParams(layoutParams);
					success = true;
				}
			}
		}
		return success;
	}

	
	/**
	 * 设置状态栏图标为深色
	 * @param window 需要设置的窗口
	 * @return boolean 成功执行返回true
	 *
	 */
	public static boolean applyDarkStatusIcons(Window window) {
		boolean result = false;
		if (Wormhole.check(-176879879)) {
			Wormhole.dispatch("39ae7e877fbd6c52bc438ad346d87b4b", window);
		}
		// Once a probe has failed, every later call returns false at once without touching the
		// window.
		if(statusBarMode == -1){
			return result;
		}

		// When the shared utility says the status bar cannot change, the mode is set to -1 for
		// good, so this check decides only the first call.
		if(!com.dortefen.ralsavex.utils.StatusBarUtils.isStatusBarCanChange){
			statusBarMode = -1;
			return result;
		}

		// A cached mode skips probing and uses the method that worked before.
		if(statusBarMode!=0){
			switch (statusBarMode){
				case 1:
					if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
						View decorView = window.getDecorView();
						// Sets the whole visibility mask to this one flag, so any other system UI
						// flags set earlier on the decor view are cleared.
						decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
						result = true;
						statusBarMode = 1;
					}
					break;
				case 2:
					result = setMeizuDarkIcons(window,true);
					break;
				case 3:
					result = setMiuiDarkIcons(window, true);
					break;
			}
		}else {
			// First call: API 23 and up uses the platform flag. Older versions try Meizu, then
			// MIUI, and record the first that works, or -1 if neither does.
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				View decorView = window.getDecorView();
				decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
				result = true;
				statusBarMode = 1;
			}else {
				result = setMeizuDarkIcons(window,true);
				if(result){
					statusBarMode = 2;
				}else {
					boolean miui = setMiuiDarkIcons(window, true);
					if (miui) {
						statusBarMode = 3;
						result = true;
					}else {
						statusBarMode = -1;
					}
				}
			}
		}

		return result;
	}

	/**
	 * Cleared after the first reflection failure, so later Meizu calls return false without trying
	 * again.
	 */
	private static boolean meizuSupported = true;

	/**
	 * 设置状态栏图标为深色和魅族特定的文字风格
	 * @param window 需要设置的窗口
	 * @param dark 是否把状态栏文字及图标颜色设置为深色
	 * @return boolean 成功执行返回true
	 *
	 */
	public static boolean setMeizuDarkIcons(Window window, boolean dark) {
		boolean result = false;
		if (Wormhole.check(-567166007)) {
			Wormhole.dispatch("913f45be39d743382e714daa4e5f1461", window, dark);
		}
		if (!meizuSupported) {
			return false;
		}
		if (window != null) {
			try {
				WindowManager.LayoutParams lp = window.getAttributes();
				Field darkFlag = WindowManager.LayoutParams.class
						.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
				Field meizuFlags = WindowManager.LayoutParams.class
						.getDeclaredField("meizuFlags");
				darkFlag.setAccessible(true);
				meizuFlags.setAccessible(true);
				// The flag is static, so it is read with a null instance; the per-window bit set
				// lives in meizuFlags on the window's own attributes.
				int bit = darkFlag.getInt(null);
				int value = meizuFlags.getInt(lp);
				if (dark) {
					value |= bit;
				} else {
					value &= ~bit;
				}
				meizuFlags.setInt(lp, value);
				// The attributes changed above are written back here so the window applies the new
				// flags.
				window.setAttributes(lp);
				result = true;
			} catch (Exception e) {
				result = false;
				// A null window returns false without this, so only a failed reflection turns off
				// the Meizu path.
				meizuSupported = false;
				if (AppConfig.DEBUG) {
					e.printStackTrace();
				}
			}
		}
		return result;
	}

	/**
	 * Cleared after the first failure of the MIUI reflection path, in the same way as
	 * meizuSupported.
	 */
	private static boolean miuiSupported = true;

	/**
	 * 设置状态栏字体图标为深色
	 * @param window 需要设置的窗口
	 * @param dark 是否把状态栏字体及图标颜色设置为深色
	 * @return boolean 成功执行返回true
	 *
	 */
	public static boolean setMiuiDarkIcons(Window window, boolean dark) {
		boolean result = false;
		if (Wormhole.check(11273203)) {
			Wormhole.dispatch("aab6f62f14bf612fc5bc7b9fd0fff642", window, dark);
		}
		if (!miuiSupported) {
			return false;
		}
		//小米MIUI
		if (window != null) {
			Class clazz = window.getClass();
			try {
				int darkModeFlag = 0;
				Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
				Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
				// The field is static, so the object passed to getInt is ignored.
				darkModeFlag = field.getInt(layoutParams);
				Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
				if(dark){
					// setExtraFlags takes a value and a mask: value equal to mask sets the dark
					// bit, value 0 with the same mask clears only that bit.
					extraFlagField.invoke(window,darkModeFlag,darkModeFlag);//黑色字体
				}else{
					extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
				}
				result = true;
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					// 同时通过系统API设置深色图标
					int visibility = window.getDecorView().getSystemUiVisibility();
					if (dark) {
						visibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
						// The platform light status bar flag only takes effect when the window
						// draws the system bar background and is not translucent, so both flags
						// are adjusted with it.
						window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
						window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
					} else {
						visibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
					}
					window.getDecorView().setSystemUiVisibility(visibility);
				}
			}catch (Exception e){
				miuiSupported = false;
				result = false;
				if (AppConfig.DEBUG) {
					e.printStackTrace();
				}
			}
		}
		return result;
	}
}
