/*
 * Groups an entry item for past wanted goods with a list of GetMyWantBuyModule.TempVo records;
 * both getters hand back the stored references unchanged.
 */
package com.dortefen.ralsavex.vo;

import com.dortefen.ralsavex.module.myself.GetMyWantBuyModule;

import java.util.List;

/**
 * 描述: 往期的想要实体类。
 */
public class ExpiredGoodsVo {
    private ExpiredGoodsEntryVo expiredGoodsEntry;
    private List<GetMyWantBuyModule.TempVo> infoList;

    public List<GetMyWantBuyModule.TempVo> getInfoList() {
        return infoList;
    }

    public ExpiredGoodsEntryVo getExpiredGoodsEntry() {
        return expiredGoodsEntry;
    }
}
