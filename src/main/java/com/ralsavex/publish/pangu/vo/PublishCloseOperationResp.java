/*
 * Models the popup shown when the user closes the publish page. `closePopWin` carries a type
 * (`TYPE_NEWUSER` or `TYPE_BAOMAI`), a title, content text, an image and a list of buttons. Each
 * button has its own text, an `actionType` code and a jump link. The `ButtonVo` constants name the
 * four action codes, "1" to "4", that a caller can compare `actionType` against.
 */
package com.ralsavex.publish.pangu.vo;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class PublishCloseOperationResp {
    public CloseOperationVo closePopWin;

    public static class CloseOperationVo {

        public static final String TYPE_NEWUSER = "newUser";
        public static final String TYPE_BAOMAI = "baomai";

        /**
         * 急速发布弹窗类型，新人、报卖
         */
        public String type;
        /**
         * 急速发布标题
         */
        public String title;
        /**
         * 急速发布内容
         */
        public String content;
        /**
         * 急速发布弹窗图片链接
         */
        public String picUrl;
        /**
         * 急速发布弹窗操作按钮集合
         */
        public List<ButtonVo> buttonList;
    }

    /**
     * `actionType` holds these codes as strings. "2" and "3" both quick-publish and differ only in
     * whether a draft is saved; "4" only closes the popup.
     */
    public static class ButtonVo {
        /**
         * 行为为跳转，需要跳转到，直接跳转
         */
        public static final String ACTION_JUMP = "1";

        /**
         * 行为为，快速发布并保存草稿
         */
        public static final String ACTION_QUICK_AND_SAVE_DRAFT = "2";

        /**
         * 行为为，直接快速发布，不保存草稿
         */
        public static final String ACTION_QUICK_AND_NO_SAVE_DRAFT = "3";

        /**
         * 行为为，仅关闭弹窗
         */
        public static final String ACTION_ONLY_CLOSE_DIALOG = "4";

        /**
         * 按钮文本
         */
        public String text;
        /**
         * 动作类型
         */
        public String actionType;
        /**
         * 跳转链接
         */
        public String jumpUrl;
    }
}
