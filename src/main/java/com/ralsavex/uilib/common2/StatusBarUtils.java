package com.ralsavex.uilib.common2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dortefen.ralsavex.l.log.core.Logger;
import com.ralsavex.uilib.GlobalConfig;
import com.ralsavex.uilib.rom.RomUtils;
import com.ralsavex.util.impl.ServiceRegistry;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * <p/>
 * 状态栏操作工具类
 * <p/>
 * 支持 <br/>
 * <ul>
 * <li>Android原生5.0以上</li>
 * <li>Android原生6.0以上</li>
 * <li>MIUI</li>
 * <li>Flyme</li>
 * </ul>
 * <p/><br/>
 * 也就是说如果在  6.0以上想要实现{@link StatusBarUtils#setDarkStatusBarIcons(Window, boolean)} ()} 方法, 不仅仅要使用到该工具类, 而且还需要设置窗口
 * <p/>
 * <tt>{@link android.view.WindowManager.LayoutParams#FLAG_TRANSLUCENT_NAVIGATION} </tt> ==> false
 * <p/>
 * <tt>{@link android.view.WindowManager.LayoutParams#SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN} </tt> ==> false
 * <p/>
 * <p/><br/>
 * 即需要手动调用者自己去禁止掉透明色
 * <p/><br/>
 * <p/><br/>
 * 设置{@link StatusBarUtils#setStatusBarColor(Activity, int)} 和 {@link StatusBarUtils#setDarkStatusBarIcons(Window, boolean)} 的相关api需要 6.0以上,
 * <p/>
 * 而且需要禁用掉透明色的创建, 所以考虑不需要沉浸式的背景, 不需要调用<br/>
 * <tt>{@link android.view.WindowManager.LayoutParams#FLAG_TRANSLUCENT_STATUS} </tt> ==> true
 * <p/>
 * <tt>{@link android.view.WindowManager.LayoutParams#SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN} </tt> ==> true
 * <p/>
 * 即, 手动去禁用掉这两个透明色, 而且如果想要使用沉浸式透明背景, 无法设置状态栏颜色
 * <p/>
 * <p/><br/>
 * 如果要使用<tt>{@link android.view.WindowManager.LayoutParams#FLAG_TRANSLUCENT_STATUS} </tt>
 * <p/>
 * 而且版本在 6.0以上
 * <p/>
 * 首先设置布局沉浸<br/>
 * <tt>{@link #makeStatusBarTranslucent(Window)}</tt>
 * <p/>
 * 再设置状态栏图标的颜色<br/>
 * <tt>{@link #setDarkStatusBarIcons(Window, boolean)} </tt>
 * <p/><br/>
 * <br/>
 *
 */

public class StatusBarUtils {
    /** 默认要改变的颜色, 白色 */
    private static final int defaultColor =  ServiceRegistry.getAppInfo().getColorById(com.ralsavex.uilib.R.color.white);

    /**当前手机是否为android 4.4及以上版本*/
    private static boolean kitKatSupported = Build.VERSION.SDK_INT >= 19;
    /** 平台适配工程 */
    /**
     * 尝试对小米MIUI系统进行适配，防止下一个版本更新修改了策略导致之前的策略失效
     */
    private static boolean miuiEnabled = true;
    /**
     * Flyme上可以将状态栏图标和文字黑色显示
     */
    private static boolean flymeEnabled = true;

    /**
     * 是否支持 OsM状态栏颜色修改
     */
    private static boolean osMEnabled = true;


    /**
     * -1 means not loaded yet; getStatusBarHeight fills it on first use.
     */
    private static int statusBarHeight = -1;
    /**
     * 支持{@link #clearSemiTransparentColor(Window)} 的手机
     *
     */
    private static boolean semiTransparentEnabled = true;

    /**
     * <p/>
     * 状态栏是否可以修改{@link StatusBarUtils#setStatusBarColor(Activity, int)}
     *
     * @return 状态栏是否可以修改{@link StatusBarUtils#setStatusBarColor(Activity, int)}
     */
    public static boolean isImmersionAvailable() {
        // The flags read here drop to false after a reflection failure, so availability can shrink
        // for the rest of the process. MIUI counts on any version, but Flyme only from 5.0.
        return (osMEnabled && android.os.Build.VERSION.SDK_INT >= 23) ||
                (miuiEnabled && RomUtils.isMiui()) ||
                (flymeEnabled && RomUtils.isFlyme() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
    }

    /**
     * <p/>
     * 设置或者取消当前activity的statuBar icon成黑色
     * <p/>
     * <p/><br/>
     * <br/>
     * 取消掉透明色, 设置默认颜色,  主题的主题<br/>
     * <p/>
     * 注意, 如果使用布局透明色, 但是属性动画没有作用
     *
     * @return 是否执行成功, 失败可能是因为被禁用,或者 api < 5.0
     * @see #statusBarHeight
     */
    public static boolean setLightStatusBar(@NonNull Activity activity) {
        // A white background with dark icons.
        return applyStatusBarColor(activity, defaultColor, true);
    }


    /**
     * <p/>
     * 设置statusBar的颜色{@link android.R.color#TRANSPARENT} 表示透明色, 如果含有{@link android.view.WindowManager.LayoutParams#FLAG_TRANSLUCENT_STATUS}
     * 可以使用布局透明色
     * <p/>
     * <p/><br/>
     * 如果设置的statusBar的透明色的颜色, 那么如果含有overlay的toolBar, 请设置<br/>
     * <tt>android:fitsSystemWindows = true</tt><br/>
     * <tt>最外层布局使用 </tt><tt>{@link android.support.v4.widget.DrawerLayout}clipToPadding = true</tt>
     * 即, 尽量使用{@link android.support.v4.widget.NestedScrollView} | {@link android.widget.ScrollView} | {@link android.support.v4.widget.DrawerLayout}
     * <p/>
     * <p/><br/>
     * 注意, 如果使用布局透明色, 但是属性动画没有作用
     *
     * @return 是否执行成功, 失败可能是因为被禁用,或者 api < 5.0
     * @see #statusBarHeight
     */
    public static boolean setStatusBarColor(@NonNull Activity activity, @ColorInt int color) {
        return applyStatusBarColor(activity, color, true);
    }


    /**
     * <p/>
     * 调用时注意, 需要先禁用, 可能用到的沉浸式透明色
     * <p/>
     * <tt>{@link android.view.WindowManager.LayoutParams#FLAG_TRANSLUCENT_NAVIGATION}</tt>
     * <p/>
     * <tt>{@link android.view.WindowManager.LayoutParams#SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN}</tt>
     *
     * @param activity 设置的地方
     * @param color    状态栏颜色
     * @param dark     状态栏黑色
     */
    @SuppressLint("NewApi")
    public static boolean applyStatusBarColor(@NonNull Activity activity, @ColorInt int color, boolean dark) {
        //如果支持沉浸式状态栏
        if (isImmersionAvailable() && activity != null) {
            return applyWindowStatusBarColor(activity.getWindow(), color, dark);
        }
        return false;
    }


    public static boolean applyWindowStatusBarColor(@NonNull Window window, @ColorInt int color, boolean dark) {
        if (isImmersionAvailable() && window != null) {
            // Icons are applied first. If that returns false, the && skips the color flags and the
            // bar color stays unchanged.
            return setDarkStatusBarIcons(window, dark)
                    && applyStatusBarColorFlags(window, color);
        }
        return false;
    }

    /**
     * <p/>
     * 支持系统  5.0+ 设置
     */
    @SuppressLint("NewApi")
    private static boolean applyStatusBarColorFlags(@NonNull Window window, @ColorInt int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && window != null) {
            //5.0设置
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(color);
            return true;
        }
        return false;
    }


    /**
     * <p/>
     * 设置或者取消activity头部的statuBar icon颜色
     * <p/>
     * 设置成黑色  true: <br/>
     * 设置成白色  false: <br/>
     * <p/>
     */
    @SuppressLint("NewApi")
    public static boolean setDarkStatusBarIcons(@NonNull Activity activity, boolean dark) {
        if (activity == null) {
            return false;
        }
        return setDarkStatusBarIcons(activity.getWindow(), dark);
    }

    /**
     * <p/>
     * 设置或者取消dialog头部的statuBar icon颜色
     * <p/>
     */
    @SuppressLint("NewApi")
    public static boolean setDarkStatusBarIcons(@NonNull Window window, boolean dark) {
        //如果支持沉浸式状态栏
        if (isImmersionAvailable() && window != null) {
            //分别设置
            if (RomUtils.isMiui() && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // MIUI is checked first, so a MIUI device on 6.0+ takes this path; that path also
                // sets the standard light-status flag.
                return setMiuiDarkIcons(window, dark);
            } else if (RomUtils.isFlyme() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                // Flyme on 6.0+ falls through to the standard flag.
                return setFlymeDarkIcons(window, dark);
            } else {
                // This returns false below 6.0, for example on MIUI below 5.0 where
                // isImmersionAvailable is still true.
                return setMarshmallowDarkIcons(window, dark);
            }
        }
        return false;
    }

    /**
     * <p/>
     * 仅仅測試api >= 23 运行
     * <p/>
     * 状态栏颜色设置成黑色, 或者白色
     *
     */
    @SuppressLint("NewApi")
    private static boolean setMarshmallowDarkIcons(@NonNull Window window, boolean dark) {
        if (osMEnabled && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && window != null) {
            boolean result = true;
            try {
                View decor = window.getDecorView();
                // Read-modify-write keeps the other UI flags, such as LAYOUT_FULLSCREEN from
                // makeStatusBarTranslucent, and toggles only the light-status bit.
                int oldUiFlags = decor.getSystemUiVisibility();
                int newUiFlags = oldUiFlags;
                if (dark) {
                    //如果设置颜色黑的
                    newUiFlags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    newUiFlags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                decor.setSystemUiVisibility(newUiFlags);
            } catch (Exception e) {
                // One failure turns off the 6.0 path for the rest of the process, and
                // isImmersionAvailable reflects it from then on.
                osMEnabled = false;
                result = osMEnabled;
                ServiceRegistry.getLogger().logError("ZZStatusBarUtils OsM setImmersionStatusBar Exception：", e);
                if (GlobalConfig.debugMode) {
                    e.printStackTrace();
                }
            }
            return result;
        }
        return false;
    }


    private static boolean setMiuiDarkIcons(@NonNull Window window, boolean dark) {
        if (miuiEnabled && window != null) {
            boolean result = true;
            try {
                Class<? extends Window> clazz = window.getClass();
                // This class exists only on MIUI; elsewhere the lookup throws and the catch below
                // disables this path.
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                int darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);

                // The second argument of setExtraFlags is the mask, so passing 0 as the value
                // clears only the dark-mode bit.
                if (dark) {
                    //状态栏透明且黑色字体
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                } else {
                    //清除黑色字体
                    extraFlagField.invoke(window, 0, darkModeFlag);
                }

                // On 6.0+ the standard light-status flag is set as well. Making the icons dark
                // also makes the bar opaque-drawable, which clears any translucent status.
                if (Build.VERSION.SDK_INT >= 23) {
                    //兼容6.0之后的, 以MIUI为例, 设置透明状态栏还有修改黑色文字.
                    View decorView = window.getDecorView();
                    int systemUi = decorView.getSystemUiVisibility();
                    if (dark) {
                        //如果设置颜色黑的
                        systemUi |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    } else {
                        systemUi &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                    }
                    decorView.setSystemUiVisibility(systemUi);
                }

            } catch (Exception e) {
                // Disables the MIUI path for the rest of the process. Later calls still choose
                // MIUI and return false.
                miuiEnabled = false;
                result = miuiEnabled;
                ServiceRegistry.getLogger().logError("ZZStatusBarUtils MIUI setImmersionStatusBar Exception：", e);
                if (GlobalConfig.debugMode) {
                    e.printStackTrace();
                }

            }
            return result;
        }
        return false;
    }

    private static boolean setFlymeDarkIcons(@NonNull Window window, boolean dark) {
        if (flymeEnabled && window != null) {
            boolean result = true;
            try {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                final Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                final Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The field is static, so no instance is passed.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(layoutParams);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(layoutParams, value);
                // The params are edited in place; setAttributes is what makes the window apply
                // them.
                window.setAttributes(layoutParams);
            } catch (Exception e) {
                flymeEnabled = false;
                result = flymeEnabled;
                ServiceRegistry.getLogger().logError("ZZStatusBarUtils Flyme setImmersionStatusBar Exception：", e);
                if (GlobalConfig.debugMode) {
                    e.printStackTrace();
                }
            }
            return result;
        }
        return false;
    }

    /**
     * 当前系统是否支持沉浸式状态栏
     *
     */
    public static boolean isKitKatSupported() {
        return kitKatSupported;
    }

    public static boolean setTranslucentStatusBar(@NonNull Activity activity, final boolean lightIcon) {
        if (activity == null) {
            return false;
        }
        return setTranslucentStatusBar(activity.getWindow(), lightIcon);
    }

    public static boolean setTranslucentStatusBar(@NonNull Window window, final boolean lightIcon) {

        // Translucency is applied first because it overwrites the system UI flags. Icons are then
        // set on top, and only if that step succeeded.
        return window != null && makeStatusBarTranslucent(window)
                && setDarkStatusBarIcons(window, lightIcon);
    }

    @SuppressLint("NewApi")
    public static boolean makeStatusBarTranslucent(@NonNull Window window) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && window != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // This replaces all system UI flags rather than OR-ing into them, so a
                // light-status bit set earlier is lost. Icon color must be applied afterwards.
                int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                window.getDecorView().setSystemUiVisibility(option);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // On 5.0+ the bar is made fully transparent under a fullscreen layout. On 4.4 only
                // the translucent flag is available.
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
            return true;
        }
        return false;
    }

    public static boolean isStatusBarTranslucent(@Nullable Activity activity) {
        if (activity == null) {
            return false;
        }
        return isStatusBarTranslucent(activity.getWindow());
    }


    public static boolean isStatusBarTranslucent(@Nullable Window window) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && window != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // On 5.0+ this tests FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS. applyStatusBarColorFlags
                // sets that flag too, so a window colored through that path also reports true.
                return (window.getAttributes() != null && (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != 0);
            } else {
                return (window.getAttributes() != null && (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0);
            }
        }
        return false;
    }

    /**
     * <p/>
     * 获取状态栏的高度
     * <p/>
     * 第一次没有设置过当前statusBar.高度为负数
     * <p/>
     * 或者调用{@link ServiceRegistry#getDeviceInfo()}, 不过一般需要沉浸式页面.
     * <p/>
     * 会针对,沉浸式状态栏
     *
     */
    public static int getStatusBarHeight() {
        // Cached after the first read. If device info returns a negative value, it is fetched
        // again on every call.
        if (statusBarHeight < 0) {
            statusBarHeight = ServiceRegistry.getDeviceInfo().getStatusBarHeight();
        }
        return statusBarHeight;
    }

    /**
     * {@link Build#VERSION_CODES ＃N} 之下 没有效果
     * <p/>
     * {@link Build#VERSION_CODES ＃N} 清除透明色{@link Build.VERSION_CODES#N} 以上,  通过反射改变
     */
    public static boolean clearSemiTransparentColor(@NonNull Window window) {

        if (semiTransparentEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && window != null) {
            boolean result = true;
            try {
                // Reflects on a platform-internal class and field. Any lookup or access failure
                // lands in the catch.
                Class clazz_DecorView = Class.forName("com.android.internal.policy.DecorView");
                Field field_mSemiTransparentStatusBarColor = clazz_DecorView.getDeclaredField("mSemiTransparentStatusBarColor");
                //关闭权限自检
                field_mSemiTransparentStatusBarColor.setAccessible(true);
                //修改状态栏颜色颜色
                field_mSemiTransparentStatusBarColor.setInt(window.getDecorView(), Color.TRANSPARENT);
            } catch (Exception e) {
                result = false;
                ServiceRegistry.getLogger().logError("ZZStatusBarUtils mSemiTransparentStatusBarColor修改出错: ", e);
                Logger.warnFormat("ZZStatusBarUtils ", "mSemiTransparentStatusBarColor修改出错: ", e);
            }
            // A failure keeps this method returning false for the rest of the process; success
            // leaves it enabled.
            semiTransparentEnabled = result;
            return result;
        }
        return false;
    }

    /** Result of the last {@link #setStatusBarMode(Activity, boolean)} call. */
    private static boolean statusBarModeApplied = false;

    /** Whether the icon color of the status bar can be switched on this device. */
    public static boolean isStatusBarModeSupported() {
        return isImmersionAvailable();
    }

    /** Same as {@link #isStatusBarModeSupported()}. */
    public static boolean isLightModeSupported() {
        return isImmersionAvailable();
    }

    /** Whether the content may draw under a translucent status bar (4.4 and above). */
    public static boolean isTranslucentStatusBar() {
        return isKitKatSupported();
    }

    /** Same as {@link #isTranslucentStatusBar()}. */
    public static boolean isTranslucent() {
        return isKitKatSupported();
    }

    /** Same as {@link #isTranslucentStatusBar()}. */
    public static boolean isTranslucentSupported() {
        return isKitKatSupported();
    }

    /** Same as {@link #isTranslucentStatusBar()}. */
    public static boolean isTranslucentStatusBarSupported() {
        return isKitKatSupported();
    }

    /** Same as {@link #isTranslucentStatusBar()}. */
    public static boolean isImmersiveEnabled() {
        return isKitKatSupported();
    }

    /** Same as {@link #isTranslucentStatusBar()}. */
    public static boolean isStatusBarImmersive() {
        return isKitKatSupported();
    }

    /**
     * Light mode: dark icons on a light status bar when {@code light} is true, light icons
     * otherwise. The result is kept for {@link #isStatusBarModeApplied()}.
     */
    public static boolean setStatusBarMode(@Nullable Activity activity, boolean light) {
        statusBarModeApplied = setDarkStatusBarIcons(activity, light);
        return statusBarModeApplied;
    }

    /** Whether the last {@link #setStatusBarMode(Activity, boolean)} took effect. */
    public static boolean isStatusBarModeApplied() {
        return statusBarModeApplied;
    }

    /** Same as {@link #setStatusBarMode(Activity, boolean)}. */
    public static boolean setLightMode(@Nullable Activity activity, boolean light) {
        return setStatusBarMode(activity, light);
    }

    /** Same as {@link #setStatusBarMode(Activity, boolean)}. */
    public static boolean setStatusBarLightMode(@Nullable Activity activity, boolean light) {
        return setStatusBarMode(activity, light);
    }

    /** Same as {@link #setStatusBarMode(Activity, boolean)}. */
    public static boolean setLightStatusBar(@Nullable Activity activity, boolean light) {
        return setStatusBarMode(activity, light);
    }

    /** Same as {@link #setStatusBarMode(Activity, boolean)}. */
    public static boolean setStatusBarStyle(@Nullable Activity activity, boolean light) {
        return setStatusBarMode(activity, light);
    }

    /** Dark status bar icons when {@code dark} is true, light ones otherwise. */
    public static boolean setDarkMode(@Nullable Activity activity, boolean dark) {
        return setStatusBarMode(activity, dark);
    }

    /** Same as {@link #setStatusBarColor(Activity, int)}. */
    public static boolean setColor(@NonNull Activity activity, @ColorInt int color) {
        return setStatusBarColor(activity, color);
    }

    /** Lets the content draw under a transparent status bar when {@code immersive} is true. */
    public static boolean setImmersive(@Nullable Activity activity, boolean immersive) {
        if (!immersive || activity == null) {
            return false;
        }
        return makeStatusBarTranslucent(activity.getWindow());
    }

    /** Same as {@link #makeStatusBarTranslucent(Window)}. */
    public static boolean setImmersive(@Nullable Window window) {
        return window != null && makeStatusBarTranslucent(window);
    }

}
