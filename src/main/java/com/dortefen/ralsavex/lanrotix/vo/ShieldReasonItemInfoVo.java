/*
 * Stores a shield reason as two public strings and exposes them both through its own accessors and
 * through the getId and getText it overrides from LanrotixMenuItem. Each accessor runs its own
 * WormholeHelper.isEnabled check, dispatching a string when enabled, before returning or storing.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.vo.LanrotixMenuItem;

import java.io.Serializable;

/**
 * Presents a shield reason as a LanrotixMenuItem. getId returns reasonId and getText returns
 * reasonContent.
 */
public class ShieldReasonItemInfoVo extends LanrotixMenuItem implements Serializable {
    public String reasonId;

    public String reasonContent;


    /**
     * getId and getReasonId read the same field but use different checks, so a call through the
     * LanrotixMenuItem type dispatches a different string than a direct getReasonId call.
     */
    @Override
    public String getId() {
        if (WormholeHelper.isEnabled(1917858469)) {
            WormholeHelper.dispatch("d08406c6a69cc55f5fec8b6063cef413");
        }
        return reasonId;
    }

    public String getReasonContent() {
        if (WormholeHelper.isEnabled(-1115436488)) {
            WormholeHelper.dispatch("a971fc62f4149beffc3f5bf7c7358fcc");
        }
        return reasonContent;
    }

    public String getReasonId() {
        if (WormholeHelper.isEnabled(-1515784552)) {
            WormholeHelper.dispatch("b026120fd1c060cf3b3c42abe54ad0a2");
        }
        return reasonId;
    }

    @Override
    public String getText() {
        if (WormholeHelper.isEnabled(121950488)) {
            WormholeHelper.dispatch("d6af12399aea3632177fb014a8986482");
        }
        return reasonContent;
    }

    public void setReasonContent(String reasonContent) {
        if (WormholeHelper.isEnabled(-1156250850)) {
            WormholeHelper.dispatch("9fc10a3161bae31ca3d92a348a8497bb");
        }
        this.reasonContent = reasonContent;
    }

    /**
     * Sets what both getReasonId and the overridden getId return; setReasonContent likewise
     * changes what getText returns.
     */
    public void setReasonId(String reasonId) {
        if (WormholeHelper.isEnabled(551269832)) {
            WormholeHelper.dispatch("b9a9c0c15261dcd7b5c6406f7a3312a8");
        }
        this.reasonId = reasonId;
    }
}
