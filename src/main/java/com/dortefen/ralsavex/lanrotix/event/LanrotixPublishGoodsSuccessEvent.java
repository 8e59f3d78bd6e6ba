/*
 * Carries the red package parameters after goods are published. The single value object is null
 * until setPublishRedPackageParamsVo stores it.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.lanrotix.vo.PublishRedPackageParamsVo;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

public class LanrotixPublishGoodsSuccessEvent extends BaseEvent {
    private PublishRedPackageParamsVo publishRedPackageParamsVo;

    public PublishRedPackageParamsVo getPublishRedPackageParamsVo() {
        if (Wormhole.check(-585834249)) {
            Wormhole.hook("4f9d58d81bf811145daa7dd7c6b529de");
        }
        // Returns the stored reference, so a listener sees the same object the publisher set, null
        // included.
        return publishRedPackageParamsVo;
    }

    public void setPublishRedPackageParamsVo(PublishRedPackageParamsVo publishRedPackageParamsVo) {
        if (Wormhole.check(1797524418)) {
            Wormhole.hook("c422bf770f419131e8c655e5d2cda1c2");
        }
        this.publishRedPackageParamsVo = publishRedPackageParamsVo;
    }
}
