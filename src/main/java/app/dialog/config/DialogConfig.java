package app.dialog.config;

import app.popup2.PopupMessage;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 弹窗配置类。
 */
public class DialogConfig {
    /**
     * Plain holder with no logic. canceledOnTouch and hideOnKey start false. dimBackground,
     * touchOutside, fullscreen, showMask, focusable and showClose start true. windowType starts
     * at -1.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 弹框的类型
     */
    public int type;

    /**
     * 点击外面是不是关闭弹框
     */
    public boolean canceledOnTouch = false;

    /**
     * 点击返回键是否关闭弹框
     */
    public boolean hideOnKey = false;

    public int gravity;

    /**
     * 是否使用窗口的绘制背景
     */
    public boolean dimBackground = true;

    /**
     * 是否点击内容之外的区域取消对话框
     */
    public boolean touchOutside = true;
    /**
     * 是否全屏
     */
    public boolean fullscreen = true;

    public boolean showMask = true;

    public boolean focusable = true;

    /**
     * 弹窗动画
     */

    public boolean animated = false;

    public boolean showClose = true;

    public int enterAnimRes;

    public int exitAnimRes;
    /**
     * 尺寸
     */
    public int width;

    public int height;
    /**
     * 浮层控制
     */
    public PopupMessage animator;
    
    /**
     * 弹窗type
     */
    public int windowType = -1;
}
