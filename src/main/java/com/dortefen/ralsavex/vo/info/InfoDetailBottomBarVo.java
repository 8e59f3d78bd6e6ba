/*
 * Models a detail page's whole bottom bar. It holds the ordered list of
 * InfoDetailBottomBarButtonVo, a coupon block, a top-sell button, an alert button, a favorites
 * button, count strings, an image link and two flags. getTagText is its only derived value, built
 * by scanning the buttons in list order. So the bar's tag text comes from whichever button holds
 * one first.
 */
package com.dortefen.ralsavex.vo.info;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.impl.UtilRegistry;

import java.util.List;

public class InfoDetailBottomBarVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * PatchProxy is consulted first, and its result is returned when supported. Otherwise the
     * result is the first tag text, in list order, that the string util reports as non-empty.
     * Example: tag texts null, "new", "hot" give "new".
     */
    public String getTagText() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33141, new Class[0],String.class);
        if(proxyResult.isSupported){
            return (String)proxyResult.result;
        }
        // Null is returned here when the collection util reports buttons as empty, and also after
        // the loop when no button has a tag text.
        if (UtilRegistry.getCollectionUtil().isEmpty(buttons)) {
            return null;
        }
        for (int i = 0; i < buttons.size(); i++) {
            if (!UtilRegistry.getStringUtil().isEmpty(buttons.get(i).getTagText())) {
                return buttons.get(i).getTagText();
            }
        }
        return null;
    }

    public InfoDetailCoupon730InfoVo getCouponInfo() {
        return couponInfo;
    }

    public String getIsNew() {
        return isNew;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }

    public Boolean getSuperSwitch() {
        return superSwitch;
    }

    public void setSuperSwitch(Boolean superSwitch) {
        this.superSwitch = superSwitch;
    }

    // 730 领券Vo
    private InfoDetailCoupon730InfoVo couponInfo;
    /**
     * 标记是否为新
     */
    private String isNew;
    /**
     * Boxed Boolean, so it stays null until set, and unboxing it directly would then throw.
     */
    private Boolean superSwitch;
    /**
     * 底部按钮数组
     */
    private List<InfoDetailBottomBarButtonVo> buttons;

    /**
     * 置顶按钮
     */
    private SimpleJumpButton topSellButton;

    /**
     * Returns the alertBtn field, despite the different getter name.
     */
    public SimpleJumpButton getContentActionButton() {
        return alertBtn;
    }

    private SimpleJumpButton alertBtn;
    /**
     * 收藏夹按钮
     */
    private MyFavoritesBtn myLoveInfosPackageBtn;

    public MyFavoritesBtn getMyFavoritesBtn() {
        return myLoveInfosPackageBtn;
    }

    public InfoDetailBottomBarButtonCountVo getButtonCount() {
        return buttonCount;
    }

    private InfoDetailBottomBarButtonCountVo buttonCount;

    public String getImageUrl() {
        return imageUrl;
    }

    private String imageUrl;

    public SimpleJumpButton getTopSellButton() {
        return topSellButton;
    }

    public void setTopSellButton(SimpleJumpButton topSellButton) {
        this.topSellButton = topSellButton;
    }

    public List<InfoDetailBottomBarButtonVo> getButtons() {
        return buttons;
    }

    public void setButtons(List<InfoDetailBottomBarButtonVo> buttons) {
        this.buttons = buttons;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setButtonCount(InfoDetailBottomBarButtonCountVo buttonCount) {
        this.buttonCount = buttonCount;
    }
}
