package com.dortefen.ralsavex.utils.chat;

/**
 * 聊天页面相关的控制类
 */
public abstract class ChatPageBaseUtils {

    /**
     * 是否可见
     */
    public abstract boolean isVisible();

    /**
     * Setter paired with isVisible.
     */
    public abstract void setVisible(boolean isVisible);

    public abstract void reset();

    /**
     * Null-safe helpers: a null instance counts as not visible, and resetting null does nothing.
     */
    public static boolean sIsVisible(ChatPageBaseUtils utils){
        return utils != null && utils.isVisible();
    }

    public static void sReset(ChatPageBaseUtils utils){
        if(utils != null){
            utils.reset();
        }
    }
}
