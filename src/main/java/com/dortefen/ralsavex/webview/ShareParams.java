package com.dortefen.ralsavex.webview;

import com.dortefen.ralsavex.modulebasepageapi.vo.CommandShareVo;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;
import com.ralsavex.base.share.framework.vo.MiniAppShareVo;
import com.ralsavex.base.share.framework.vo.ShareParamVo;

/**
 * A web page's share request, as built by the share-to-platform bridge ability: the texts, picture and URL to share, the target platform, logging parameters, the QR-code placement on a poster, and the goods, mini-app and command-share extras.
 */
public class ShareParams {
    private String callback;
    private String title;
    private String content;
    private String picPath;
    private String url;
    private String platform;
    private String logParam;
    private String posterPicPath;
    private String shareType;
    private String shareFrom;
    private String twoDimensionCodeX;
    private String twoDimensionCodeY;
    private String twoDimensionCodeW;
    private String twoDimensionCodeColor;
    private GoodsDetailVo goodsInfo;
    private ShareParamVo shareParam;
    private MiniAppShareVo miniAppShare;
    private String wechatZonePic;
    private boolean needSuccessToast;
    private String successToast;
    private CommandShareVo commandShare;

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getLogParam() {
        return logParam;
    }

    public void setLogParam(String logParam) {
        this.logParam = logParam;
    }

    public String getPosterPicPath() {
        return posterPicPath;
    }

    public void setPosterPicPath(String posterPicPath) {
        this.posterPicPath = posterPicPath;
    }

    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public String getShareFrom() {
        return shareFrom;
    }

    public void setShareFrom(String shareFrom) {
        this.shareFrom = shareFrom;
    }

    public String getTwoDimensionCodeX() {
        return twoDimensionCodeX;
    }

    public void setTwoDimensionCodeX(String twoDimensionCodeX) {
        this.twoDimensionCodeX = twoDimensionCodeX;
    }

    public String getTwoDimensionCodeY() {
        return twoDimensionCodeY;
    }

    public void setTwoDimensionCodeY(String twoDimensionCodeY) {
        this.twoDimensionCodeY = twoDimensionCodeY;
    }

    public String getTwoDimensionCodeW() {
        return twoDimensionCodeW;
    }

    public void setTwoDimensionCodeW(String twoDimensionCodeW) {
        this.twoDimensionCodeW = twoDimensionCodeW;
    }

    public String getTwoDimensionCodeColor() {
        return twoDimensionCodeColor;
    }

    public void setTwoDimensionCodeColor(String twoDimensionCodeColor) {
        this.twoDimensionCodeColor = twoDimensionCodeColor;
    }

    public GoodsDetailVo getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(GoodsDetailVo goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public ShareParamVo getShareParam() {
        return shareParam;
    }

    public void setShareParam(ShareParamVo shareParam) {
        this.shareParam = shareParam;
    }

    public MiniAppShareVo getMiniAppShare() {
        return miniAppShare;
    }

    public void setMiniAppShare(MiniAppShareVo miniAppShare) {
        this.miniAppShare = miniAppShare;
    }

    public String getWechatZonePic() {
        return wechatZonePic;
    }

    public void setWechatZonePic(String wechatZonePic) {
        this.wechatZonePic = wechatZonePic;
    }

    public boolean isNeedSuccessToast() {
        return needSuccessToast;
    }

    public void setNeedSuccessToast(boolean needSuccessToast) {
        this.needSuccessToast = needSuccessToast;
    }

    public String getSuccessToast() {
        return successToast;
    }

    public void setSuccessToast(String successToast) {
        this.successToast = successToast;
    }

    public CommandShareVo getCommandShare() {
        return commandShare;
    }

    public void setCommandShare(CommandShareVo commandShare) {
        this.commandShare = commandShare;
    }
}
