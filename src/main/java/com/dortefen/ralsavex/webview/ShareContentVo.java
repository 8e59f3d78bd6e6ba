package com.dortefen.ralsavex.webview;

import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;
import com.ralsavex.base.share.framework.vo.MiniAppShareVo;
import com.ralsavex.base.share.framework.vo.ShareParamVo;

/**
 * The extra share content a web page may send with a share request: share parameters, the goods
 * being shared, the mini-program card, the WeChat moments picture and the success toast.
 */
public class ShareContentVo {
    private ShareParamVo shareParam;
    private GoodsDetailVo goodsInfo;
    private MiniAppShareVo miniAppShare;
    private String wechatZonePic;
    private boolean needSuccessToast;
    private String successToast;

    public ShareParamVo getShareParam() {
        return shareParam;
    }

    public void setShareParam(ShareParamVo shareParam) {
        this.shareParam = shareParam;
    }

    public GoodsDetailVo getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(GoodsDetailVo goodsInfo) {
        this.goodsInfo = goodsInfo;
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
}
