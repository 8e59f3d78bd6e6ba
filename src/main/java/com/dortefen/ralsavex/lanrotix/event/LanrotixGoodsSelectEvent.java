package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.lanrotix.vo.LanrotixGoodsItemVo;
import com.dortefen.ralsavex.lanrotix.vo.PublishRedPackageParamsVo;

/**
 * Posted when the user picks one of their goods for a lanrotix: the picked item (shown at the top
 * of the lanrotix list) and, for a red packet (pop type 2), the red packet's publish params.
 */
public class LanrotixGoodsSelectEvent {
    /** The pick is for a lanrotix red packet. */
    public static final int POP_TYPE_RED_PACKAGE = 2;

    private LanrotixGoodsItemVo lanrotixGoodsItemVo;
    private PublishRedPackageParamsVo publishRedPackageParamsVo;
    private int popType;

    public LanrotixGoodsItemVo getLanrotixGoodsItemVo() {
        return lanrotixGoodsItemVo;
    }

    public void setLanrotixGoodsItemVo(LanrotixGoodsItemVo lanrotixGoodsItemVo) {
        this.lanrotixGoodsItemVo = lanrotixGoodsItemVo;
    }

    public PublishRedPackageParamsVo getPublishRedPackageParamsVo() {
        return publishRedPackageParamsVo;
    }

    public void setPublishRedPackageParamsVo(PublishRedPackageParamsVo publishRedPackageParamsVo) {
        this.publishRedPackageParamsVo = publishRedPackageParamsVo;
    }

    public int getPopType() {
        return popType;
    }

    public void setPopType(int popType) {
        this.popType = popType;
    }
}
