/*
 * Carries two string fields, serviceIcon and serviceId, behind getters and setters that first call
 * Wormhole.check with a fixed number and call Wormhole.hook with a fixed string only when that
 * check is true.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.io.Serializable;

public class LanrotixGoodsServiceVo implements Serializable {

    private static final long serialVersionUID = -278573942244500358L;

    /**
     * Both fields are public, so code that reads or writes them directly skips the Wormhole calls
     * the accessors make.
     */
    public String serviceIcon;
    public String serviceId;

    public String getServiceIcon() {
        if (Wormhole.check(1264302322)) {
            Wormhole.hook("56b4d5152efff3b67be7968742e5e422");
        }
        return serviceIcon;
    }

    public String getServiceId() {
        if (Wormhole.check(-434409568)) {
            Wormhole.hook("73ecff6c61da6af4598164af60a4b39c");
        }
        return serviceId;
    }

    public void setServiceIcon(String serviceIcon) {
        if (Wormhole.check(100052802)) {
            Wormhole.hook("009a991b4b3e0ae3fb0bd698bcf849c6");
        }
        this.serviceIcon = serviceIcon;
    }

    public void setServiceId(String serviceId) {
        if (Wormhole.check(-1271330588)) {
            Wormhole.hook("42e37aef345cbc7302fb422348991287");
        }
        this.serviceId = serviceId;
    }
}
