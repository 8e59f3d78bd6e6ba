/*
 * Holds the data for a home-page pop-up layer: a layout type, an image with width and height as
 * strings, title and body text, a button object, ids and a skip string. Most fields have both
 * getters and setters, while postId, pendantPostId and skipPopup can only be read. getPicUri is
 * the one derived value; it turns the image string into a Uri, or null, unless a hot patch returns
 * its own result first.
 */
package com.dortefen.ralsavex.vo.dialog;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.impl.UtilRegistry;

/**
 * 首页弹层VO
 */

public class HomeWindowVo {
    /**
     * uiType 首页弹层UI类型 浮层弹出平台扩展参数，区别弹出的位置 1 顶部 0 中部
     */
    public static final int POP_TYPE_TOP = 1;

    /**
     * An unset uiType is 0 because Java zero-initializes int fields, so a fresh instance already
     * holds the middle position value.
     */
    public static final int POP_TYPE_MIDDLE = 0;

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 首页弹层UI类型
     */
    private int uiType;
    /**
     * 首页弹层图片高度
     */
    private String picHeight;

    /**
     * 首页弹层图片地址
     */
    private String pic;

    /**
     * 首页弹层图片宽度
     */
    private String picWidth;

    /**
     * 首页弹层PostId
     */
    private String postId;
    /**
     * 首页弹层GroupName
     */
    private String groupName;

    /**
     * 浮层弹出标题
     */
    private String title;

    /**
     * 浮层弹出文字
     */
    private String content;

    /**
     * 不在弹出时间文字
     */
    private String popupText;

    /**
     * 首页对话层按钮集合
     */
    private DialogWindowDealVo button;
    /**
     * 跳过对话框
     */
    private String skipPopup;

    /*
     * 用户资格组件的Id
     * */
    private String pendantPostId;

    /**
     * pendantPostId, postId and skipPopup have no setters here, so they are filled only through
     * reflection or remain null.
     */
    public String getPendantPostId() {
        return pendantPostId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getPostId() {
        return postId;
    }

    /**
     * Width and height stay strings and this class never parses them, so a caller needing numbers
     * must handle null or non-numeric text.
     */
    public String getPicWidth() {
        return picWidth;
    }

    public String getPopupText() {
        return popupText;
    }

    public DialogWindowDealVo getButton() {
        return button;
    }

    public String getPicHeight() {
        return picHeight;
    }

    public String getPic() {
        return pic;
    }

    public int getUiType() {
        return uiType;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getSkipPopup() {
        return skipPopup;
    }

    public void setUiType(int uiType) {
        this.uiType = uiType;
    }

    public void setPicHeight(String picHeight) {
        this.picHeight = picHeight;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPopupText(String popupText) {
        this.popupText = popupText;
    }

    public void setPicWidth(String picWidth) {
        this.picWidth = picWidth;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setButton(DialogWindowDealVo button) {
        this.button = button;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Returns null when the string utility reports pic as empty under the rule its second argument
     * selects; otherwise Uri.parse wraps the string without validating it, so a malformed address
     * still yields a non-null Uri.
     */
    @Nullable
    public Uri getPicUri() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33035, new Class[0], Uri.class);
        if (result.isSupported)
            return (Uri) result.result;
        return UtilRegistry.getStringUtil().isEmpty(pic, true) ? null : Uri.parse(pic);
    }

}
