package com.ralsavex.module.im.common.utils.chat;

import android.view.View;

/**
 * Holder for the contract shared by the chat page's input panels (plus menu, faces, quick replies).
 */
public class ChatInputProxy {

    /**
     * IChatInputUnity接口统一聊天页面的输入控制
     */
    public interface IChatInputUnity {

        /**
         * 获取触发显示或隐藏本录入Ui的控件
         */
        View getTriggerView();

        /**
         * 是否已展示
         */
        boolean isShown();

        /**
         * 显示
         */
        void show();

        /**
         * 隐藏
         */
        void hide();

        /**
         * Fits the panel to the given height, the keyboard's height when it was last shown.
         */
        void resetLayoutHeight(int height);
    }
}
