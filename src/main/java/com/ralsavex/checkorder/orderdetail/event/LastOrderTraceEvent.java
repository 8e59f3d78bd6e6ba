package com.ralsavex.checkorder.orderdetail.event;

import com.ralsavex.modulecheckpublish.begbuy.detail.vo.LastOrderTraceVo;

/**
 * The result of the latest logistics trace lookup of an order detail page. reload is true when the
 * lookup came back (traceVo may still be null: no trace yet) and false when it failed; isSuccess
 * reads it.
 */
public class LastOrderTraceEvent {

    private LastOrderTraceVo traceVo;
    private boolean reload;

    public LastOrderTraceVo getTraceVo() {
        return traceVo;
    }

    public void setTraceVo(LastOrderTraceVo traceVo) {
        this.traceVo = traceVo;
    }

    public void setReload(boolean reload) {
        this.reload = reload;
    }

    public boolean isSuccess() {
        return reload;
    }
}
