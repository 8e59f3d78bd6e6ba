package com.ralsavex.base.share.framework.vo;

/**
 * The share parameters of a goods or info page, under the share framework's name. The fields and
 * their meaning are those of {@link com.dortefen.ralsavex.vo.goodsdetail.ShareParamVo}, the same
 * server object, so this class only carries that one into the share framework's package (plus the
 * metric the mini-app code request passes on and the mini-app card's share info).
 */
public class ShareParamVo extends com.dortefen.ralsavex.vo.goodsdetail.ShareParamVo {

    /**
     * The server's trace of where the goods was shown; sent on with the mini-app code request.
     */
    private String metric;

    /**
     * The goods texts (price, title) the server gives for the mini-app share card, or null.
     */
    private com.ralsavex.base.share.vo.ShareInfoBean shareInfo;

    public ShareParamVo() {
    }

    public String getMetric() {
        return metric;
    }

    public com.ralsavex.base.share.vo.ShareInfoBean getShareInfo() {
        return shareInfo;
    }
}
