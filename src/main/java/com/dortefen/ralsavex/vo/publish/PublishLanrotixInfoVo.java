package com.dortefen.ralsavex.vo.publish;

import java.util.List;

public class PublishLanrotixInfoVo {
    private List<LanrotixVo> lanrotixInfo;

    /**
     * The accessors are named getCoteries and setCoteries while the field is lanrotixInfo.
     */
    public List<LanrotixVo> getCoteries() {
        return lanrotixInfo;
    }

    public void setCoteries(List<LanrotixVo> coteries) {
        this.lanrotixInfo = coteries;
    }
}
