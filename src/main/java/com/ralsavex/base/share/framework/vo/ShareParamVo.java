package com.ralsavex.base.share.framework.vo;

/**
 * The share parameters of a goods or info page, under the share framework's name. The fields and
 * their meaning are those of {@link com.dortefen.ralsavex.vo.goodsdetail.ShareParamVo}, the same
 * server object, so this class only carries that one into the share framework's package.
 */
public class ShareParamVo extends com.dortefen.ralsavex.vo.goodsdetail.ShareParamVo {

    public ShareParamVo() {
    }
}
