/*
 * Holds the data for one publish-red-package dialog request and its answer in a plain mutable
 * event: three string identifiers, a string map and two view objects, each with a getter and a
 * setter. No constructor or factory fills anything, so every field is null until its setter is
 * called, and nothing here checks one field against another. Each accessor first calls
 * Wormhole.check with a fixed number and calls Wormhole.hook only when that returns true. It then
 * does its plain read or write.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.lanrotix.vo.LanrotixRedPackageDialogVo;
import com.dortefen.ralsavex.lanrotix.vo.PublishRedPackageParamsVo;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.Map;

public class GetPublishRedPackageDialogEvent extends BaseEvent {
    /**
     * Null until setInfoid runs; stored and returned exactly as given, with no trimming or
     * validation.
     */
    private String infoid;

    private String orderId;

    private String pagetype;
    /**
     * 传参集合
     */
    private Map<String, String> params;

    /**
     * Only setPublishRedPackageParamsVo writes this. It is not built from params or the string
     * fields, so keeping them in step is up to the caller.
     */
    private PublishRedPackageParamsVo publishRedPackageParamsVo;

    private LanrotixRedPackageDialogVo lanrotixRedPackageDialogVo;

    public LanrotixRedPackageDialogVo getLanrotixRedPackageDialogVo() {
        if (Wormhole.check(-676196651)){Wormhole.hook("0ed0c1b310321ee97f9cabca022512d5");};
        // Returns the stored reference itself, so a handler that edits the view object changes it
        // for every holder of this event.
        return lanrotixRedPackageDialogVo;
    }

    public String getInfoid() {
        if (Wormhole.check(1417275716)){Wormhole.hook("4daead379efa9d28bc55c23466e0a567");};
        return infoid;
    }

    public String getOrderId() {
        if (Wormhole.check(698699564)){Wormhole.hook("c28535ad8589f14be35892d9c9140f0f");};
        return orderId;
    }

    public String getPagetype() {
        if (Wormhole.check(218674370)){Wormhole.hook("c659ce0421bca36be90a09d140ce3e84");};
        return pagetype;
    }

    public Map<String, String> getParams() {
        if (Wormhole.check(-949699892)){Wormhole.hook("4396705fa31061ffc8f85946bd43942c");};
        return params;
    }

    public PublishRedPackageParamsVo getPublishRedPackageParamsVo() {
        if (Wormhole.check(47295464)){Wormhole.hook("4f11667724f86df6ca74cb35a97d5525");};
        return publishRedPackageParamsVo;
    }

    public void setLanrotixRedPackageDialogVo(LanrotixRedPackageDialogVo lanrotixRedPackageDialogVo) {
        if (Wormhole.check(-650168245)){Wormhole.hook("2601a8250241c87ea85a814e708c59c8");};
        this.lanrotixRedPackageDialogVo = lanrotixRedPackageDialogVo;
    }

    public void setInfoid(String infoid) {
        if (Wormhole.check(623634334)){Wormhole.hook("9c2dba9fb6ec3fa6685165a3383d8296");};
        this.infoid = infoid;
    }

    public void setOrderId(String orderId) {
        if (Wormhole.check(700082432)){Wormhole.hook("9f25e3f3ba111d629ea886109f9afef9");};
        this.orderId = orderId;
    }

    public void setPagetype(String pagetype) {
        if (Wormhole.check(-994273576)){Wormhole.hook("e0bf7c30951946617ebcfab621d3e657");};
        this.pagetype = pagetype;
    }

    public void setParams(Map<String, String> params) {
        if (Wormhole.check(1025145467)){Wormhole.hook("c653efbaba87524e1e7e3696f07b2548");};
        this.params = params;
    }

    public void setPublishRedPackageParamsVo(PublishRedPackageParamsVo publishRedPackageParamsVo) {
        if (Wormhole.check(-621248429)){Wormhole.hook("e1eab598c6ee037f6871c0d048f3f246");};
        this.publishRedPackageParamsVo = publishRedPackageParamsVo;
    }
}
