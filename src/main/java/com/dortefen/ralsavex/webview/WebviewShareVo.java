/*
 * Holds one share request as mutable fields: URL, title, content, image paths, a callback name,
 * type strings, a goods detail object, and command, mini-app and share-param objects. Every field
 * has a plain getter and setter, with no checks and no copying, so nested objects are shared with
 * callers. The four twoDimensionCode fields start with preset string values, while every other
 * object field starts as null. The class is marked @Deprecated.
 */
package com.dortefen.ralsavex.webview;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.modulebasepageapi.vo.CommandShareVo;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;
import com.ralsavex.base.share.framework.vo.MiniAppShareVo;
import com.ralsavex.base.share.framework.vo.ShareParamVo;

@Deprecated
public class WebviewShareVo {
    private String url;
    private String picPath;
    private String content;
    private String title;
    private String wechatZonePic;
    /**
     * Stored as given, with no format or empty check.
     */
    private String jsCallback;
    private String shareType;
    /**
     * The goodsDetailVo, commandShare, miniAppShare and shareParamVo objects are returned by
     * reference, so callers changing them change this request.
     */
    private GoodsDetailVo goodsDetailVo;
    private String panelType;
    private String buttonType;
    /**
     * The position and width defaults are numeric strings ("30", "30", "200"), so any reader must
     * parse them. Passing null to a setter replaces the default with null.
     */
    private String twoDimensionCodeX = "30";
    private String twoDimensionCodeY = "30";
    private String twoDimensionCodeW = "200";
    /**
     * The default color is a hex RGB string, "#000000".
     */
    private String twoDimensionCodeColor = "#000000";
    /**
     * Defaults to false. No code here links it to successToast, so the flag and the text are set
     * separately.
     */
    private boolean needSuccessToast;
    private String posterPicPath;
    private String successToast;
    private CommandShareVo commandShare;
    private MiniAppShareVo miniAppShare;
    private ShareParamVo shareParamVo;
    private String logParam;

    public String getButtonType() {
        return buttonType;
    }

    public CommandShareVo getCommandShare() {
        return commandShare;
    }

    public String getContent() {
        return content;
    }

    public GoodsDetailVo getGoodsDetailVo() {
        return goodsDetailVo;
    }

    public String getJsCallback() {
        return jsCallback;
    }

    public String getLogParam() {
        return logParam;
    }

    public MiniAppShareVo getMiniAppShare() {
        return miniAppShare;
    }

    public String getPanelType() {
        return panelType;
    }

    public String getPicPath() {
        return picPath;
    }

    public String getPosterPicPath() {
        return posterPicPath;
    }

    public ShareParamVo getShareParamVo() {
        return shareParamVo;
    }

    public String getShareType() {
        return shareType;
    }

    public String getSuccessToast() {
        return successToast;
    }

    public String getTitle() {
        return title;
    }

    public String getTwoDimensionCodeColor() {
        return twoDimensionCodeColor;
    }

    /**
     * Only a width value exists for the twoDimensionCode, and there is no separate height field.
     */
    public String getTwoDimensionCodeW() {
        return twoDimensionCodeW;
    }

    public String getTwoDimensionCodeX() {
        return twoDimensionCodeX;
    }

    public String getTwoDimensionCodeY() {
        return twoDimensionCodeY;
    }

    public String getUrl() {
        return url;
    }

    public String getWechatZonePic() {
        return wechatZonePic;
    }

    /**
     * Named with "is" because the field is a primitive boolean, so it can never be null.
     */
    public boolean isNeedSuccessToast() {
        return needSuccessToast;
    }

    public void setButtonType(String buttonType) {
        this.buttonType = buttonType;
    }

    public void setCommandShare(CommandShareVo commandShare) {
        this.commandShare = commandShare;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGoodsDetailVo(GoodsDetailVo goodsDetailVo) {
        this.goodsDetailVo = goodsDetailVo;
    }

    public void setJsCallback(String jsCallback) {
        this.jsCallback = jsCallback;
    }

    public void setLogParam(String logParam) {
        this.logParam = logParam;
    }

    public void setMiniAppShare(MiniAppShareVo miniAppShare) {
        this.miniAppShare = miniAppShare;
    }

    public void setNeedSuccessToast(boolean needSuccessToast) {
        this.needSuccessToast = needSuccessToast;
    }

    public void setPanelType(String panelType) {
        this.panelType = panelType;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setPosterPicPath(String posterPicPath) {
        this.posterPicPath = posterPicPath;
    }

    public void setShareParamVo(ShareParamVo shareParamVo) {
        this.shareParamVo = shareParamVo;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public void setSuccessToast(String successToast) {
        this.successToast = successToast;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTwoDimensionCodeColor(String twoDimensionCodeColor) {
        this.twoDimensionCodeColor = twoDimensionCodeColor;
    }

    public void setTwoDimensionCodeW(String twoDimensionCodeW) {
        this.twoDimensionCodeW = twoDimensionCodeW;
    }

    public void setTwoDimensionCodeX(String twoDimensionCodeX) {
        this.twoDimensionCodeX = twoDimensionCodeX;
    }

    public void setTwoDimensionCodeY(String twoDimensionCodeY) {
        this.twoDimensionCodeY = twoDimensionCodeY;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWechatZonePic(String wechatZonePic) {
        this.wechatZonePic = wechatZonePic;
    }

    /**
     * Each class holds its own static patch slot, so the subclass WebviewSharePlatformVo declares
     * a separate one.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
