package com.dortefen.ralsavex.vo;

import java.util.List;

/**
 * Wraps a list of InfoItemVo entries; the getter returns it as stored.
 */
public class InfoListVo {
    private List<InfoItemVo> infos;

    public List<InfoItemVo> getInfos() {
        return infos;
    }
}
