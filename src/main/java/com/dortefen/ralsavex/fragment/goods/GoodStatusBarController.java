/*
 * Switches the status bar of a goods detail screen to dark icons over a translucent bar, and
 * shifts the page and its head bars so content is laid out around the status bar.
 * initStatusBarTranslated runs the steps in order (icon colour, root view insets, translucent
 * window flag, head bar padding) and stops at the first one that returns false.
 * setStatusBarTextColor tries the platform light-status-bar flag on API 23 and up, then two
 * reflection-based paths. It caches which one worked in static fields shared by every caller in
 * the process, so later calls go straight to the known path or give up at once.
 */
package com.dortefen.ralsavex.fragment.goods;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.StatusBarUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class GoodStatusBarController {
    /**
     * Cached icon-colour path: 0 not yet probed, 1 platform flag, 2 FlymeSetStatusBarLightMode, 3
     * MIUISetStatusBarLightMode, -1 none works; once it is -1, setStatusBarTextColor returns false
     * without probing again.
     */
    private static int sStatusBarSupported = 0;
    /**
     * These start true and are cleared the first time the matching reflection call throws, so a
     * failing lookup is not retried for the life of the process.
     */
    private static boolean sIsFlyme = true;
    private static boolean sIsMiui = true;

    /**
     * Sets or clears a dark-icon bit in a non-public int field of the window's layout params,
     * found by reflection; returns true only when both fields were found and written. A null
     * window returns false without clearing sIsFlyme.
     */
    public static boolean FlymeSetStatusBarLightMode(Window window, boolean dark) {
        if (Wormhole.check(-567166007)) {
            Wormhole.hook("913f45be39d743382e714daa4e5f1461");
        }
        boolean result = false;
        if (sIsFlyme) {
            if (window != null) {
                try {
                    WindowManager.LayoutParams lp = window.getAttributes();
                    Field darkFlag = WindowManager.LayoutParams.class
                            .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                    Field meizuFlags = WindowManager.LayoutParams.class
                            .getDeclaredField("meizuFlags");
                    darkFlag.setAccessible(true);
                    meizuFlags.setAccessible(true);
                    // The bit is a static constant, so it is read with a null instance; value then
                    // ORs it in for dark or masks it out otherwise, leaving the other bits
                    // untouched.
                    int bit = darkFlag.getInt(null);
                    int value = meizuFlags.getInt(lp);
                    if (dark) {
                        value |= bit;
                    } else {
                        value &= ~bit;
                    }
                    meizuFlags.setInt(lp, value);
                    // Writing the field alone is not enough; setAttributes makes the window apply
                    // the changed params.
                    window.setAttributes(lp);

		    result = true;
                } catch (Exception e) {
                    sIsFlyme = false;
                    if (Config.DEBUG) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return result;
    }

    /**
     * Calls the window's setExtraFlags(value, mask) through reflection with a flag read from a
     * hidden layout params class. Any missing class, field or method lands in the catch, returns
     * false and disables this path.
     */
    public static boolean MIUISetStatusBarLightMode(Window window, boolean dark) {
        if (Wormhole.check(11273203)) {
            Wormhole.hook("aab6f62f14bf612fc5bc7b9fd0fff642");
        }
        boolean result = false;
        if (sIsMiui) {
            if (window != null) {
                Class clazz = window.getClass();
                try {
                    int darkModeFlag = 0;
                    Class layoutParams =
                            Class.forName("android.view.MiuiWindowManager$LayoutParams");
                    Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                    // For a static field the object argument to getInt is ignored, so passing the
                    // Class here just reads the constant.
                    darkModeFlag = field.getInt(layoutParams);

                    Method extraFlagField = clazz
                            .getMethod("setExtraFlags", int.class, int.class);
                    // Dark passes the flag as both value and mask to set it; light passes 0 with
                    // the same mask, which clears only that flag.
                    if (dark) {
                        extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                    } else {
                        extraFlagField.invoke(window, 0, darkModeFlag);
                    }
		    result = true;
                } catch (Exception e) {
                    sIsMiui = false;
                    if (Config.DEBUG) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return result;
    }


    /**
     * Grows both head bar layouts by the status bar height and adds the same amount to their top
     * padding, so the bar's own content keeps its size while the extra space sits under the status
     * bar. Each call adds again, so it should run once per layout; returns false only if the
     * controller or either bar is null.
     */
    private static boolean initHeadBar(GoodsDetailHeadBarController goodsDetailHeadBarController) {
        if (Wormhole.check(-570678285)) {
            Wormhole.hook("0831f643e712d0433864379d71958693");
        }
        boolean result = true;
        if (goodsDetailHeadBarController == null || goodsDetailHeadBarController.mShrinkBar == null
                || goodsDetailHeadBarController.mExpandBar == null) {
            return false;
        }

        int statusBarHeight = StatusBarUtils.getStatusBarHeight();
        View[] allViews = {
                goodsDetailHeadBarController.mShrinkBar.layout,
                goodsDetailHeadBarController.mExpandBar.layout
        };
        for (View view : allViews) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Example: a 48px bar with a 24px status bar becomes 72px tall with 24px more top
            // padding.
            layoutParams.height += statusBarHeight;
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                    view.getPaddingRight(), view.getPaddingBottom());
            view.setLayoutParams(layoutParams);
        }
	    return result;
    }

    /**
     * Turns on fitsSystemWindows for the page root (R.id.root_view) and pulls its top margin up by
     * the status bar height; returns false for a null activity, API below 14 or a missing root
     * view.
     */
    private static boolean initKeyboard(Activity activity) {
        if (Wormhole.check(229556249)) {
            Wormhole.hook("839fc2539ce1e96b12af7976b88d2fe6");
        }
        boolean result = false;
        if (activity == null || Build.VERSION.SDK_INT < 14) {
            return result;
        }

        View contentRootView = activity.findViewById(R.id.root_view);
        if (contentRootView == null) {
            return result;
        }
        // If the flag is already on, returns true without touching the margin, so repeated calls
        // do not subtract the height again.
        if (contentRootView.getFitsSystemWindows()) {
            return true;
        }

	    contentRootView.setFitsSystemWindows(true);

	    ViewGroup.LayoutParams layoutParams = contentRootView.getLayoutParams();
	    // Example: a top margin of 0 with a 24px status bar becomes -24. Params without margins
	    // are passed back unchanged.
	    if(layoutParams instanceof ViewGroup.MarginLayoutParams){
	    	((ViewGroup.MarginLayoutParams)layoutParams).setMargins(((ViewGroup.MarginLayoutParams)layoutParams).leftMargin,
                    ((ViewGroup.MarginLayoutParams)layoutParams).topMargin - StatusBarUtils.getStatusBarHeight(),
                    ((ViewGroup.MarginLayoutParams)layoutParams).rightMargin,
                    ((ViewGroup.MarginLayoutParams)layoutParams).bottomMargin);
	    }
	    contentRootView.setLayoutParams(layoutParams);
	    return true;
    }

    /**
     * Returns false as soon as a step fails; earlier steps are not undone, so a failure in a later
     * step leaves the window partly changed. Icon colour comes first, so a device with no
     * dark-icon support gets none of the layout changes.
     */
    public static boolean initStatusBarTranslated(Activity activity,GoodsDetailHeadBarController goodsDetailHeadBarController) {
        if (Wormhole.check(886337154)) {
            Wormhole.hook("63310e83f2d2818f97c2ad72d46bf731");
        }
        boolean result = false;
        if(activity == null){
            return result;
        }
        Window window = activity.getWindow();
        result = setStatusBarTextColor(window);
        if(!result){
            return result;
        }

        result = initKeyboard(activity);
        if(!result){
            return result;
        }

        result = initWindow(window);
        if(!result){
            return result;
        }

        result = initHeadBar(goodsDetailHeadBarController);
        if(!result){
            return result;
        }
        return result;
    }

    public static boolean initWindow(Window window) {
        if (Wormhole.check(761769379)) {
            Wormhole.hook("c4621602a4c68ef2d0dc1a440d842fa2");
        }
        boolean result = false;
        // FLAG_TRANSLUCENT_STATUS exists from API 19, so older versions and a null window return
        // false.
        if (window == null || Build.VERSION.SDK_INT < 19) {
            return result;
        }

	    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        result = true;
	    return result;
    }

    /**
     * 设置状态栏深色浅色切换
     */
    public static boolean setStatusBarTextColor(Window window) {
        if (Wormhole.check(-176879879)) {
            Wormhole.hook("39ae7e877fbd6c52bc438ad346d87b4b");
        }
        boolean result = false;
        // A previous probe found no working path, so all further work is skipped.
        if (-1 == sStatusBarSupported) {
            return result;
        }

        // The utility's switch turns the feature off; -1 is recorded so later calls stop at the
        // check above.
        if (!StatusBarUtils.isStatusBarCanChange) {
            sStatusBarSupported = -1;
            return result;
        }

        switch (sStatusBarSupported) {
            case 1:
                // With a cached 1 but API below 23, nothing is set and false is returned, leaving
                // the cache at 1.
                if (Build.VERSION.SDK_INT >= 23) {
                    // setSystemUiVisibility replaces the decor view's visibility flags with just
                    // this one, which asks for dark status bar icons.
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    sStatusBarSupported = 1;
		    result = true;
                }
                break;
            case 2:
                result = FlymeSetStatusBarLightMode(window, true);
                break;
            case 3:
                result = MIUISetStatusBarLightMode(window, true);
                break;
            // First probe (state 0): try the platform flag, then each reflection path, caching the
            // first that succeeds; if none does, -1 stops future attempts. Example: API 21 where
            // only MIUISetStatusBarLightMode works ends in state 3, and later calls go straight to
            // case 3.
            default:
                if (Build.VERSION.SDK_INT >= 23) {
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    sStatusBarSupported = 1;
		    result = true;
                } else if (FlymeSetStatusBarLightMode(window, true)) {
                    sStatusBarSupported = 2;
		    result = true;
                } else if (MIUISetStatusBarLightMode(window, true)) {
                    sStatusBarSupported = 3;
		    result = true;
                } else {
                    sStatusBarSupported = -1;
                }
                break;
        }
	    return result;
    }

}
