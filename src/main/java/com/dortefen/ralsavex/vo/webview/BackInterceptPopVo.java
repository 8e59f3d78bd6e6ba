/*
 * Holds the settings of a popup: title, content, image fields, a style, a source, a callback
 * string, an always-show flag and a list of buttons, all kept as strings. Each field has a plain
 * getter and setter. isAlwaysShow is the only method with logic: it turns the alwaysShow string
 * into a boolean, and a Robust patch hook gets the first chance to answer. Each ButtonVo in btns
 * carries one button's click value, text and highlight value.
 */
package com.dortefen.ralsavex.vo.webview;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public class BackInterceptPopVo {
    /**
     * The three type codes are the strings "0", "1" and "2", not ints, so compare them with
     * equals.
     */
    public static final String TYPE_CLOSE_DIALOG = "0";
    public static final String TYPE_CLOSE_PAGE = "1";
    public static final String TYPE_CLOSE_CLICK = "2";
    /**
     * Robust's PatchProxy reads this static slot. While it holds no redirect, proxied methods run
     * their own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The getter and setter hand over this same list reference, so a caller's edits change this
     * object. It stays null until set.
     */
    private List<ButtonVo> btns;
    private String alwaysShow;
    private String callback;
    private String content;
    private String imageClick;
    private String imageHeight;
    private String imageStyle;
    private String imageUrl;
    private String imageWidth;
    private String popStyle;
    private String source;
    private String title;

    public String getAlwaysShow() {
        return alwaysShow;
    }

    public List<ButtonVo> getBtns() {
        return btns;
    }

    public String getCallback() {
        return callback;
    }

    public String getContent() {
        return content;
    }

    public String getImageClick() {
        return imageClick;
    }

    public String getImageHeight() {
        return imageHeight;
    }

    public String getImageStyle() {
        return imageStyle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImageWidth() {
        return imageWidth;
    }

    public String getPopStyle() {
        return popStyle;
    }

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public boolean isAlwaysShow() {
        // A loaded patch can replace this method. If it does, its boxed Boolean is returned as is
        // and the check below is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34134, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Only the exact string "1" counts as true, and a null value is safe here. For example,
        // "1" gives true, while null, "01", "true" and " 1" all give false.
        return "1".equals(alwaysShow);
    }

    public void setAlwaysShow(String alwaysShow) {
        this.alwaysShow = alwaysShow;
    }

    public void setBtns(List<ButtonVo> btns) {
        this.btns = btns;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImageClick(String imageClick) {
        this.imageClick = imageClick;
    }

    public void setImageHeight(String imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setImageStyle(String imageStyle) {
        this.imageStyle = imageStyle;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageWidth(String imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setPopStyle(String popStyle) {
        this.popStyle = popStyle;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * One popup button. All three values stay raw strings, and nothing here parses isHighLight
     * into a boolean.
     */
    public static class ButtonVo {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String btnClick;
        private String btnText;
        private String isHighLight;

        public String getBtnClick() {
            return btnClick;
        }

        public String getBtnText() {
            return btnText;
        }

        public String getIsHighLight() {
            return isHighLight;
        }

        public void setBtnClick(String btnClick) {
            this.btnClick = btnClick;
        }

        public void setBtnText(String btnText) {
            this.btnText = btnText;
        }

        public void setIsHighLight(String isHighLight) {
            this.isHighLight = isHighLight;
        }
    }
}
