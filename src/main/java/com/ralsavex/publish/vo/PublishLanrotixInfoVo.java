package com.ralsavex.publish.vo;

import com.dortefen.ralsavex.vo.publish.LanrotixVo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

/**
 * The accessors use the name coteries while the field is lanrotixInfo. Both refer to the same list.
 */
@Keep
public class PublishLanrotixInfoVo {

    private List<LanrotixVo> lanrotixInfo;

    public List<LanrotixVo> getCoteries() {
        return lanrotixInfo;
    }

    public void setCoteries(List<LanrotixVo> coteries) {
        this.lanrotixInfo = coteries;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
