package com.ralsavex.modulecheckpublish.secondhand.publishsearchresult.vo;

import android.support.annotation.Keep;

import java.util.List;

/**
 * The sizes of a goods (spu) to pick from before publishing it.
 */
@Keep
public class SpuSizeInfoResp {

    private List<SizeInfo> dataList;

    public List<SizeInfo> getDataList() {
        return dataList;
    }
}
