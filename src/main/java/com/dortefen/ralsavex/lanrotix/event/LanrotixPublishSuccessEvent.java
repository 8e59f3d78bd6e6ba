/*
 * Carries what a publish-success popup needs: the published goods item, a popup type and red
 * package parameters. The publisher sets each one separately and the listener reads them back. No
 * method links the three, so any of them may be null while the others are set. Every accessor runs
 * the Wormhole.check and hook step first.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.lanrotix.vo.LanrotixGoodsItemVo;
import com.dortefen.ralsavex.lanrotix.vo.PublishRedPackageParamsVo;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

/**
 * <p>发布成功弹窗的触发回调</p>
 */
public class LanrotixPublishSuccessEvent extends BaseEvent {
    private LanrotixGoodsItemVo lanrotixGoodsItemVo;
    /**
     * An int that reads 0 until setPopType is called. The setter stores any int unchanged, and
     * this class defines no set of popup types.
     */
    private int popType; //是否需要直接弹窗
    /**
     * Independent of the goods item, so setting one never sets the other.
     */
    private PublishRedPackageParamsVo publishRedPackageParamsVo;

    public LanrotixGoodsItemVo getLanrotixGoodsItemVo() {
        if (Wormhole.check(-998258891)) {
            Wormhole.hook("2f8d8acbd327a59453853ff380769a5e");
        }
        return lanrotixGoodsItemVo;
    }

    public int getPopType() {
        if (Wormhole.check(251429099)) {
            Wormhole.hook("4bc33c5ca69587d2c61a5fd9b8d934ea");
        }
        return popType;
    }

    public PublishRedPackageParamsVo getPublishRedPackageParamsVo() {
        if (Wormhole.check(-735656534)) {
            Wormhole.hook("cadf0938c90ec489c3005b834899919d");
        }
        return publishRedPackageParamsVo;
    }

    public void setLanrotixGoodsItemVo(LanrotixGoodsItemVo lanrotixGoodsItemVo) {
        if (Wormhole.check(-914963377)) {
            Wormhole.hook("97a94011052a693faa2a2bd1a375b218");
        }
        this.lanrotixGoodsItemVo = lanrotixGoodsItemVo;
    }

    public void setPopType(int popType) {
        if (Wormhole.check(1729005171)) {
            Wormhole.hook("d2128550805d5af220b8e56fc00c480e");
        }
        this.popType = popType;
    }

    public void setPublishRedPackageParamsVo(PublishRedPackageParamsVo publishRedPackageParamsVo) {
        if (Wormhole.check(933195293)) {
            Wormhole.hook("04ea2710141cfa0a41b0c67dd3453c7d");
        }
        this.publishRedPackageParamsVo = publishRedPackageParamsVo;
    }
}
