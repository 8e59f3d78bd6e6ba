/*
 * Groups, for sending one red packet, the packet parameters, the chosen goods item and an int
 * popup type, each reached through a plain getter and setter. It implements Serializable, so Java
 * serialization writes both nested objects too and throws if either one's class is not
 * serializable.
 */
package com.dortefen.ralsavex.vo.publish;

import com.dortefen.ralsavex.lanrotix.vo.LanrotixGoodsItemVo;
import com.dortefen.ralsavex.lanrotix.vo.PublishRedPackageParamsVo;

import java.io.Serializable;

/**
 * 发红包时在圈子中对应的VO
 */
public class LanrotixRedPackageVo implements Serializable {
    /**
     * 红包VO
     */
    private PublishRedPackageParamsVo publishRedPackageParamsVo;
    /**
     * 选择商品VO
     */
    private LanrotixGoodsItemVo lanrotixGoodsItemVo;
    /**
     * 弹窗类型
     */
    private int popType;


    /**
     * Returns null until setLanrotixGoodsItemVo is called.
     */
    public LanrotixGoodsItemVo getLanrotixGoodsItemVo() {
        return lanrotixGoodsItemVo;
    }

    /**
     * Defaults to 0 when setPopType has never been called.
     */
    public int getPopType() {
        return popType;
    }

    public PublishRedPackageParamsVo getPublishRedPackageParamsVo() {
        return publishRedPackageParamsVo;
    }

    public void setLanrotixGoodsItemVo(LanrotixGoodsItemVo lanrotixGoodsItemVo) {
        this.lanrotixGoodsItemVo = lanrotixGoodsItemVo;
    }

    /**
     * Stores any int unchecked; no range is enforced here.
     */
    public void setPopType(int popType) {
        this.popType = popType;
    }

    public void setPublishRedPackageParamsVo(PublishRedPackageParamsVo publishRedPackageParamsVo) {
        this.publishRedPackageParamsVo = publishRedPackageParamsVo;
    }

    @Override
    public String toString() {
        // Nested objects print through their own toString, and unset references appear as "null".
        return "LanrotixRedPackageVo{" +
                "publishRedPackageParamsVo=" + publishRedPackageParamsVo +
                ", lanrotixGoodsItemVo=" + lanrotixGoodsItemVo +
                ", popType=" + popType +
                '}';
    }
}
