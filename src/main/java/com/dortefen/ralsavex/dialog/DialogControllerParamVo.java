/*
 * Carries the parameters for one server-driven dialog: what kind it is, its texts and images, its
 * jump targets, its buttons and coupons, a countdown and a reach package. Nearly every member is a
 * plain getter or setter with no checks, so any field may be null when it reaches a reader. The
 * only logic is in toString, which a Robust hot patch can replace and which otherwise prints just
 * the type.
 */
package com.dortefen.ralsavex.dialog;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.home.dialog.vo.C2BNewMediaDialogCoupon;
import com.ralsavex.module.reach.vo.ReachVo;

import app.util.text.StringUtils2;

import java.util.List;

@Keep
public class DialogControllerParamVo {
    /**
     * Robust hot-patch hook; while it is null, toString runs its own body, and an installed patch
     * can take over that method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    
    private String type;
    private String groupName;
    private String pageId;
    private String timestamp;
    /**
     * Kept as text rather than a boolean, so callers must compare string values instead of testing
     * a flag.
     */
    private String isCache;
    private String callbackParam;
    private String jumpUrl;
    /**
     * Nested content object, held by reference with no copy made.
     */
    private DialogControllerParamContentVo content;
    private List<DialogControllerParamButtonVo> buttons;
    /**
     * Readable through getCouponList, but no setter here assigns it.
     */
    private List<C2BNewMediaDialogCoupon> couponList;
    private String backgroundUrl;
    private String title;
    private String titleJumpUrl;
    private List<String> titleList;
    /**
     * Kept as text, so readers must compare string values instead of testing a flag.
     */
    private String buttonDisplay;
    private String subTitle;
    /**
     * The countdown value and its suffix are both kept as raw strings, with no parsing or range
     * check.
     */
    private String remainTime;
    private String remainTimeSuffix;
    private String postId;
    private String notifyImgUrl;
    /**
     * Readable through getOcdPackage, but no setter here assigns it.
     */
    private ReachVo ocdPackage;
    private String sortName;
    
    public String getBackgroundUrl() {
        return backgroundUrl;
    }
    
    public String getButtonDisplay() {
        return buttonDisplay;
    }
    
    public List<DialogControllerParamButtonVo> getButtons() {
        return buttons;
    }
    
    public String getCallbackParam() {
        return callbackParam;
    }
    
    public DialogControllerParamContentVo getContent() {
        return content;
    }

    public List<C2BNewMediaDialogCoupon> getCouponList() {
        return couponList;
    }

    public String getGroupName() {
        return groupName;
    }
    
    public String getIsCache() {
        return isCache;
    }
    
    public String getJumpUrl() {
        return jumpUrl;
    }
    
    public String getNotifyImgUrl() {
        return notifyImgUrl;
    }
    
    public ReachVo getOcdPackage() {
        return ocdPackage;
    }
    
    public String getPageId() {
        return pageId;
    }
    
    public String getPostId() {
        return postId;
    }
    
    public String getRemainTime() {
        return remainTime;
    }
    
    public String getRemainTimeSuffix() {
        return remainTimeSuffix;
    }
    
    public String getSortName() {
        return sortName;
    }
    
    public String getSubTitle() {
        return subTitle;
    }
    
    public String getTimestamp() {
        return timestamp;
    }
    
    public String getTitle() {
        return title;
    }
    
    public String getTitleJumpUrl() {
        return titleJumpUrl;
    }
    
    public List<String> getTitleList() {
        return titleList;
    }
    
    public String getType() {
        return type;
    }
    
    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }
    
    /**
     * Writes the same buttons field as setButtons, so a call to either replaces whatever list the
     * other stored.
     */
    public void setBottons(List<DialogControllerParamButtonVo> buttons) {
        this.buttons = buttons;
    }
    
    public void setButtonDisplay(String buttonDisplay) {
        this.buttonDisplay = buttonDisplay;
    }
    
    /**
     * Stores the caller's list itself, so later changes to that list show through getButtons.
     */
    public void setButtons(List<DialogControllerParamButtonVo> buttons) {
        this.buttons = buttons;
    }
    
    public void setCallbackParam(String callbackParam) {
        this.callbackParam = callbackParam;
    }
    
    public void setContent(DialogControllerParamContentVo content) {
        this.content = content;
    }
    
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
    
    public void setIsCache(String isCache) {
        this.isCache = isCache;
    }
    
    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
    
    public void setNotifyImgUrl(String notifyImgUrl) {
        this.notifyImgUrl = notifyImgUrl;
    }
    
    public void setPageId(String pageId) {
        this.pageId = pageId;
    }
    
    public void setPostId(String postId) {
        this.postId = postId;
    }
    
    public void setRemainTime(String remainTime) {
        this.remainTime = remainTime;
    }
    
    public void setRemainTimeSuffix(String remainTimeSuffix) {
        this.remainTimeSuffix = remainTimeSuffix;
    }
    
    public void setSortName(String sortName) {
        this.sortName = sortName;
    }
    
    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
    
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
    
    public void setTitle(String title) {
        this.title = title;
    }
    
    public void setTitleJumpUrl(String titleJumpUrl) {
        this.titleJumpUrl = titleJumpUrl;
    }
    
    public void setTitleList(List<String> titleList) {
        this.titleList = titleList;
    }
    
    public void setType(String type) {
        this.type = type;
    }
    
    @Override
    public String toString() {
        // Asks Robust whether a patch is installed for method 12148; if one is, the patch's string
        // is returned and the body below is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12148, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        
        // Only the type field goes into the text, so two instances with the same type but other
        // fields different print the same.
        return StringUtils2.appendStringAndChar(
                StringUtils2.newBuilder("DialogControllerParamVo{type="), type,
                '}');
    }
}
