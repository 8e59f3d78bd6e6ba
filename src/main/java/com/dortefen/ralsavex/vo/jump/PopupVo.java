/*
 * Describes a popup with a title, content, button text, an optional JumpButtonVo, an image with
 * its size, a layout type, and post and skip values. Fields are only read through getters, and
 * nothing in this class sets them.
 */
package com.dortefen.ralsavex.vo.jump;

public class PopupVo {

    /**
     * These constants are the values of uiType. Because an int field defaults to 0, an unset
     * uiType reads as POP_TYPE_MIDDLE.
     */
    public static final int POP_TYPE_MIDDLE = 0; //中间弹出
    public static final int POP_TYPE_TOP = 1; //顶部弹出

    private String pendantPostId;

    /**
     * 标题
     */
    private String title;

    /**
     * 中间弹出（type=0）、顶部弹出（type=1）
     */
    private int uiType;

    /**
     * 内容
     */
    private String content;

    /**
     * 按钮文案
     */
    private String popupText;

    /**
     * 按钮属性
     */
    private JumpButtonVo button;

    /**
     * 需要弹出图片的url
     */
    private String pic;

    /**
     * 弹图图片的宽
     */
    private String picWidth;

    /**
     * 弹图图片的高
     */
    private String picHeight;

    public String getPendantPostId() {
        return pendantPostId;
    }

    public String getTitle() {
        return title;
    }

    public int getUiType() {
        return uiType;
    }

    public String getContent() {
        return content;
    }

    public String getPopupText() {
        return popupText;
    }

    public JumpButtonVo getButton() {
        return button;
    }

    public String getPic() {
        return pic;
    }

    public String getPicWidth() {
        return picWidth;
    }

    public String getPicHeight() {
        return picHeight;
    }

    /**
     * 跳过弹窗
     */
    private String skipPopup;

    /**
     * This field is separate from pendantPostId, and both are plain strings returned unchanged.
     */
    private String postId;

    public String getSkipPopup() {
        return skipPopup;
    }

    public String getPostId() {
        return postId;
    }
}
