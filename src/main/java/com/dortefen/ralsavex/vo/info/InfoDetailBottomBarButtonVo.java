/*
 * Describes one button of a detail page's bottom bar. It holds a type code, labels, colors for the
 * enabled and disabled states, icon links, a jump link, a width, optional pop-up content and
 * subscribe settings, and an optional nested list of buttons of this same class. Type and style
 * are compared as strings against the constants declared here. Only getRealStyle and isEnabled
 * compute anything, and both first hand the call to PatchProxy and return its result whenever it
 * reports the call as supported.
 */
package com.dortefen.ralsavex.vo.info;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public class InfoDetailBottomBarButtonVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Style codes are compared with the style field; getRealStyle returns STYLE_ICON for some
     * types whatever style is stored.
     */
    public final static String STYLE_TEXT = "0";
    public final static String STYLE_ICON = "1";
    /**
     * 立即购买
     */
    public final static String TYPE_BUY_NOW = "1";
    /**
     * The type codes here and below are separate from the style codes, so the same string, such as
     * "1", means buy-now as a type but icon as a style.
     */
    public final static String TYPE_DELETE = "7";
    public final static String TYPE_CART = "10";
    public final static String TYPE_DEPOSIT = "11";
    public final static String TYPE_DEPOSIT_DELETE = "12";

    public boolean isCateSecKill() {
        return isCateSecKill;
    }

    public void setCateSecKill(boolean cateSecKill) {
        isCateSecKill = cateSecKill;
    }

    private boolean isCateSecKill;
    /**
     * 按钮id
     */
    private String buttonId;
    /**
     * 按钮类型
     */
    private String type;
    /**
     * 按钮文本
     */
    private String text;
    /**
     * 按钮增加的备注
     */
    private String tagText;
    /**
     * 文字底下的灰色描述
     */
    private String subText;
    /**
     * 图标Url
     */
    private String iconUrl;
    /**
     * 按钮是否可点击
     */
    private String isEnabled;
    /**
     * 按钮背景色
     */
    private String bgColor;
    /**
     * 按钮边框色
     */
    private String borderColor;
    /**
     * 按钮文字颜色
     */
    private String textColor;
    /**
     * 按钮不可用背景色
     */
    private String bgDisabledColor;
    /**
     * 按钮不可用文字颜色
     */
    private String textDisabledColor;
    /**
     * 按钮不可用图标
     */
    private String iconDisabledUrl;
    /**
     * 按钮组
     */
    private List<InfoDetailBottomBarButtonVo> btnGroup;
    /**
     * 按钮点击后跳转页面
     */
    private String jumpUrl;
    /**
     * 按钮宽度
     */
    private String buttonWidth;
    /**
     * 按钮编号
     */
    private String buttonNO;
    private String qualificationType;
    /**
     * List of color strings; the setter stores the reference as given, so it may be null or empty.
     */
    private List<String> gradientColor;
    /**
     * Pop-up content for this button; that class's compare method orders two pop-ups by their
     * integer priority.
     */
    private InfoDetailBottomBarPopButtonVo popButtonInfo;
    private String popButtonJumpText;
    private String popButtonCloseText;
    private InfoSubscribeConfVo subscribeConf;
    private String popDesc;
    /**
     * Raw stored style code; getRealStyle reads it only when the type does not force the icon
     * style.
     */
    private String style;

    /**
     * TYPE_WANT and TYPE_CART are the only two types for which getRealStyle ignores the stored
     * style.
     */
    public final static String TYPE_WANT = "2"; // 想要
    public final static String TYPE_LEAVE_MESSAGE = "3"; // 留言
    public final static String TYPE_ADD_TO_CART = "4"; // 加入购物车
    public final static String TYPE_SHARE = "5";
    public final static String TYPE_UNSHELVE = "6"; // 下架
    public final static String TYPE_CALL = "8"; // 拨打电话
    public final static String TYPE_UNITY_JUMP = "9"; // 根据jumpUrl做页面跳转
    /**
     * Pairs with the btnGroup field, a nested list whose elements are buttons of this same class.
     */
    public final static String TYPE_BTN_GROUP = "13"; // 按钮组

    public String getButtonId() {
        return buttonId;
    }

    public void setButtonId(String buttonId) {
        this.buttonId = buttonId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTagText() {
        return tagText;
    }

    public void setTagText(String tagText) {
        this.tagText = tagText;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getIsEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(String isEnabled) {
        this.isEnabled = isEnabled;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getBgDisabledColor() {
        return bgDisabledColor;
    }

    public void setBgDisabledColor(String bgDisabledColor) {
        this.bgDisabledColor = bgDisabledColor;
    }

    public String getTextDisabledColor() {
        return textDisabledColor;
    }

    public void setTextDisabledColor(String textDisabledColor) {
        this.textDisabledColor = textDisabledColor;
    }

    public String getIconDisabledUrl() {
        return iconDisabledUrl;
    }

    public void setIconDisabledUrl(String iconDisabledUrl) {
        this.iconDisabledUrl = iconDisabledUrl;
    }

    /**
     * Returns the stored list itself, which may be null. Each element can hold its own btnGroup,
     * so groups can nest.
     */
    public List<InfoDetailBottomBarButtonVo> getBtnGroup() {
        return btnGroup;
    }

    public void setBtnGroup(List<InfoDetailBottomBarButtonVo> btnGroup) {
        this.btnGroup = btnGroup;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getButtonWidth() {
        return buttonWidth;
    }

    public void setButtonWidth(String buttonWidth) {
        this.buttonWidth = buttonWidth;
    }

    public String getSubText() {
        return subText;
    }

    public String getButtonNO() {
        return buttonNO;
    }

    public void setButtonNO(String buttonNO) {
        this.buttonNO = buttonNO;
    }

    public String getQualificationType() {
        return qualificationType;
    }

    public List<String> getGradientColor() {
        return gradientColor;
    }

    public void setGradientColor(List<String> gradientColor) {
        this.gradientColor = gradientColor;
    }

    public InfoDetailBottomBarPopButtonVo getPopButtonInfo() {
        return popButtonInfo;
    }

    public String getPopButtonJumpText() {
        return popButtonJumpText;
    }

    public String getPopButtonCloseText() {
        return popButtonCloseText;
    }

    public InfoSubscribeConfVo getSubscribeConf() {
        return subscribeConf;
    }

    public void setSubscribeConf(InfoSubscribeConfVo subscribeConf) {
        this.subscribeConf = subscribeConf;
    }

    public String getPopDesc() {
        return popDesc;
    }

    /**
     * Returns the style to render, so use it rather than getStyle wherever the type override must
     * apply.
     */
    public String getRealStyle() {
        // When PatchProxy reports the call as supported, its result replaces everything below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33138, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Example: type "10" with style "0" gives "1", and type "1" with style "0" gives "0". A
        // null type falls through to the stored style, which may itself be null.
        if (TYPE_WANT.equals(type) || TYPE_CART.equals(type)) {
            return STYLE_ICON;
        }
        return style;
    }

    /**
     * Raw stored style, without the type override that getRealStyle applies.
     */
    public String getStyle() {
        return style;
    }

    /**
     * Converts the raw string flag that getIsEnabled returns into a boolean, after the same
     * PatchProxy check as getRealStyle.
     */
    public boolean isEnabled() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33139, new Class[0], boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // True only when the flag is exactly the string "0"; null, "1" or any other text gives
        // false.
        return "0".equals(isEnabled);
    }

    public void setStyle(String style) {
        this.style = style;
    }
}
