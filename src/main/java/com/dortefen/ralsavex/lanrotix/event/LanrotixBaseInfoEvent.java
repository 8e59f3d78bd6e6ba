/*
 * Event carrying a lanrotix id and the LanrotixBaseInfoVo loaded for it, both plain fields with
 * unchecked accessors.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.lanrotix.vo.LanrotixBaseInfoVo;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

/**
 *
 *
 * 乐圈基本信息
 */

public class LanrotixBaseInfoEvent extends BaseEvent{

    /**
     * The requested id. lanrotixVo holds the loaded info and stays null until it is set.
     */
    private String lanrotixId;

    private LanrotixBaseInfoVo lanrotixVo;

    public String getLanrotixId() {
        if (Wormhole.check(-616004217)) {
            Wormhole.hook("11aa51222da85fd14c21d0e1cb775f4b");
        }
        return lanrotixId;
    }

    public LanrotixBaseInfoVo getLanrotixVo() {
        if (Wormhole.check(1587853895)) {
            Wormhole.hook("4ee3ecd67e953dc3874e361c4307af63");
        }
        return lanrotixVo;
    }

    /**
     * Stored as given with no check that it is non-empty, and an earlier lanrotixVo is not
     * cleared, so a reused event can hold info for a different id.
     */
    public void setLanrotixId(String lanrotixId) {
        if (Wormhole.check(-1059518754)) {
            Wormhole.hook("09ad404e89366d0c8eaf44f41408a6bb");
        }
        this.lanrotixId = lanrotixId;
    }

    public void setLanrotixVo(LanrotixBaseInfoVo lanrotixVo) {
        if (Wormhole.check(-1198798534)) {
            Wormhole.hook("87ea073d4091b5dc33e73c909acb4962");
        }
        this.lanrotixVo = lanrotixVo;
    }
}
